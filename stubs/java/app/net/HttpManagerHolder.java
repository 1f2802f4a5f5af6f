package app.net;

/** Stand-in for OkGo's singleton holder. */
public final class HttpManagerHolder {
    public static final HttpManager instance = new HttpManager();

    private HttpManagerHolder() {
    }
}
