/*
 * Builds one shared Retrofit ApiService when the class first loads, using OkHttp with no proxy
 * plus the settings from ServerSetting.apply. Gson decodes JSON, and callbacks are posted to the
 * main thread.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.net.Proxy;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClient {
    public static ApiService service;

    static {
        OkHttpClient build = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build();
        service = new Retrofit.Builder()
                .client(ServerSetting.apply(build.newBuilder()).build())
                .baseUrl("https://api.service.example/")
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(ApiService.class);
    }

}
