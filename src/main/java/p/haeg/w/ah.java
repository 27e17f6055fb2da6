/*
 * Handles Mintegral native ads given as CampaignEx. b(CampaignEx) builds an sf response, gets e
 * from p1.a.a and, unless a(e, "mintegral") stops it, takes g and a from e.h(), or falls back to a
 * fresh rg and a new bh.
 */
package p.haeg.w;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import org.json.JSONObject;

public class ah extends ri<CampaignEx> {

    public ah(of nativeAdParams) {
        super(nativeAdParams, null);
        // g starts as a fresh rg, so it is set before any ad arrives.
        this.g = new rg();
    }

    @Override
    public ik b(CampaignEx campaignEx, JSONObject surl) {
        // surl is ignored. a.f() reads whatever a the last b(CampaignEx) call left.
        return new ik(campaignEx.getCampaignUnitId(), a.f());
    }

    @Override
    public void b(CampaignEx baseAdObj) {
        sf adResponse = new sf(AdSdk.MINTEGRAL, baseAdObj, AdFormat.NATIVE, baseAdObj.getCampaignUnitId());
        this.e = p1.a.a(a(baseAdObj, adResponse, "mintegral"));
        // When this returns true, g and a keep their previous values.
        if (a(e, "mintegral")) return;
        ti adapterConfig = e.h();
        if (adapterConfig != null) {
            this.g = adapterConfig.a();
            this.a = adapterConfig.b();
        } else {
            this.g = new rg();
            // The fallback builds a second sf with the same values as adResponse.
            this.a = new bh(baseAdObj, new sf(AdSdk.MINTEGRAL, baseAdObj, AdFormat.NATIVE, baseAdObj.getCampaignUnitId()));
        }
    }

    @Override
    public Object f() {
        return null;
    }
}
