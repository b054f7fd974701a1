// Stand-in for the Pangle short-drama SDK: init configuration.
package com.bytedance.sdk.dp;

import android.content.Context;

public class DPSdkConfig {
    final InitListener initListener;
    final ArticleDetailListTextStyle fontStyle;

    public enum ArticleDetailListTextStyle {
        FONT_NORMAL, FONT_XL
    }

    public interface InitListener {
        void onInitComplete(boolean success, String msg);
    }

    private DPSdkConfig(Builder b) {
        initListener = b.initListener;
        fontStyle = b.fontStyle;
    }

    public void setLuckConfig(LuckConfig luckConfig) {
    }

    public static class LuckConfig {
        public LuckConfig application(Context application) {
            return this;
        }

        public LuckConfig enableLuck(boolean enable) {
            return this;
        }
    }

    public static class Builder {
        private InitListener initListener;
        private ArticleDetailListTextStyle fontStyle = ArticleDetailListTextStyle.FONT_NORMAL;

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            return this;
        }

        public Builder privacyController(IDPPrivacyController controller) {
            return this;
        }

        public Builder initListener(InitListener listener) {
            initListener = listener;
            return this;
        }

        public Builder fontStyle(ArticleDetailListTextStyle style) {
            fontStyle = style;
            return this;
        }

        public Builder luckConfig(LuckConfig luckConfig) {
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
