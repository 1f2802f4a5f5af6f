package app.net;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for OkGo's string callback: the body of a successful response as a String, or the
 * failure, both on the main thread.
 */
public abstract class HttpCallback {
    public abstract void onResponse(Object body, Call call, Response response);

    public abstract void onFailure(Exception e);
}
