/*
 * Tracks network connectivity for the app. init stores a Context, which isNetWorkAvailable uses to
 * query ConnectivityManager and registerNetworkChangedListener uses to register a connectivity
 * broadcast receiver. The receiver turns each broadcast into a NetState and hands it to
 * notifyNetworkChanged. That method records the state in mCurrentNetState and forwards it to every
 * added NetworkChangedListener. init must run first: without it, registration does nothing and the
 * availability query reports false. Listeners can be added or removed at any time, whether or not
 * the receiver is registered.
 */
package com.midarel.common.utils

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmStatic

/**
 * 用户监听网络变化的工具类
 */
object NetworkUtil {

    /**
     * Set only by init. While it is null, isNetWorkAvailable returns false and broadcast
     * registration is skipped.
     */
    private var mContext: Context? = null

    private var mConnectivityManager: ConnectivityManager? = null

    @JvmStatic
    fun init(context: Context) {
        mContext = context
    }


    /***
     * isNetWorkAvailable
     * 返回当前网络是否连接
     * @return
     */
    fun isNetWorkAvailable(): Boolean {
        var result = false
        // A missing context or connectivity service yields false instead of throwing.
        val cm = mContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val allNetWorkInfos = cm.allNetworkInfo
        if (allNetWorkInfos != null && allNetWorkInfos.isNotEmpty())
            // Stops at the first network in CONNECTED state, so one connected network of any type
            // is enough for true; an empty array leaves the result false.
            for (networkInfo in allNetWorkInfos) {
                if (networkInfo.state === NetworkInfo.State.CONNECTED) {
                    result = true
                    break
                }
            }

        return result
    }

    /**
     * 网络状态变化的监听器
     */
    interface NetworkChangedListener {
        fun onNetworkChanged(netState: NetState)
    }

    /**
     * Copy-on-write, so notifyNetworkChanged iterates a snapshot. A listener that adds or removes
     * listeners inside its callback causes no ConcurrentModificationException, and the change
     * takes effect from the next notification.
     */
    private val mNetworkChangedListenerList = CopyOnWriteArrayList<NetworkChangedListener>()

    /**
     * 注册网络的变化
     */
    fun registerNetworkChangedListener() {
        registerNetworkChangedBroadcast()
    }


    /**
     * 监听网络变化的回调
     */
    class NetworkCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            val networkCapabilities = mConnectivityManager!!.getNetworkCapabilities(network)
            networkCapabilities.apply {
                if (this!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    notifyNetworkChanged(NetState.WIFI)
                } else if (this.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    notifyNetworkChanged(NetState.MOBILE)
                }
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            notifyNetworkChanged(NetState.NO_NETWORK)
        }
    }


    private lateinit var mNetworkCallback: NetworkCallback

    private lateinit var mNetworkConnectChangedReceiver: NetworkConnectChangedReceiver

    /**
     * Prevents the same receiver being registered twice; unRegisterNetworkChangedListener resets
     * it.
     */
    private var mReceiverRegistered = false


    /**
     * CallBack方式监听网络的变化
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun registerNetworkChangedLevel21() {
        mNetworkCallback = NetworkCallback()
        mConnectivityManager!!.requestNetwork(
            NetworkRequest.Builder().build(),
            mNetworkCallback
        )
    }

    class NetworkConnectChangedReceiver :
        BroadcastReceiver() {
        companion object {
            private const val ACTION: String = "android.net.conn.CONNECTIVITY_CHANGE"
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            if (ACTION == intent?.action) {
                val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE)
                val mNetworkInfo = (manager as ConnectivityManager).activeNetworkInfo
                // No active network and a disconnected one both report NO_NETWORK. A connected
                // network that is neither Wi-Fi nor mobile sends no notification, so
                // mCurrentNetState keeps its previous value.
                if (mNetworkInfo != null) {
                    if (mNetworkInfo.isConnected) {
                        if (mNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                            notifyNetworkChanged(NetState.WIFI)
                        } else if (mNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                            notifyNetworkChanged(NetState.MOBILE)
                        }
                    } else {
                        notifyNetworkChanged(NetState.NO_NETWORK)
                    }
                } else {
                    notifyNetworkChanged(NetState.NO_NETWORK)
                }
            }
        }
    }

    /**
     * 广播方式监听网络的变化
     */
    private fun registerNetworkChangedBroadcast() {
        if (mReceiverRegistered) return
        mNetworkConnectChangedReceiver = NetworkConnectChangedReceiver()

        mContext?.registerReceiver(
            mNetworkConnectChangedReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        // Stays false when no context was given, so calling again after init still registers the
        // receiver.
        mReceiverRegistered = mContext != null

    }

    /**
     * 取消监听网络变化
     */
    fun unRegisterNetworkChangedListener() {
        mContext?.unregisterReceiver(mNetworkConnectChangedReceiver)
        mReceiverRegistered = false
    }


    /**
     * 添加监听
     *
     * @param networkChangedListener
     */
    fun addNetworkChangedListener(networkChangedListener: NetworkChangedListener) {
        // Duplicates are kept, so a listener added twice is called twice for each change.
        mNetworkChangedListenerList.add(networkChangedListener)
    }

    /**
     * 移除某个监听
     *
     * @param networkChangedListener
     */
    fun removeNetworkChangedListener(networkChangedListener: NetworkChangedListener) {
        // Removes one occurrence per call, so a listener added twice needs two removals.
        mNetworkChangedListenerList.remove(networkChangedListener)
    }

    /**
     * 移除所有的监听
     */
    fun clearNetworkChangedListener() {
        mNetworkChangedListenerList.clear()
    }

    /**
     * 当前网络的状态
     */
    var mCurrentNetState: NetState? = null

    /**
     * 通知所有的监听，网络发生了变化
     *
     * @param netState
     */
    private fun notifyNetworkChanged(netState: NetState) {
        // Updated before listeners run, so a listener reading mCurrentNetState already sees the
        // new state. It stays null until the first notification.
        mCurrentNetState = netState
        for (networkChangedListener in mNetworkChangedListenerList) {
            networkChangedListener.onNetworkChanged(netState)
        }
    }

}
