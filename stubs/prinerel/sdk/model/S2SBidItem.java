// Stand-in for the PrineRel SDK's server-to-server bid item.
package prinerel.sdk.model;

public class S2SBidItem {
}
