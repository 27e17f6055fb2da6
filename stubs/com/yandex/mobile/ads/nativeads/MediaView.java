// Stand-in for the Yandex mobile ads SDK's media view: it shows the ad's image.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.widget.ImageView;

public class MediaView extends ImageView {
    public MediaView(Context context) {
        super(context);
    }
}
