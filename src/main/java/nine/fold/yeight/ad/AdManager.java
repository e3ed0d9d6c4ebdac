/*
 * Loads and shows an interstitial through the single shared instance, over whatever activity was
 * last passed to setActivity, so setActivity must run before show. It shares its timing fields
 * with BaseAdActivity, so an ad from either path counts toward the other's interval.
 */
package nine.fold.yeight.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Shows an interstitial over the activity it is given.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private Activity activity;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** With keepInterval, no ad shows within BaseAdActivity.adInterval of the last one. */
    public void show(boolean keepInterval) {
        long now = System.currentTimeMillis();
        if (keepInterval && now - BaseAdActivity.lastAdTime < BaseAdActivity.adInterval) {
            return;
        }
        // The time is recorded before loading, so a request that fails still blocks the next one
        // within the interval.
        BaseAdActivity.lastAdTime = now;
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.interstitialId).build();
        AdManager2.getAdManager().createAdNative(activity).loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // lastShowTime gets the time the request began, not the time the ad arrived.
                BaseAdActivity.lastShowTime = now;
                ads.get(0).showInteractionExpressAd(activity);
            }
        });
    }
}
