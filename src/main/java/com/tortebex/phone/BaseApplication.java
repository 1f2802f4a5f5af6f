/*
 * Configures process-wide services at app start: it loads the native library msaoaidsec, gives
 * HttpManager the application context, sets the shared HttpManagerHolder instance to one retry
 * with 5000 ms timeouts, and then sends Glide image loads through that manager's client.
 */
package com.tortebex.phone;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import app.net.HttpManager;
import app.net.HttpManagerHolder;

public class BaseApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        System.loadLibrary("msaoaidsec");
        HttpManager.appContext = this;
        HttpManager httpManager = HttpManagerHolder.instance;
        httpManager.retryCount = 1;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // All three timeouts use TimeUnit.MILLISECONDS, so 5000L means five seconds.
        httpManager.okHttpClient.connectTimeout(5000L, unit);
        httpManager.okHttpClient.writeTimeout(5000L, unit);
        httpManager.okHttpClient.readTimeout(5000L, unit);
        // Images load through the app's OkHttp client too, so the server setting points them as well.
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(httpManager.client()));
    }
}
