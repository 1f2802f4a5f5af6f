package app.http;

import android.os.Handler;
import android.os.Looper;

import app.net.HttpCallback;
import app.net.HttpManager;
import app.net.HttpManagerHolder;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for OkGo's request: the form fields are sent to the URL on OkHttp's threads, tried
 * again up to the manager's retry count on an I/O error, and the result is handed back on the main
 * thread.
 */
public abstract class HttpRequest {
    public final String url;
    public final HttpParams params = new HttpParams();

    protected HttpRequest(String url) {
        this.url = url;
    }

    public void addParameter(String key, String value) {
        params.put(key, value, true);
    }

    protected abstract Request.Builder build(Request.Builder builder, FormBody form);

    public void execute(HttpCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.values.entrySet()) {
            form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        Request request = build(new Request.Builder().url(url), form.build()).build();
        send(HttpManagerHolder.instance, request, callback, HttpManagerHolder.instance.retryCount);
    }

    private static void send(HttpManager manager, Request request, HttpCallback callback, int retries) {
        Handler main = new Handler(Looper.getMainLooper());
        manager.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException is retried here, whereas OkGo retries only on
                // SocketTimeoutException.
                if (retries > 0) {
                    send(manager, request, callback, retries - 1);
                } else {
                    main.post(() -> callback.onFailure(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response result = response) {
                    if (!result.isSuccessful()) {
                        IOException error = new IOException("HTTP " + result.code());
                        main.post(() -> callback.onFailure(error));
                        return;
                    }
                    String body = result.body().string();
                    main.post(() -> callback.onResponse(body, call, result));
                }
            }
        });
    }
}
