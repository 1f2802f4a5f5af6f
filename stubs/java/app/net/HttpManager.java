package app.net;

import android.content.Context;

import app.network.ServerSetting;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the OkGo library's global settings (OkGo is not served): the shared OkHttp builder
 * that the application tunes, and how often a failed request is tried again.
 */
public final class HttpManager {
    public static Context appContext;

    /**
     * Starts at 0 here, whereas OkGo's default is 3.
     */
    public int retryCount;

    public final OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

    private OkHttpClient client;

    /** The client of the tuned builder, made on first use (the application tunes it first). */
    public synchronized OkHttpClient client() {
        if (client == null) {
            client = ServerSetting.apply(okHttpClient).build();
        }
        return client;
    }
}
