// Stand-in for the MibeFen SDK engine's verification settings of an ad.
package p.haeg.w;

import org.json.JSONObject;

public class rg {
    public final JSONObject settings;

    public rg() {
        this(new JSONObject());
    }

    public rg(JSONObject settings) {
        this.settings = settings;
    }
}
