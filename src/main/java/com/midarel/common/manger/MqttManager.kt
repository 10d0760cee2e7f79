package com.midarel.common.manger

import android.text.TextUtils
import com.midarel.common.R
import com.midarel.common.base.ContextUtils
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's MQTT client (Paho) on the back end's broker: the system property lingsi.mqtt.url, else
 * the string resource mqtt_server_url. Topics subscribed before the connection is up are
 * subscribed once it is, and again after each reconnect. Messages reach their listener on the
 * client's thread.
 */
object MqttManager {
    private const val QOS = 1
    private val listeners = ConcurrentHashMap<String, MessageListener>()
    private var client: MqttAsyncClient? = null

    /** Receives the messages of the topic it is subscribed under. */
    abstract class MessageListener(val topic: String?) {
        abstract fun onMessageReceived(message: String?)
    }

    @JvmStatic
    @Synchronized
    fun subscribe(topic: String, listener: MessageListener) {
        listeners[topic] = listener
        var url = System.getProperty("lingsi.mqtt.url")
        if (TextUtils.isEmpty(url)) {
            url = ContextUtils.getContext().getString(R.string.mqtt_server_url)
        }
        val current = client?.takeIf { it.serverURI == url } ?: connect(url)
        if (current.isConnected) {
            current.subscribe(topic, QOS)
        }
    }

    @JvmStatic
    @Synchronized
    fun unSubscribe(topic: String) {
        listeners.remove(topic)
        client?.takeIf { it.isConnected }?.unsubscribe(topic)
    }

    /** A new client on url in place of the one before (the setting changed, or it never connected). */
    private fun connect(url: String): MqttAsyncClient {
        client?.let {
            it.setCallback(null)
            runCatching { it.disconnectForcibly(0, 0, false) }
            runCatching { it.close(true) }
        }
        val mqttClient = MqttAsyncClient(url, "lingsi-" + UUID.randomUUID(), MemoryPersistence())
        mqttClient.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                synchronized(this@MqttManager) {
                    listeners.keys.forEach { mqttClient.subscribe(it, QOS) }
                }
            }

            override fun messageArrived(topic: String, message: MqttMessage) {
                listeners[topic]?.onMessageReceived(String(message.payload, Charsets.UTF_8))
            }

            override fun connectionLost(cause: Throwable?) {
                // automatic reconnect brings the subscriptions back in connectComplete
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {
            }
        })
        mqttClient.connect(MqttConnectOptions().apply {
            isAutomaticReconnect = true
            isCleanSession = true
        }, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                // a first connection that fails isn't retried by Paho: the next subscribe connects anew
                synchronized(this@MqttManager) {
                    if (client === mqttClient) client = null
                }
            }
        })
        client = mqttClient
        return mqttClient
    }
}
