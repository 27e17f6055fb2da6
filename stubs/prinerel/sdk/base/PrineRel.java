// Stand-in for the PrineRel mediation SDK, the host that loads the network adapters: the host's part starts it.
package prinerel.sdk.base;

import android.app.Activity;
import android.content.Context;

public class PrineRel {
    private static final PrineRel instance = new PrineRel();
    private Context context;
    private Activity activity;
    private PrineRelConfiguration configuration;
    private boolean cmp;

    public static PrineRel getInstance() {
        return instance;
    }

    /** The host starts the SDK once with its activity, its configuration and whether a CMP is present. */
    public void start(Activity activity, PrineRelConfiguration configuration, boolean cmp) {
        this.context = activity.getApplicationContext();
        this.activity = activity;
        this.configuration = configuration;
        this.cmp = cmp;
    }

    /** The host's current activity, null while none is in front. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    public PrineRelConfiguration getConfiguration() {
        return configuration;
    }

    public boolean hasCMP() {
        return cmp;
    }

    public String getVersion() {
        return "1.0-stand-in";
    }
}
