package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's request description.
 */
public final class AdSlot {

    /**
     * Setters drop values the SDK's builder keeps.
     */
    public static final class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
