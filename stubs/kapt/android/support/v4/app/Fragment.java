package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment, seen only by ARouter's annotation processor (the kapt execution
 * in app/pom.xml): arouter-compiler 1.5.2 looks this type up to tell fragment routes from others, and the app
 * leaves the support library out (it uses AndroidX). It is not compiled into the app.
 */
public class Fragment {
}
