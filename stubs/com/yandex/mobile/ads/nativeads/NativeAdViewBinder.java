// Stand-in for the Yandex mobile ads SDK's native view binder.
package com.yandex.mobile.ads.nativeads;

import android.widget.ImageView;
import android.widget.TextView;

public class NativeAdViewBinder {
    final NativeAdView nativeAdView;
    TextView title, body, callToAction, sponsored, domain, price, warning;
    ImageView icon, feedback;
    MediaView media;

    private NativeAdViewBinder(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    /**
     * Has no setters for age, favicon, rating or review count views, which the SDK's builder
     * offers.
     */
    public static class Builder {
        private final NativeAdViewBinder binder;

        public Builder(NativeAdView nativeAdView) {
            binder = new NativeAdViewBinder(nativeAdView);
        }

        public Builder setTitleView(TextView view) {
            binder.title = view;
            return this;
        }

        public Builder setBodyView(TextView view) {
            binder.body = view;
            return this;
        }

        public Builder setCallToActionView(TextView view) {
            binder.callToAction = view;
            return this;
        }

        public Builder setSponsoredView(TextView view) {
            binder.sponsored = view;
            return this;
        }

        public Builder setDomainView(TextView view) {
            binder.domain = view;
            return this;
        }

        public Builder setPriceView(TextView view) {
            binder.price = view;
            return this;
        }

        public Builder setWarningView(TextView view) {
            binder.warning = view;
            return this;
        }

        public Builder setIconView(ImageView view) {
            binder.icon = view;
            return this;
        }

        public Builder setFeedbackView(ImageView view) {
            binder.feedback = view;
            return this;
        }

        public Builder setMediaView(MediaView view) {
            binder.media = view;
            return this;
        }

        public NativeAdViewBinder build() {
            return binder;
        }
    }
}
