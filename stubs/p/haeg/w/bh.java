// Stand-in for the MibeFen SDK engine's data reader of a Mintegral campaign.
package p.haeg.w;

import com.mbridge.msdk.foundation.entity.CampaignEx;

public class bh {
    private final CampaignEx campaign;
    private final sf response;

    public bh(CampaignEx campaign, sf response) {
        this.campaign = campaign;
        this.response = response;
    }

    public String f() {
        return response.sdk.getName() + " " + response.format + " " + campaign.getCampaignUnitId();
    }
}
