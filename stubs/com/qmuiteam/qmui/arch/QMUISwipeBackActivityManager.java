package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Stand-in for QMUI's activity-manager set-up, which App.onCreate calls; the screens here need none.
 */
public final class QMUISwipeBackActivityManager {

    /**
     * Does nothing; QMUI's init tracks the activity stack.
     */
    public static void init(Application application) {
    }
}
