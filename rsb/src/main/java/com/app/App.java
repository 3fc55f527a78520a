/*
 * Keeps the running Application in a static field set in onCreate, so static helpers can reach it.
 * getCurVersionName reads the installed versionName, or returns empty when the package is not
 * found.
 */
package com.app;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * 应用
 */
public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * 当前版本名
     */
    public static String getCurVersionName() {
        try {
            // Needs onCreate to have run first, because instance is only set there.
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
