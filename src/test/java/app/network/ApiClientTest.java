package app.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tortebex.phone.bean.ConfigBean;
import com.tortebex.phone.bean.HttpResponse;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Test
    public void settingsCallGoesToTheConfiguredServerAndParsesTheEnvelope() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String[] seen = new String[1];
        server.createContext("/", exchange -> {
            seen[0] = exchange.getRequestURI().toString();
            byte[] body = "{\"code\":0,\"msg\":\"\",\"data\":{\"is_huishou\":1,\"yaoqing_url\":\"u\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            HttpResponse<ConfigBean> response = ApiClient.service.getSettings().execute().body();
            assertEquals("/api/index/setting", seen[0]);
            assertEquals(0, response.getCode());
            assertEquals(1, response.getData().is_huishou());
            assertEquals("u", response.getData().getYaoqing_url());
        } finally {
            System.clearProperty("server");
            server.stop(0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
