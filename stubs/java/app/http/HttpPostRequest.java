package app.http;

import okhttp3.FormBody;
import okhttp3.Request;

/** Stand-in for OkGo's POST request: the fields go as a form body. */
public class HttpPostRequest extends HttpRequest {
    public HttpPostRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder build(Request.Builder builder, FormBody form) {
        return builder.post(form);
    }
}
