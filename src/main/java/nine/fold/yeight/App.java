/*
 * Sets up the process-wide application object. It installs MultiDex when the base context is
 * attached. On creation it stores itself in a static field, then starts the database, the
 * swipe-back manager and the init helper, and pre-initializes analytics, in that order.
 */
package nine.fold.yeight;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import nine.fold.yeight.ad.AdConfig;
import nine.fold.yeight.init.InitHelper;

import org.litepal.LitePal;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, before onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From here on getInstance returns this object; before onCreate runs it returns null.
        instance = this;
        g.c.a.a.a(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        InitHelper.init(this);
        // 友盟预初始化
        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.channel));
    }
}
