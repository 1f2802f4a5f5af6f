package com.tortebex.phone;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import app.net.HttpManager;
import app.net.HttpManagerHolder;

/**
 * Startup setup that must finish before any request or OAID lookup runs.
 */
public class BaseApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        // If the native library is missing, this throws UnsatisfiedLinkError and startup stops.
        System.loadLibrary("msaoaidsec");
        HttpManager.appContext = this;
        HttpManager httpManager = HttpManagerHolder.instance;
        httpManager.retryCount = 1;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The three timeouts are separate, each 5000 ms.
        httpManager.okHttpClient.connectTimeout(5000L, unit);
        httpManager.okHttpClient.writeTimeout(5000L, unit);
        httpManager.okHttpClient.readTimeout(5000L, unit);
    }
}
