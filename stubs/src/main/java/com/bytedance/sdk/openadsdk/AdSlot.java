// Stand-in for the Pangle CSJ ad SDK: an ad request (code id and accepted image size).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final String adId;
    final int imageWidth;
    final int imageHeight;

    private AdSlot(Builder b) {
        adId = b.adId;
        imageWidth = b.imageWidth;
        imageHeight = b.imageHeight;
    }

    public static class Builder {
        private String adId;
        private int imageWidth;
        private int imageHeight;

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        /**
         * The express size is dropped in this stub, so an express ad request carries no accepted
         * size; the real CSJ AdSlot keeps it for the request.
         */
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            imageWidth = width;
            imageHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
