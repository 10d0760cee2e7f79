/*
 * Backs the "my" profile screen: it loads collection counts, account and merchant data and the
 * approval-entry flag, shows them on the attached view, and opens the screens this page links to.
 * Account data returned by the server is saved to PreferenceManager first, and the view is then
 * filled from that store, so nickname and avatar actions read what the last load saved. A nickname
 * edit goes through a popup that calls updateUserInfo, while an avatar change uploads a camera or
 * gallery image. initData must run before any other method, since every intent and the lazily
 * built popup use mActivity.
 */
package com.midarel.lingsi.ui.presenter

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.qingmei2.rximagepicker.core.RxImagePicker
import com.qingmei2.rximagepicker.entity.Result
import com.midarel.common.base.BasePresenter
import com.midarel.common.constant.PathConst
import com.midarel.common.helper.PermissionHelper
import com.midarel.common.helper.PreferenceManager
import com.midarel.common.imagepicker.ui.ImagePreviewDelActivity
import com.midarel.common.model.ImageItem
import com.midarel.common.server.CityObserver
import com.midarel.common.server.RetrofitServiceHelper
import com.midarel.common.server.bean.AdminDataAuthData
import com.midarel.common.server.bean.CollectStatisticInfo
import com.midarel.common.server.bean.UserMerchantRsp
import com.midarel.common.server.response.HttpResult
import com.midarel.common.ui_common.ui_h5.CommonH5Activity
import com.midarel.common.utils.fillIntentArguments
import com.midarel.common.utils.FileUtil
import com.midarel.common.utils.RegexUtils
import com.midarel.common.utils.StringUtils
import com.midarel.lingsi.ui.activity.CollectionActivity
import com.midarel.lingsi.ui.activity.MyApproveActivity
import com.midarel.lingsi.ui.activity.MySettingActivity
import com.midarel.lingsi.ui.activity.WorkOrderSearchListActivity
import com.midarel.lingsi.ui.imainviews.IMyFragmentView
import com.midarel.lingsi.widget.DefaultInputSnPopUtils

import java.io.File

import kotlin.jvm.internal.Ref

class MyFragmentPresenter : BasePresenter<IMyFragmentView>() {

    /**
     * Set only by initData; any use before that throws UninitializedPropertyAccessException, and
     * passing null to initData fails at the !! with a NullPointerException.
     */
    lateinit var mActivity: AppCompatActivity
    override fun initData(activity: AppCompatActivity?) {
        mActivity = activity!!
    }

    override fun onDestroy() {
        // Reading defaultInputSnPopUtils here creates the lazy popup if it was never shown, so
        // this also needs mActivity to be set.
        defaultInputSnPopUtils.onDestroy()    }

    /**
     * Built on first access with the activity held at that moment; its callback receives the text
     * entered in the popup and sends it to the server as the new nickname.
     */
    private val defaultInputSnPopUtils: DefaultInputSnPopUtils by lazy {
        DefaultInputSnPopUtils(mActivity, object : DefaultInputSnPopUtils.OnDefaultSnCallBack {
            override fun onDefaultSnCallBack(sn: String) {
                view.showProgressDialog()
                RetrofitServiceHelper.getInstance().updateUserInfo(sn, null)
                    .compose<HttpResult<Any>>(applySchedulers())
                    .subscribe(object : CityObserver<HttpResult<Any>>(this@MyFragmentPresenter) {
                        // After the server accepts the name, the cached user's nickname is changed
                        // as well, so that the next doChangeName call opens the popup with the new
                        // name.
                        override fun onCompleted(result: HttpResult<Any>?) {
                            val userInfo = PreferenceManager.getUserInfo()
                            userInfo?.nickname = sn
                            PreferenceManager.saveUserInfo(userInfo)
                            view.setName(sn)
                        }


                        // Errors are ignored, so the view keeps the old name.
                        override fun onErrorMsg(errorCode: Int, errorMsg: String?) {

                        }

                    })
            }
        })
    }

    fun doChangeName() {
        defaultInputSnPopUtils.show(PreferenceManager.getUserInfo()?.nickname)
    }

    fun requestData(){
        // The three counts are formatted by StringUtils.getCountStringValue and passed in face,
        // screenshot, event order. Nothing is shown when result or its data is null.
        RetrofitServiceHelper.getInstance().getCollectionStatistic()
            .subscribe(object : CityObserver<HttpResult<CollectStatisticInfo>>(this){
                override fun onCompleted(result: HttpResult<CollectStatisticInfo>?) {
                    result?.let {
                        it.data?.let {data->
                            view.setCollectCount(StringUtils.getCountStringValue(data.faceImageCount),
                            StringUtils.getCountStringValue(data.videoScreenShotCount)
                            ,StringUtils.getCountStringValue(data.eventCount))
                        }
                    }
                }

                override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                }
            })
        // Saves admin identity, permission codes, merchant, user and service phone from the
        // response, then refreshes the view from the stored values.
        RetrofitServiceHelper.getInstance().getUserMerchantInfo().compose(applySchedulers()).subscribe(object : CityObserver<HttpResult<UserMerchantRsp>>(this){
            override fun onCompleted(result: HttpResult<UserMerchantRsp>?) {
                  result?.let {
                      it.data?.let{data->
                          PreferenceManager.saveAdminIdentity(data.admin)
                          PermissionHelper.savePermission(data.permissionCodes)
                          PreferenceManager.saveMerchantInfo(data.merchant)
                          PreferenceManager.saveUserInfo(data.user)
                          // When serviceTel is null, any service info stored earlier is removed,
                          // so a stale number does not remain.
                          data.serviceTel?.let {
                              PreferenceManager.saveServiceInfo(it)
                          }?:PreferenceManager.removeServiceInfo()
                      }
                  }
                // The response can arrive after the view has detached. The view fields are filled
                // from PreferenceManager, not from data, so a response without data still shows
                // the user that was saved earlier.
                if (isAttachedView()) {
                    PreferenceManager.getUserInfo()?.let {
                        view.loadLogo(it.avatar)
                        view.setMobile(RegexUtils.handleMobileSpecialPhoneStyle(it.mobile))
                        view.setName(it.nickname)
                    }
                    // The work-order entry is shown only when the saved permissions grant
                    // ticketAppView.
                    view.setWorkOrderVisible(PermissionHelper.getPermission().ticketAppView)
                      }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
            }

        })
        // The approval entry is shown or hidden according to isAuthAdmin; if the response has no
        // data, the view is left unchanged.
        RetrofitServiceHelper.getInstance().adminDataAuthSetting.subscribe(object :
            CityObserver<HttpResult<AdminDataAuthData>>(this){
            override fun onCompleted(result: HttpResult<AdminDataAuthData>?) {
                  result?.let {
                      it.data?.let {data->
                          view.setMyApproveVisibility(data.isAuthAdmin)
                      }
                  }
            }

            override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
            }

        })
    }

    /**
     * The extra_collection_type value ("face", "shot" or "alarm" in the two methods below) is the
     * only difference between the three collection entries.
     */
    fun goCollectFace() {
        val intent = Intent(mActivity, CollectionActivity::class.java)
        intent.putExtra("extra_collection_type", "face")
        startAC(mActivity, intent)
    }

    fun goCollectShot() {
        val intent = Intent(mActivity, CollectionActivity::class.java)
        intent.putExtra("extra_collection_type", "shot")
        startAC(mActivity, intent)
    }

    fun goCollectAlarm() {
        val intent = Intent(mActivity, CollectionActivity::class.java)
        intent.putExtra("extra_collection_type", "alarm")
        startAC(mActivity, intent)
    }

    fun goSetting() {
        val intent = Intent(this.mActivity, MySettingActivity::class.java)
        startAC(this.mActivity, intent)
    }

    /**
     * Position 0 previews the current avatar, 1 takes a photo with the camera, and 2 picks one
     * from the gallery. Any other value does nothing.
     */
    fun changeHeader(position: Int) {

        when (position) {
            0 -> {
                val userInfo = PreferenceManager.getUserInfo()
                // A preview is opened only when a cached user exists and has a non-empty avatar
                // URL; otherwise a short toast is shown.
                if (userInfo != null && userInfo.avatar?.isNotEmpty() == true) {
                    val imageItems = ArrayList<ImageItem>()
                    val imageItem = ImageItem()
                    imageItem.isRecord = false
                    imageItem.fromUrl = true
                    imageItem.path = userInfo.avatar
                    imageItems.add(imageItem)
                    val intent = Intent(mActivity, ImagePreviewDelActivity::class.java)
                    intent.putExtra("extra_image_items", imageItems)
                    // position is always 0 in this branch, which is the index of the only item in
                    // the list.
                    intent.putExtra("selected_image_position", position)
                    intent.putExtra("extra_from_items", true)
                    intent.putExtra("extra_just_display_pic", true)
                    startAC(mActivity, intent)
                } else {
                    view.toastShort("图片不存在或已过期")
                }
            }
            1 -> {
                RxImagePicker.create()
                    .openCamera(mActivity)
                    .subscribe(object : CityObserver<Result>(this){
                        // Only a result that carries a non-null uri starts the upload.
                        override fun onCompleted(result: Result?) {
                            result?.let {
                                it.uri?.let {uri->
                                    handlePhoto(uri)
                                }
                            }
                        }

                        override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                            view.toastShort("调用摄像机失败，请稍后尝试")

                        }

                    })
            }
            2 -> {
                RxImagePicker.create()
                    .openGallery(mActivity)
                    .subscribe(object : CityObserver<Result>(this){
                        override fun onCompleted(result: Result?) {
                            result?.let {
                                it.uri?.let {uri->
                                    handlePhoto(uri)
                                }
                            }
                        }
                        override fun onErrorMsg(errorCode: Int, errorMsg: String?) {
                            view.toastShort("打开图片失败，请稍后再试")
                        }

                    })

            }
        }
    }

    /**
     * Converts the picked URI to a file path, uploads the file under the "avatar" field, and
     * passes the same URL holder to both the flatMap step and the observer.
     */
    private fun handlePhoto(uri: Uri) {
        view.showProgressDialog()
        // Shared holder so the observer sees the URL set after the upload
        val imageUrl = Ref.ObjectRef<String>()
        imageUrl.element = ""
        // FileUtil.getImagePathFromURI needs a plain Activity, which is why mActivity is cast
        // here.
        val file = File(FileUtil.getImagePathFromURI(mActivity as Activity, uri))
        RetrofitServiceHelper.getInstance().doUploadImg("avatar",file)
            .flatMap(PhotoUploadFunction{
                // Receives the uploaded image URL as a String and stores it in the shared holder.
                imageUrl.element=it
            })
            .compose(applySchedulers())
            .subscribe(PhotoUploadObserver(this,imageUrl,this))
    }

    fun goHelp() {
        val intent = Intent(this.mActivity, CommonH5Activity::class.java)
        // The page URL comes from PathConst.linsHelpUrl, and extra_title sets the heading shown by
        // CommonH5Activity.
        intent.putExtra("extra_url", PathConst.linsHelpUrl)
        intent.putExtra("extra_title", "帮助中心")
        startAC(mActivity, intent)
    }
    fun goOrder() {
        val intent = Intent(mActivity, WorkOrderSearchListActivity::class.java)
        startAC(mActivity, intent)
    }
    fun toMyApprove() {
        val intent = Intent(mActivity as Activity, MyApproveActivity::class.java)
        // An empty array is passed, so no extra arguments are added to this intent.
        intent.fillIntentArguments(arrayOf())
        startAC(mActivity, intent)

    }
}
