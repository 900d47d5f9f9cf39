/*
 * Stand-in for Pangle (ByteDance open ad SDK), written for this project: the ad service can't be
 * had here. The ad request; its settings are accepted and dropped.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) { return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setAdCount(int count) { return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
