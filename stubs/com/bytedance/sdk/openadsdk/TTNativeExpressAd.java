package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner or interstitial ad; the stand-in loader never hands one out.
 */
public interface TTNativeExpressAd {

    View getExpressAdView();

    void showInteractionExpressAd(Activity activity);
}
