// Stand-in for Mintegral's campaign, an ad service's class that can't be had here.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    private final String campaignUnitId;

    public CampaignEx(String campaignUnitId) {
        this.campaignUnitId = campaignUnitId;
    }

    public String getCampaignUnitId() {
        return campaignUnitId;
    }
}
