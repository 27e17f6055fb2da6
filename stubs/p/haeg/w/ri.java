// Stand-in for the MibeFen SDK engine's base of a native ad watcher: the handler, settings and data of its ad.
package p.haeg.w;

import org.json.JSONObject;

public abstract class ri<T> {
    public p1 e;
    public rg g;
    public bh a;

    public ri(of params, Object data) {
    }

    /** The handler's request: the ad response with the adapter that served the ad. */
    public sf a(T ad, sf response, String adapterClassName) {
        h1.a(ad, response, adapterClassName);
        return response;
    }

    /** True when the watcher must stop here: the ad has no handler. */
    public boolean a(p1 handler, String adapterClassName) {
        return handler == null;
    }

    public abstract void b(T ad);

    public abstract ik b(T ad, JSONObject surl);

    public abstract Object f();
}
