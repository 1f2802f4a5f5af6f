package app.network;

import static org.junit.Assert.assertEquals;

import com.tortebex.phone.bean.ConfigBean;
import com.tortebex.phone.bean.HttpResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.Host;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Test
    public void settingsCallGoesToTheConfiguredServerAndParsesTheEnvelope() throws Exception {
        Host.server();
        HttpResponse<ConfigBean> response = ApiClient.service.getSettings().execute().body();
        assertEquals(0, response.getCode());
        assertEquals(1, response.getData().is_huishou());
        assertEquals("https://www.app-server.example/recycle", response.getData().getHuishou_url());
    }
}
