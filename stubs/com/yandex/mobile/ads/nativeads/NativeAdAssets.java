// Stand-in for the Yandex mobile ads SDK's native ad assets, set by the host's part when it puts up an ad.
package com.yandex.mobile.ads.nativeads;

import android.graphics.Bitmap;

public class NativeAdAssets {
    public String title;
    public String body;
    public String sponsored;
    public String domain;
    public String callToAction;
    public String warning;
    /**
     * Icon and image are plain Bitmaps here, while the SDK gives them as NativeAdImage.
     */
    public Bitmap icon;
    public Bitmap image;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getSponsored() {
        return sponsored;
    }

    public String getDomain() {
        return domain;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getWarning() {
        return warning;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public Bitmap getImage() {
        return image;
    }
}
