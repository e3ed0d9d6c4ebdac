/*
 * Splash entry screen. It fetches ad settings from a remote config, decides whether ads are off,
 * then either shows a full-screen splash ad or goes straight to MainActivity. initView picks one
 * of two config requests. Each stores values in AdConfig and BaseAdActivity statics and calls
 * startAdFlow, including after its third failed attempt. startAdFlow waits 500 ms and calls
 * initAds, which starts analytics and the ad SDK and loads the splash. The ad-closed,
 * load-failure, render-failure, SDK-init-failure and ads-off paths each end in goMain.
 */
package nine.fold.yeight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DefaultObserver;

import java.util.Map;

import nine.fold.yeight.MainActivity;
import nine.fold.yeight.R;
import nine.fold.yeight.ad.AdConfig;
import nine.fold.yeight.ad.AdManager2;
import nine.fold.yeight.ad.BaseAdActivity;
import nine.fold.yeight.ad.ScreenUtils;
import nine.fold.yeight.base.BaseActivity;
import nine.fold.yeight.entity.AdConfigModel;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Counts config attempts for both requests. Starting at 1, the first two errors each trigger a
     * retry and the third falls through to startAdFlow, so at most three requests are made.
     */
    private int retryCount = 1;

    /**
     * Starts MainActivity and closes this screen, removing the splash views first so the ad view
     * is detached before finishing. The null check skips clearing when the container field was
     * never assigned.
     */
    private void goMain() {
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }

        finish();
    }

    /**
     * Queries the config stored under this build's AdConfig key. RxLife delivers the result on the
     * main thread and ties the subscription to this activity's lifecycle.
     */
    private void fetchConfig() {
        RxHttpFormParam req = RxHttp.postForm("api/queryConfigByKey");
        req.add("key", AdConfig.getConfigKey());

        req.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel t) {
                        if (t.getCode() == 200) {
                            Map<String, String> data = t.getObj();
                            if (data != null) {
                                String status = data.get("status");
                                // With status "0", a channel entry equal to "1.1" (case ignored)
                                // turns ads off outright; otherwise the choice below applies.
                                if ("0".equals(status) && "1.1".equalsIgnoreCase(data.get(getString(R.string.channel)))) {
                                    AdConfig.closeAd = true;
                                } else {
                                    String channel = getString(R.string.channel);
                                    // A server closeAd of -1 defers to the channel entry. For
                                    // huawei and vivo builds, the server's closeAd flag decides,
                                    // with 1 meaning off. Other channels again use the channel
                                    // entry, and a missing entry compares as false, leaving ads
                                    // on.
                                    if (t.getCloseAd() == -1) {
                                        AdConfig.closeAd = "1.1".equalsIgnoreCase(data.get(getString(R.string.channel)));
                                    } else if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                        AdConfig.closeAd = t.getCloseAd() == 1;
                                    } else {
                                        AdConfig.closeAd = "1.1".equalsIgnoreCase(data.get(getString(R.string.channel)));
                                    }
                                }

                                // Order matters here: status "0" resets vacation to 0, but a meizu
                                // value of "1" or "2" set afterwards overrides it. For example,
                                // status "0" with meizu "2" ends at 2.
                                AdConfig.vacation = t.getVacation();
                                if ("0".equals(status)) {
                                    AdConfig.vacation = 0;
                                }

                                String meizu = data.get("meizu");
                                if ("1".equals(meizu)) {
                                    AdConfig.vacation = 1;
                                } else if ("2".equals(meizu)) {
                                    AdConfig.vacation = 2;
                                }

                                // The "baidu" entry is read as minutes, so "3" becomes 3*60*1000 =
                                // 180000 ms. A non-numeric value is logged and the previous
                                // interval is kept.
                                String time = data.get("baidu");
                                if (!TextUtils.isEmpty(time)) {
                                    try {
                                        BaseAdActivity.adInterval = Integer.parseInt(time) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else {
                                AdConfig.closeAd = t.getCloseAd() == 1;
                            }

                        } else {
                            // A non-200 reply, like a reply without a data map, leaves only the
                            // server's closeAd flag of 1 to turn ads off.
                            AdConfig.closeAd = t.getCloseAd() == 1;
                        }

                        // Runs for every delivered response, whatever the branches above decided.
                        startAdFlow();
                    }

                    // Nothing is needed here because onNext has already moved the flow on.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (retryCount > 2) {
                            startAdFlow();
                        } else {
                            retryCount++;
                            fetchConfig();
                        }
                    }
                });
    }

    /**
     * Passes the channel string from resources as the Umeng channel; page views are then collected
     * automatically.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Umeng is only initialized when ads stay on. If the ad SDK is already initialized, the splash
     * loads at once; otherwise AdManager2.init starts it, and a failed init turns ads off and
     * leaves for MainActivity.
     */
    private void initAds() {
        if (!AdConfig.closeAd) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd2();
            } else {
                AdManager2.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int i, String s) {
                        Log.i("广告TAG", "初始化失败");
                        AdConfig.closeAd = true;
                        goMain();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd2();
                    }
                });
            }
        } else {
            goMain();
        }
    }

    /**
     * Requests a splash sized to the full screen: the pixel size for the image slot and the same
     * size in dp for the express view.
     */
    private void loadSplashAd2() {
        int width = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);
        float expressViewWidth = ScreenUtils.getScreenWidthDp(this);
        float expressViewHeight = ScreenUtils.pxToDp(this, height);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(width, height)
                .build();
        TTAdNative ad = AdManager2.getAdManager().createAdNative(this);

        // Load timeout in milliseconds, passed to loadSplashAd.
        int timeout = 3500;
        ad.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
                // The container is made visible before the SDK draws the splash into it.
                mSplashContainer.setVisibility(View.VISIBLE);
                //展示开屏广告
                csjSplashAd.showSplashView(mSplashContainer);

                // Any close of the ad leads to MainActivity; clicks and shows are only logged.
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        goMain();
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }
                });
            }

            // Load and render failures both skip the ad and go to MainActivity.
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goMain();
            }


            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goMain();
            }

            // Nothing happens on load success; the ad is shown only once rendering succeeds.
            @Override
            public void onSplashLoadSuccess() {

            }
        }, timeout);

    }

    /**
     * Fallback request under a fixed key. Besides the ad decisions, it stores the app name and the
     * per-channel values in AdConfig. Unlike fetchConfig, status "0" does not turn ads off here;
     * it only resets vacation.
     */
    private void fetchDefaultConfig() {
        RxHttpFormParam req = RxHttp.postForm("api/queryConfigByKey");
        req.add("key", "nine.fold.yeight");

        req.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel t) {
                        if (t.getCode() == 200) {
                            Map<String, String> data = t.getObj();
                            if (data != null) {
                                AdConfig.setAppName(data.get("appName"));
                                AdConfig.setHuawei(data.get("huawei"));
                                AdConfig.setVivo(data.get("vivo"));
                                AdConfig.setXiaomi(data.get("xiaomi"));
                                AdConfig.setOppo(data.get("oppo"));
                                AdConfig.setThree(data.get("three"));

                                String channel = getString(R.string.channel);
                                if (t.getCloseAd() == -1) {
                                    AdConfig.closeAd = "1.1".equalsIgnoreCase(data.get(getString(R.string.channel)));
                                } else if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                    AdConfig.closeAd = t.getCloseAd() == 1;
                                } else {
                                    AdConfig.closeAd = "1.1".equalsIgnoreCase(data.get(getString(R.string.channel)));
                                }

                                AdConfig.vacation = t.getVacation();
                                String status = data.get("status");
                                if ("0".equals(status)) {
                                    AdConfig.vacation = 0;
                                }

                                String meizu = data.get("meizu");
                                if ("1".equals(meizu)) {
                                    AdConfig.vacation = 1;
                                } else if ("2".equals(meizu)) {
                                    AdConfig.vacation = 2;
                                }

                                String time = data.get("baidu");
                                if (!TextUtils.isEmpty(time)) {
                                    try {
                                        BaseAdActivity.adInterval = Integer.parseInt(time) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else {
                                AdConfig.closeAd = t.getCloseAd() == 1;
                            }

                        } else {
                            AdConfig.closeAd = t.getCloseAd() == 1;
                        }

                        startAdFlow();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shares retryCount with fetchConfig; a retry calls this method again, not
                        // fetchConfig.
                        if (retryCount > 2) {
                            startAdFlow();
                        } else {
                            retryCount++;
                            fetchDefaultConfig();
                        }
                    }
                });
    }

    /**
     * An empty splash id forces ads off before the delayed step. The no-argument Handler binds to
     * the calling thread, which is the main thread since responses arrive there, and initAds runs
     * 500 ms later.
     */
    private void startAdFlow() {
        if (TextUtils.isEmpty(AdConfig.getSplashId())) {
            AdConfig.closeAd = true;
        }

        new Handler().postDelayed(this::initAds, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // When the launch intent only brings an existing task to the front, this screen closes at
        // once instead of rerunning the config and splash flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the ad timing statics in BaseAdActivity and sets firstLaunch for this fresh
        // start.
        BaseAdActivity.lastAdTime = 0;
        BaseAdActivity.lastShowTime = 0;
        BaseAdActivity.firstLaunch = true;

        // The fixed-key request is used when the configured key is "1" or no splash id is set;
        // otherwise the build's own key is queried.
        if ("1".equals(AdConfig.getConfigKey()) ||
                TextUtils.isEmpty(AdConfig.getSplashId())) {
            fetchDefaultConfig();
        } else {
            fetchConfig();
        }
    }

    /**
     * Passing 0 for both animations removes the exit transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Window features have to be requested before content is added, so the title bar removal and
     * the fullscreen flag come ahead of super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
    }
}
