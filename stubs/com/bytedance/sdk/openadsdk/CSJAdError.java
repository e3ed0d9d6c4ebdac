package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's load error.
 */
public final class CSJAdError {

    /**
     * Keeps neither code nor message; the SDK's error returns both.
     */
    public CSJAdError(int code, String message) {
    }
}
