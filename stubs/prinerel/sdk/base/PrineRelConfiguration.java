// Stand-in for the PrineRel SDK's configuration: answers what the host set.
package prinerel.sdk.base;

public class PrineRelConfiguration {
    private final boolean personalizedAdForGDPR;
    private final boolean adjustNativeAdsRatio;

    public PrineRelConfiguration(boolean personalizedAdForGDPR, boolean adjustNativeAdsRatio) {
        this.personalizedAdForGDPR = personalizedAdForGDPR;
        this.adjustNativeAdsRatio = adjustNativeAdsRatio;
    }

    public boolean showPersonalizedAdForGDPR() {
        return personalizedAdForGDPR;
    }

    public boolean adjustNativeAdsRatio() {
        return adjustNativeAdsRatio;
    }
}
