/*
 * Test helper shared by the tests. server starts StandInServer once and publishes its address,
 * settle pumps the main looper until the app goes quiet, and toastAfter combines a click with
 * settle.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** The stand-in server the app is pointed at, and a wait until the app's requests have answered. */
public final class Host {
    private static StandInServer server;

    private Host() {
    }

    public static StandInServer server() {
        // The server is started once per JVM and then reused, so any state set on it carries over
        // into later tests.
        if (server == null) {
            server = StandInServer.start(Integer.getInteger("port", 0));
        }
        // Set on every call, so the property always holds the running server's address.
        System.setProperty("server", server.url());
        return server;
    }

    /** Clicks the view, lets the app answer, and gives the latest toast's text. */
    public static String toastAfter(View view) {
        view.performClick();
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Lets time pass on the main looper, 50 ms a step, until it has stayed idle for half a second
     * (ten seconds at most): answers from the server and delayed posts run.
     */
    public static void settle() {
        int quiet = 0;
        // quiet counts idle checks in a row; ten in a row end the loop, and the cap of 200 steps
        // limits the wait to ten seconds.
        for (int i = 0; i < 200 && quiet < 10; i++) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            quiet = idle ? quiet + 1 : 0;
            try {
                // Real time passes as well, which gives the app's background threads room to
                // answer.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the waiting stops.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
