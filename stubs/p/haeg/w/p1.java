// Stand-in for the MibeFen SDK engine's verification handler of an ad, told when the ad loads and shows.
package p.haeg.w;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class p1 {
    public static final class a {
        /** The verification settings that the engine has, per ad unit id, put up by the host's part. */
        public static final Map<String, rg> settings = new HashMap<>();

        /** A handler when the ad was served by the adapter of the network that watches it, else null. */
        public static p1 a(sf response) {
            String adapter = response.adapterClassName;
            return adapter != null && adapter.toLowerCase(Locale.ROOT).contains(response.sdk.getName()) ? new p1(response) : null;
        }
    }

    private final sf response;

    private p1(sf response) {
        this.response = response;
    }

    public void onAdLoaded(Object ad) {
        ap.received.add("handler: loaded " + response.unitId);
    }

    public void a(Object ad) {
        ap.received.add("handler: shown " + response.unitId);
    }

    /** The adapter settings of a native ad whose unit has settings, else null. */
    public ti h() {
        rg settings = a.settings.get(response.unitId);
        return settings == null ? null : new ti(settings, new bh((CampaignEx) response.ad, response));
    }
}
