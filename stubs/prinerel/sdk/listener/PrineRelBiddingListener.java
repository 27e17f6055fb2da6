// Stand-in for the PrineRel SDK's bidding listener.
package prinerel.sdk.listener;

public interface PrineRelBiddingListener {
}
