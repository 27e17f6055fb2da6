// Stand-in for the MibeFen SDK engine's base of a full-screen ad watcher: the watched ad, its verification handler,
// its load state and the engine that it reports to.
package p.haeg.w;

import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public abstract class tf<T> {
    /** A watcher's load state: e() gives the state after a load, which a released watcher keeps. */
    public enum s {
        NEW, LOADED, RELEASED;

        public s e() {
            return this == RELEASED ? this : LOADED;
        }
    }

    public WeakReference<T> c;
    public p1 f;
    public s j = s.NEW;
    public final ap a = new ap();
    public String i;
    public final of b;

    public tf(of params) {
        b = params;
    }

    public void o() {
        ap.received.add("watching");
    }

    public void k() {
        ap.received.add("ad state reset");
    }

    public abstract Object h();

    public abstract void m();

    public abstract void l();

    /** Releases the watcher: it lets go of its ad and handler and stops later loads. */
    public void a() {
        c = null;
        f = null;
        j = s.RELEASED;
        ap.received.add("released");
    }

    /** The handler's request: the ad response with the adapter that served the ad. */
    public sf a(T ad, sf response, String adapterClassName) {
        h1.a(ad, response, adapterClassName);
        return response;
    }

    /** True when a load must stop here: the watcher was released. */
    public boolean a(s state, AdFormat format) {
        return state == s.RELEASED;
    }
}
