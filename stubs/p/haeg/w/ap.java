// Stand-in for the MibeFen SDK engine's reporter: it keeps what it receives, and runs work on the main thread.
package p.haeg.w;

import android.os.Handler;
import android.os.Looper;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.util.ArrayList;
import java.util.List;

public class ap {
    public static final List<String> received = new ArrayList<>();

    public static void a(Runnable work) {
        if (Looper.myLooper() == Looper.getMainLooper()) work.run();
        else new Handler(Looper.getMainLooper()).post(work);
    }

    public void a() {
        received.add("ad shown");
    }

    public void a(Object ad, AdFormat format, AdSdk sdk, String unitId, DirectMediationAdNotVerifyReason reason, Object data, of params) {
        received.add("not verified: " + format + " " + sdk + " " + reason);
    }
}
