// Stand-in for the Yandex mobile ads SDK's reward.
package com.yandex.mobile.ads.rewarded;

public class Reward {
    /**
     * Public fields here, where the SDK's Reward offers getAmount() and getType().
     */
    public final int amount;
    public final String type;

    public Reward(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }
}
