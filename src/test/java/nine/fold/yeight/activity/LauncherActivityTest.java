/*
 * Robolectric tests of the start-up config fetch. Each writes a config file named after the app's
 * config key into the configs folder, starts the app to its main menu, and checks the static ad
 * settings left in AdConfig and BaseAdActivity. Because these settings are static they carry from
 * one start to the next, and configRules relies on that for the baidu interval. One test points
 * requests at a loopback socket that never answers and counts the connections.
 */
package nine.fold.yeight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import nine.fold.yeight.AppTestCase;
import nine.fold.yeight.ad.AdConfig;
import nine.fold.yeight.ad.BaseAdActivity;

import org.junit.Test;

import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivityTest extends AppTestCase {

    /** Answers the app's config key with this config and starts the app up to the main menu. */
    private static void startWith(String config) throws Exception {
        // Named after the key so the server's lookup of that key returns this text; the
        // single-quoted JSON is read because the answer goes through Gson, which parses leniently.
        Files.writeString(configs.resolve(AdConfig.getConfigKey() + ".json"), config);
        startApp();
    }

    @Test
    public void startReachesMainActivity() throws Exception {
        // Zeroed first so that the check below proves start-up set the interval, not an earlier
        // test.
        BaseAdActivity.adInterval = 0;
        System.out.println("Reached " + startApp().getClass().getName());
        // stubs/config's answer was applied: baidu "5" is five minutes.
        assertEquals(300000, BaseAdActivity.adInterval);
    }

    @Test
    public void configRules() throws Exception {
        // Status "0" with this channel's (huawei) entry "1.1" closes ads; status "0" clears vacation.
        startWith("{'code':200,'closeAd':0,'vacation':1,'obj':{'status':'0','huawei':'1.1'}}");
        assertTrue(AdConfig.closeAd);
        assertEquals(0, AdConfig.vacation);
        // Otherwise huawei follows the server's flag, and the meizu entry overrides vacation.
        startWith("{'code':200,'closeAd':0,'vacation':1,'obj':{'status':'0','huawei':'1.0','meizu':'2'}}");
        assertFalse(AdConfig.closeAd);
        assertEquals(2, AdConfig.vacation);
        // baidu is the ad interval in minutes; a non-number keeps the interval.
        startWith("{'code':200,'obj':{'baidu':'3'}}");
        // 3 minutes × 60000 ms gives 180000; the next check passes only because this value is
        // still held when the x answer keeps it.
        assertEquals(180000, BaseAdActivity.adInterval);
        startWith("{'code':200,'obj':{'baidu':'x'}}");
        assertEquals(180000, BaseAdActivity.adInterval);
        // A code other than 200 takes closeAd from the answer.
        startWith("{'code':500,'closeAd':1}");
        assertTrue(AdConfig.closeAd);
    }

    @Test
    public void serverThatDoesNotAnswerIsTriedThreeTimes() throws Exception {
        AtomicInteger tries = new AtomicInteger();
        // Port 0 takes any free loopback port, which is then read back for the base URL.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // Accepts each connection, counts it and closes it at once, so every request fails
            // with no answer; closing the server socket at the end of the try makes accept throw
            // and ends the loop.
            new Thread(() -> {
                try {
                    while (true) {
                        Socket socket = silent.accept();
                        tries.incrementAndGet();
                        socket.close();
                    }
                } catch (IOException closed) {
                    // the test is over
                }
            }).start();
            RxHttpFormParam.baseUrl = "http://localhost:" + silent.getLocalPort() + "/";
            startApp();
        }
        // Read after the socket is closed; three connections means start-up makes three attempts
        // at the fetch.
        assertEquals(3, tries.get());
    }

    @Test
    public void defaultKeyFetchStoresAppNameAndStores() throws Exception {
        AdConfig.configKey = "1";
        try {
            startApp();
        } finally {
            // Restored even when start fails, since configKey is static and the other tests use
            // the default key.
            AdConfig.configKey = "yeight_ads";
        }
        assertEquals("yeight", AdConfig.appName);
        assertEquals("1.0", AdConfig.xiaomi);
    }
}
