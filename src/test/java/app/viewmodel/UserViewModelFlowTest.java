/*
 * Calls UserViewModel.logout(true) directly and follows its result into the view model's LiveData.
 * A known user reaches the observer, an unknown id sets the server's error text, and an
 * unreachable server sets "network_error". request() also checks that loading is true while the
 * call is pending and false once Host.settle() has let it finish.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.Host;
import app.callback.CallbackObserver;
import app.pay.PayResultUtils;

import com.tortebex.phone.bean.UserBean;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** UserViewModel.logout (user info) -> HomeVmHolder -> ApiService -> HomeCallback -> LiveData. */
@RunWith(RobolectricTestRunner.class)
public class UserViewModelFlowTest {
    private static UserViewModel request(String userId) {
        PayResultUtils.userId = userId;
        UserViewModel vm = new UserViewModel();
        vm.logout(true);
        assertEquals(Boolean.TRUE, vm.getLoading().getValue());
        Host.settle();
        assertEquals(Boolean.FALSE, vm.getLoading().getValue());
        return vm;
    }

    @Test
    public void userReachesTheCollectorAndARefusalOrNetworkFailureItsMessage() throws Exception {
        Host.server();
        PayResultUtils.userId = "1";
        UserViewModel vm = new UserViewModel();
        // The observer records every delivered value, so exactly one entry proves one delivery for
        // one request.
        List<Object> seen = new ArrayList<>();
        vm.secondarySource.getLiveData().observeForever(new CallbackObserver(value -> {
            seen.add(value);
            return Unit.INSTANCE;
        }, 5));
        vm.logout(true);
        Host.settle();
        assertEquals(1, seen.size());
        assertEquals("13800000001", ((UserBean) seen.get(0)).getMobile());
        assertNull(vm.errorLiveData().getValue());

        UserViewModel refused = request("999");
        assertNull(refused.secondarySource.getLiveData().getValue());
        assertEquals("用户不存在", refused.errorLiveData().getValue());

        int closedPort;
        // Binding port 0 and closing the socket yields a port that nothing listens on, so the
        // request cannot connect. The "server" property is expected to supply the base address
        // that requests use.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("server", "http://127.0.0.1:" + closedPort);
        try {
            assertEquals("network_error", request("1").errorLiveData().getValue());
        } finally {
            // Host.server() runs again in the finally block so that later requests reach the
            // server even if the assertion fails.
            Host.server();
        }
    }
}
