package com.midarel.lingsi;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.midarel.common.base.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/** The field app's Application: the common setup of BaseApplication and its own location client. */
public class LingSiApplication extends BaseApplication {

    public static LingSiApplication getInstance() {
        return (LingSiApplication) BaseApplication.getInstance();
    }

    @Override
    protected void onMyApplicationPaused() {

    }

    @Override
    protected void onMyApplicationResumed() {

    }

    @Override
    public IWXAPI createMyIWXAPI() {
        return null;
    }

    /** Each call replaces mLocationClient with a new client, started with high accuracy. */
    @Override
    public AMapLocationClient createMyAMapLocationClient() {
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setInterval(2000);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
        return mLocationClient;
    }
}
