// Stand-in for the PrineRel SDK's bidding interface of an adapter.
package prinerel.sdk.interfaces;

import prinerel.sdk.listener.PrineRelBiddingListener;
import prinerel.sdk.model.S2SBidItem;

public interface PrineRelBiddingInterface {
    void bid(PrineRelBiddingListener listener);

    String getBiddingLoadToken();

    void setBiddingLoadToken(String token);

    void setBiddingPrice(double bidPrice);

    double getBiddingPrice();

    S2SBidItem getS2SNetworkData();

    void setS2SNetworksData(S2SBidItem bidItem);

    void sendWinNotice(double wp);

    void sendLossNotice(double wp, int status);
}
