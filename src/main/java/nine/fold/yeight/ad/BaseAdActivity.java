/*
 * Gives every screen a titled top bar, banner loading and a throttled interstitial. The timing
 * lives in static fields shared by all screens and by AdManager. Whatever happens to an
 * interstitial request, control ends in onWindowReady, which calls the jumpIfSelected hook that
 * subclasses override to go on to the next screen. onWindowReady also runs each time the window
 * gains focus, the first display included. The hook can therefore run many times and must do
 * nothing when nothing is waiting.
 */
package nine.fold.yeight.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import nine.fold.yeight.R;
import nine.fold.yeight.base.BaseActivity;

/**
 * Banners and interstitials. When no interstitial shows, the flow goes on at once through
 * onWindowReady; after one shows, it goes on when the window gets focus back.
 */
public abstract class BaseAdActivity extends BaseActivity {

    /** Least time between two interstitials, in milliseconds. */
    public static int adInterval;
    /**
     * Time of the last interstitial request, 0 before any; starting from 0 lets the first request
     * through.
     */
    public static long lastAdTime;
    public static long lastShowTime;
    public static boolean firstLaunch = true;

    /** Titles the top bar; its back button closes the screen. */
    protected void initTopBar(String title) {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    protected void showBanner(FrameLayout bannerView, ViewGroup container) {
        loadBanner(bannerView);
        loadBanner(container);
    }

    /**
     * Each container is filled on its own, so one failing does not affect the other.
     */
    protected void loadAds(FrameLayout first, FrameLayout second) {
        showBanner(first, second);
    }

    private void loadBanner(ViewGroup container) {
        if (AdConfig.closeAd) {
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.bannerId).build();
        AdManager2.getAdManager().createAdNative(this).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed banner hides its container so that it takes no space.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Old views are removed first, so a reload replaces the ad instead of stacking
                // another.
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }

    protected void showInterstitial() {
        long now = System.currentTimeMillis();
        // Example: with adInterval 30000 and the last request at 10000, a call at 25000 is skipped
        // and goes straight on, while one at 40000 loads. An adInterval left at 0 throttles
        // nothing.
        if (AdConfig.closeAd || now - lastAdTime < adInterval) {
            onWindowReady();
            return;
        }
        lastAdTime = now;
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.interstitialId).build();
        AdManager2.getAdManager().createAdNative(this).loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                onWindowReady();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                lastShowTime = System.currentTimeMillis();
                firstLaunch = false;
                ads.get(0).showInteractionExpressAd(BaseAdActivity.this);
            }
        });
    }

    protected void showAd() {
        showInterstitial();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            onWindowReady();
        }
    }

    protected void onWindowReady() {
        jumpIfSelected();
    }

    protected void jumpIfSelected() {
    }
}
