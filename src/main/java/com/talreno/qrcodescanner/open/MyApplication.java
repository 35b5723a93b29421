/*
 * At process start, runs an InitTask on a new background thread, then builds an AppInitializer on
 * the calling thread.
 */
package com.talreno.qrcodescanner.open;

import startup.InitTask;

import initializer.AppInitializer;

import android.app.Application;

public class MyApplication extends Application {

    public static final int DEFAULT_VALUE = 0;
    @Override
    public final void onCreate() {
        super.onCreate();
        new Thread(new InitTask(this, 8)).start();
        new AppInitializer(this);
    }

}
