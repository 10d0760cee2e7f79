/*
 * Runs a camera playback screen. initData reads the device info, platform type, channel and an
 * optional start position from the launching intent, so it must run before any other call;
 * mActivity is lateinit. getPlaybackData and getPlaybackInCalendar ask the server for recorded
 * segments of one day or of a calendar range and pass the results to the view. mSelectedTime is
 * shared state that lets stale day responses be dropped. Captured frames can be uploaded and
 * starred as a favourite, unstarred again, or saved locally as PNG and registered with the media
 * scanner.
 */
package com.midarel.lingsi.ui.presenter

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import androidx.appcompat.app.AppCompatActivity
import com.midarel.common.base.BasePresenter
import com.midarel.common.model.EventData
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.CollectionBean
import com.midarel.common.server.bean.PlaybackCalendarRsp
import com.midarel.common.server.bean.PlaybackRsp
import com.midarel.common.server.response.HttpResult
import com.midarel.common.utils.DateUtil_K
import com.midarel.common.utils.FileUtil
import com.midarel.common.utils.getPath
import com.midarel.common.utils.toStringValue
import com.midarel.constantlib.bean.DevicePlatType
import com.midarel.lingsi.R
import com.midarel.lingsi.model.BaseCameraInfo
import com.midarel.lingsi.ui.imainviews.ICameraPlaybackView
import org.greenrobot.eventbus.EventBus
import java.io.File
import kotlin.concurrent.thread

class CameraPlaybackPresenter : BasePresenter<ICameraPlaybackView>() {
    /**
     * Starts as the start of today; getPlaybackData overwrites it with whatever selectedTime it
     * receives, which need not be a day start.
     */
    private var mSelectedTime = DateUtil_K.getMillisOfDateStart(System.currentTimeMillis())
    lateinit var mActivity: Activity
    var mBaseCameraInfo: BaseCameraInfo? = null
    /**
     * -1 means the intent carried no position; the value is still passed to updatePlayTime after
     * every successful day load.
     */
    private var startPositionTime: Long =-1
    private var mDevicePlatType: DevicePlatType = DevicePlatType.LINS_CAMERA
    private var mChannelId = ""

    override fun initData(activity: AppCompatActivity) {
        mActivity = activity
        // The extra is required: if it is missing or of another type, this cast throws.
        mBaseCameraInfo = activity.intent.getSerializableExtra("extra_device_base_info") as BaseCameraInfo
        startPositionTime = activity.intent.getLongExtra("extra_play_position_time", -1L)
        // When a position was passed, the screen opens on the day that contains it.
        if(startPositionTime!=-1L){
            mSelectedTime = DateUtil_K.getMillisOfDateStart(startPositionTime)
        }
        // A missing or non-matching extra keeps the LINS_CAMERA default.
        mDevicePlatType = activity.intent.getSerializableExtra("extra_device_plat_type") as? DevicePlatType ?: mDevicePlatType

        mChannelId = activity.intent.getStringExtra("extra_device_channel_id") ?: ""

        view.updateEventSelectData(mSelectedTime)
    }

    fun getPlaybackData(selectedTime: Long) {
        mSelectedTime = selectedTime
        view.showProgressDialog()
        // The query window covers the whole day containing selectedTime, whatever time of day it
        // holds.
        val startTime = DateUtil_K.getMillisOfDateStart(selectedTime)
        val endTime = DateUtil_K.getMillisOfDateEnd(selectedTime)
        // Devices on NATIONAL_CAMERA are addressed by cid and all others by sn; if no device info
        // is set, null is sent.
        RetrofitServiceHelper.getInstance().getPlaybackByTime(if (mDevicePlatType == DevicePlatType.NATIONAL_CAMERA) {
            mBaseCameraInfo?.cid
        } else {
            mBaseCameraInfo?.sn
        }, startTime, endTime,mDevicePlatType.type,mChannelId).subscribe(object : CityObserver<HttpResult<PlaybackRsp>>(this) {
            override fun onCompleted(t: HttpResult<PlaybackRsp>) {
                // If another day was requested before this response arrived, mSelectedTime no
                // longer matches and the result is discarded, leaving the dialog for the newer
                // request. Example: request day A, then day B; A's response finds mSelectedTime
                // equal to B and returns.
                if (selectedTime != mSelectedTime) return
                view.dismissProgressDialog()
                if (t.data?.list == null) {
                    view.toastShort(R.string.no_playback_in_date.toStringValue())
                } else {
                    // Segments whose from is earlier than mSelectedTime are dropped, so a
                    // selectedTime at midday also hides that morning's segments.
                    val list = t.data?.list!!.filter {
                        it.from >= mSelectedTime
                    }
                    view.updateEventList(list)
                    view.updatePlayTime(startPositionTime)
                }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.toastShort(errorMsg)
                view.dismissProgressDialog()
            }
        })
    }

    override fun onDestroy() {
    }

    /**
     * Reloads whichever day was last selected.
     */
    fun requestPlaybackData() {
        getPlaybackData(mSelectedTime)
    }

    //截图收藏
    fun starCapture(bitmap: Bitmap?, captureTime: Long) {
        // Without device info there is no camera name for the favourite, so the call does nothing.
        if (mBaseCameraInfo == null) {
            return
        }
        if (bitmap != null) {
            view.showProgressDialog()
            // The frame is written to the cache dir, named by its capture time, so it can be
            // uploaded as a file.
            val filePath = mActivity.cacheDir.path + File.separator + captureTime + ".jpg"
            val file = FileUtil.savePathBitmap(filePath, bitmap)
            if (file != null) {
                val videoFile = File(filePath)
                RetrofitServiceHelper.getInstance().doUploadImg("screenshot",videoFile)
                        .flatMap {
                            // The temporary file is removed as soon as the upload responds, before
                            // the favourite request is made.
                            videoFile.delete()
                            // The upload's origin, the camera name and the capture time are what
                            // the favourite record is built from.
                            val origin = it.data?.origin ?: return@flatMap null
                            RetrofitServiceHelper.getInstance().addMyFavorite(2, null, mBaseCameraInfo?.name, captureTime, origin, null,null,null)
                        }
                        .compose(applySchedulers())
                        .subscribe(object : CityObserver<HttpResult<CollectionBean>>(this) {
                            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                                view.toastShort(errorMsg)
                                view.dismissProgressDialog()
                            }

                            override fun onCompleted(t: HttpResult<CollectionBean>?) {
                                view.toastShort(R.string.star_success.toStringValue())
                                view.dismissProgressDialog()
                                // The returned id is what cancelFavouriteCapture later needs to
                                // unstar this capture.
                                t?.data?.id?.let {
                                    view.updateStarStateSuccess(it)
                                }
                                // Lets subscribers of event_collect_status_changed know the
                                // favourites have changed.
                                EventBus.getDefault().post(EventData().apply {
                                    code = "event_collect_status_changed"
                                    data = true
                                })
                            }
                        })
            } else {
                // Writing the bitmap failed, so only the dialog is closed and nothing is uploaded.
                view.dismissProgressDialog()
            }

        }
    }

    fun saveCapture(bitmap: Bitmap?, captureTime: Long) {
        if (bitmap != null) {
            // File writing runs on a newly started thread, and the toast is posted back to the UI
            // thread.
            thread(true) {
                val file = File(getPath("lins"), "$captureTime.png")
                FileUtil.savePathBitmap(file.path, bitmap, Bitmap.CompressFormat.PNG) ?: return@thread
                // The scan makes the image visible to gallery apps; it finishes asynchronously, so
                // the toast is shown only if the view is still attached.
                MediaScannerConnection.scanFile(mActivity, arrayOf(file.absolutePath), null) { _, _ ->
                    mActivity.runOnUiThread {
                        if (isAttachedView) {
                            view.toastShort(R.string.image_save_success.toStringValue())
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the day query, this shows no progress dialog, and a failure only toasts.
     */
    fun getPlaybackInCalendar(startTime: Long, endTime: Long) {
        RetrofitServiceHelper.getInstance().getPlaybackInCalendar(if (mDevicePlatType == DevicePlatType.NATIONAL_CAMERA) {
            mBaseCameraInfo?.cid
        } else {
            mBaseCameraInfo?.sn
        }, startTime, endTime,mDevicePlatType.type,mChannelId).subscribe(object : CityObserver<HttpResult<PlaybackCalendarRsp>>(this) {
            override fun onCompleted(t: HttpResult<PlaybackCalendarRsp>?) {
                // A null list leaves the calendar marks unchanged.
                t?.data?.list?.let {
                    view.updateCalenderPlayback(it)
                }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                view.toastShort(errorMsg)
            }
        })
    }

    fun cancelFavouriteCapture(id: String) {
        view.showProgressDialog()

        RetrofitServiceHelper.getInstance().cancelMyFavorite(id)
            .subscribe(object : CityObserver<HttpResult<Any>>(this) {
                override fun onCompleted(t: HttpResult<Any>?) {
                    view.toastShort(R.string.unstar_success.toStringValue())
                    view.dismissProgressDialog()
                    // An empty id tells the view the capture is no longer starred.
                    view.updateStarStateSuccess("")
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                    view.toastShort(errorMsg)
                    view.dismissProgressDialog()
                }
            }
            )
    }
}
