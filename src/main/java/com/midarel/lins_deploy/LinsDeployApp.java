/*
 * Application subclass that, in the main process only, sets up the shared image picker and the
 * video player libraries. It also supplies BaseApplication's create hooks: a location client, and
 * a WeChat API object. createMyAMapLocationClient builds, configures and starts a repeating
 * high-accuracy location client and stores it in the inherited mLocationClient field. Its listener
 * logs failed fixes and reads the coordinates of successful ones.
 */
package com.midarel.lins_deploy;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.midarel.common.base.BaseApplication;
import com.midarel.common.imagepicker.GlideImageLoader;
import com.midarel.common.imagepicker.ImagePicker;
import com.midarel.common.imagepicker.view.CropImageView;
import com.midarel.common.utils.AppUtils;
import com.midarel.videoplayer.config.PlayerConfig;
import com.midarel.videoplayer.config.PlayerLibrary;
import com.midarel.videoplayer.player.IjkPlayer;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class LinsDeployApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs once in every process the app starts, so the picker and player
        // setup is limited to the main process and is not repeated in others.
        if (AppUtils.isAppMainProcess(this, getPackageName())) {
            initImagePicker();
            initPlayer();
        }
    }

    @Override
    protected void onMyApplicationPaused() {

    }

    @Override
    protected void onMyApplicationResumed() {

    }

    @Override
    public IWXAPI createMyIWXAPI() {
        // Returns null, so no IWXAPI instance is provided through this hook.
        return null;
    }

    @Override
    public AMapLocationClient createMyAMapLocationClient() {
        // The client is kept in the field inherited from BaseApplication as well as returned, so
        // both refer to the same started client.
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // An error code of 0 marks a successful fix; any other code is logged together
                    // with the library's error text.
                    if (amapLocation.getErrorCode() == 0) {
                        double latitude = amapLocation.getLatitude();//获取纬度
                        double longitude = amapLocation.getLongitude();//获取经度
                    } else {
                        //定位失败
                        Log.e("地图错误", "定位失败, 错误码:" + amapLocation.getErrorCode()
                                + ", 错误信息:" + amapLocation.getErrorInfo());
                    }
                }
            }
        });
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(false);
        // Interval and HTTP timeout are in milliseconds: a new location every 2000 ms, with
        // network requests giving up after 20000 ms.
        mLocationOption.setInterval(2000);
        mLocationOption.setHttpTimeOut(20000);
        mLocationClient.setLocationOption(mLocationOption);
        // Location starts before the caller receives the client, so updates begin as soon as it is
        // created.
        mLocationClient.startLocation();
        return mLocationClient;
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setCrop(false);                           //不允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        // Lets up to 9 images be chosen in one selection.
        imagePicker.setSelectLimit(9);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);
    }

    private void initPlayer() {
        // The default network event producer is switched on before PlayerLibrary and IjkPlayer are
        // initialised with the application context.
        PlayerConfig.setUseDefaultNetworkEventProducer(true);
        PlayerLibrary.init(this);
        IjkPlayer.init(this);
    }

}
