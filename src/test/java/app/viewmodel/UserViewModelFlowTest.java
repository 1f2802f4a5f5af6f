package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.callback.CallbackObserver;
import app.pay.PayResultUtils;

import com.sun.net.httpserver.HttpServer;
import com.tortebex.phone.bean.UserBean;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** UserViewModel.logout (user info) -> HomeVmHolder -> ApiService -> HomeCallback -> LiveData. */
@RunWith(RobolectricTestRunner.class)
public class UserViewModelFlowTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/user/userinfo", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String body = query.equals("user_id=7")
                    ? "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":7,\"mobile\":\"13800000007\"}}"
                    : "{\"code\":1,\"msg\":\"no such user\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(query.equals("user_id=9") ? 500 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty("server");
        server.stop(0);
    }

    private static void await(LiveData<?> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String errorFor(String userId) throws InterruptedException {
        PayResultUtils.emptyKey = userId;
        UserViewModel vm = new UserViewModel();
        vm.logout(true);
        await(vm.errorLiveData());
        assertNull(vm.secondarySource.getLiveData().getValue());
        assertEquals(Boolean.FALSE, vm.getLoading().getValue());
        return vm.errorLiveData().getValue();
    }

    @Test
    public void userReachesTheCollectorAndARefusalItsMessage() throws Exception {
        PayResultUtils.emptyKey = "7";
        UserViewModel vm = new UserViewModel();
        List<Object> seen = new ArrayList<>();
        vm.secondarySource.getLiveData().observeForever(new CallbackObserver(value -> {
            seen.add(value);
            return Unit.INSTANCE;
        }, 5));
        vm.logout(true);
        assertEquals(Boolean.TRUE, vm.getLoading().getValue());
        await(vm.secondarySource.getLiveData());
        assertEquals(1, seen.size());
        assertEquals(7, ((UserBean) seen.get(0)).getId());
        assertEquals("13800000007", ((UserBean) seen.get(0)).getMobile());
        assertEquals(Boolean.FALSE, vm.getLoading().getValue());
        assertNull(vm.errorLiveData().getValue());

        assertEquals("no such user", errorFor("8"));
    }

    @Test
    public void failedResponsesBecomeServiceOrNetworkError() throws Exception {
        assertEquals("service_error", errorFor("9"));
        server.stop(0);
        assertEquals("network_error", errorFor("7"));
    }
}
