package com.evmerex;

import com.evmerex.stub.ApiServer;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Test help: the API stand-in, started once a JVM on a free port with stubs/goods.json, and the
 * main looper idled while the app's requests come back.
 */
public class Api {

    public static void start() throws Exception {
        if (System.getProperty("evmerex.api") == null) {
            int port = ApiServer.start(0, "stubs/goods.json").getAddress().getPort();
            System.setProperty("evmerex.api", "http://localhost:" + port + "/");
        }
    }

    /**
     * Idles the main looper until done, for ten seconds at most.
     */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }
}
