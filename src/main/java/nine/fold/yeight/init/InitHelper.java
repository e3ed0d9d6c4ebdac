/*
 * Sets the HTTP client's base address from the system property config.server at the moment of the
 * call, so the property must be set before init runs.
 */
package nine.fold.yeight.init;

import android.content.Context;

import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Sets up the HTTP client. The config server's address is the setting config.server, by default
 * the config server stand-in on this machine.
 */
public class InitHelper {

    public static void init(Context context) {
        RxHttpFormParam.baseUrl = System.getProperty("config.server", "http://localhost:8799/");
    }
}
