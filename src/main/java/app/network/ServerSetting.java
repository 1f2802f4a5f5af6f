/*
 * Adds an OkHttp interceptor that rewrites each request's scheme, host and port from the "server"
 * system property. The property is read again on every request, so changing it affects the next
 * call without rebuilding the client.
 */
package app.network;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The one setting that points the app at another server: when the system property "server" holds
 * an address such as http://127.0.0.1:8080, every request of a client built through apply() goes
 * there, with its path and query kept. Unset, the code's own URLs stand.
 */
public final class ServerSetting {
    private ServerSetting() {
    }

    public static OkHttpClient.Builder apply(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> {
            String server = System.getProperty("server");
            if (server == null || server.isEmpty()) {
                return chain.proceed(chain.request());
            }
            // HttpUrl.get throws IllegalArgumentException when the value is not a valid http or
            // https URL, and the request then fails.
            HttpUrl target = HttpUrl.get(server);
            HttpUrl url = chain.request().url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        });
    }
}
