// Stand-in for the PrineRel SDK's view binder: the ids of the views in the host's native layout.
package prinerel.sdk;

public class PrineRelViewBinder {
    public int layoutId;
    public int mainImageId;
    public int iconImageId;
    public int titleId;
    public int textId;
    public int callToActionId;
    public int attributionId;
    public int privacyIconId;
    public int domainId;
    public int priceId;
    public int warningId;
}
