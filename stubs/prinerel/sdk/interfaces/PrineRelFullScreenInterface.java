// Stand-in for the PrineRel SDK's base of an interstitial and rewarded adapter, which the host drives.
package prinerel.sdk.interfaces;

public abstract class PrineRelFullScreenInterface extends PrineRelAdInterface {
    protected abstract void loadInterstitial();

    protected abstract void showInterstitial();

    protected abstract void destroyInterstitial();

    protected abstract void loadVideo();

    protected abstract void showVideo();

    protected abstract void destroyVideo();
}
