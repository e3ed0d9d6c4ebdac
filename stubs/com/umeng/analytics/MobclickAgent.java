package com.umeng.analytics;

/**
 * Stand-in for Umeng's page analytics: collects nothing.
 */
public final class MobclickAgent {

    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
