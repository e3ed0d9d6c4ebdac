/*
 * Holds the ad settings as static fields that every screen reads directly, with no locking, so a
 * value changed by one caller is seen by all later ones. The ids go into ad slots when requests
 * are built. closeAd decides in BaseAdActivity whether banners or interstitials load at all.
 */
package nine.fold.yeight.ad;

/**
 * Ad settings: the placeholders below stand where the real keys and ad ids go; the rest is set by
 * LauncherActivity from the config server's answer.
 */
public class AdConfig {

    public static String umengAppKey = "umeng-app-key";
    public static String appId = "ad-app-id";
    /** "1" means no key of its own, so the launcher asks with the app's default key. */
    public static String configKey = "yeight_ads";
    public static String splashId = "splash-id";
    public static String bannerId = "banner-id";
    /**
     * Both AdManager.show and BaseAdActivity.showInterstitial build their slots from this id, so
     * one id serves both paths.
     */
    public static String interstitialId = "interstitial-id";

    /**
     * When true, BaseAdActivity loads no banner and shows no interstitial, and goes straight on to
     * onWindowReady.
     */
    public static boolean closeAd;
    public static int vacation;
    /** 2 also shows AdManager's ad on the main menu. */
    public static int adType;

    public static String appName;
    public static String huawei;
    public static String vivo;
    public static String xiaomi;
    public static String oppo;
    public static String three;

    public static String getConfigKey() {
        return configKey;
    }

    public static String getSplashId() {
        return splashId;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    public static void setThree(String value) {
        three = value;
    }
}
