/*
 * Wraps the ad SDK: init starts it with the application instance and AdConfig.appId, so appId must
 * be set first, and getAdManager returns the SDK's manager.
 */
package nine.fold.yeight.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import nine.fold.yeight.App;

/**
 * Starts the ad SDK and hands out its manager.
 */
public class AdManager2 {

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getInstance(), AdConfig.appId, callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
