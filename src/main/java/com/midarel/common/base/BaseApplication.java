package com.midarel.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.midarel.common.utils.NetworkUtil;
import com.midarel.common.callback.BleObserver;
import com.midarel.libbleserver.ble.BLEDeviceManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Method;

/**
 * The application base of both apps: it keeps the instance and the Context for the common code,
 * tells the app when its last screen leaves the foreground and when one comes back, and asks the
 * subclass for its WeChat and location clients.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication instance;

    public AMapLocationClient mLocationClient;
    public IWXAPI mIWXAPI;
    /** The phone's Bluetooth radio; its scans reach the screens through BleObserver. */
    public BLEDeviceManager bleDeviceManager;
    private int startedActivities;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextUtils.init(this);
        registerRoutes();
        NetworkUtil.init(this);
        ARouter.init(this);
        mIWXAPI = createMyIWXAPI();
        bleDeviceManager = new BLEDeviceManager();
        bleDeviceManager.setBLEDeviceListener(BleObserver.getInstance());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0) {
                    onMyApplicationResumed();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) {
                    onMyApplicationPaused();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * ARouter finds its route classes in the app's dex files, or in the register() calls that its build plugin
     * (arouter-register) writes into LogisticsCenter: this host has neither, so this makes those calls: ARouter's
     * own routes and the root of the groups that its annotation processor made from every @Route of the build
     * (module "app", app/pom.xml).
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String routes : new String[]{"Root$$arouterapi", "Providers$$arouterapi", "Root$$app"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + routes);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app went to the background: none of its screens is started. */
    protected abstract void onMyApplicationPaused();

    /** One of the app's screens started again after the app was in the background. */
    protected abstract void onMyApplicationResumed();

    public abstract IWXAPI createMyIWXAPI();

    /** Builds, stores in mLocationClient and starts the location client. */
    public abstract AMapLocationClient createMyAMapLocationClient();
}
