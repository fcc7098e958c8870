/*
 * Stores the Application object statically in onCreate; getInstance returns null until that runs.
 */
package com.solnelix.jio.tvhd.mytvlivehome.MoreApp;

import android.app.Application;

public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }
}
