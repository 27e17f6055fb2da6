// Stand-in for the PrineRel SDK's response item: the zone that the host asks an adapter to serve.
package prinerel.sdk.model;

public class PrineRelBannerResponseItem {
    public String Network;
    public String AdSpaceId;
    public String PlacementId;
    public String ZoneType;
    public String Type;
    public int ZoneSize;
    public double BidScore;
}
