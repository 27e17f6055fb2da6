// Stand-in for the PrineRel SDK's base of a banner and native adapter, which the host drives.
package prinerel.sdk.interfaces;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import prinerel.sdk.PrineRelViewBinder;

public abstract class PrineRelBannerInterface extends PrineRelAdInterface {
    protected abstract boolean loadBanner(WeakReference<Activity> activity);

    protected abstract View getBannerAdView(WeakReference<Activity> activity);

    protected abstract void destroyBanner();

    protected abstract boolean loadNative(WeakReference<Activity> activity);

    protected abstract View getNativeAdView(LayoutInflater inflater, PrineRelViewBinder binder, WeakReference<Activity> activity, ViewGroup viewGroup);

    protected void destroyNative() {
        mAd = null;
    }

    public abstract boolean isActivityRequiredForLoad(Activity activity);
}
