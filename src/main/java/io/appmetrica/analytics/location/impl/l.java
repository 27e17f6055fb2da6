/*
 * Routes each incoming Location to a per-provider object kept in e, keyed by the provider string.
 * A new entry gets the settings from the current source's b(), the shared f built over b in the
 * constructor, and every consumer in d. Reads come back through b.getData(). Swapping the source
 * through a(g) resets b's cache timings at once, while existing provider entries only pick up the
 * new source's b() on their next location.
 */
package io.appmetrica.analytics.location.impl;

import android.location.Location;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.locationapi.internal.CacheArguments;

import java.util.HashMap;
import java.util.List;

public final class l {
    private final HashMap<String, p> e = new HashMap<>();
    private final List<Consumer<Location>> d;
    private g a;
    private final i b;
    private final f c;

    /**
     * The list is kept, not copied, so consumers added to it later reach only providers first seen
     * after that.
     */
    public l(List<Consumer<Location>> list, g locationSource) {
        this.d = list;
        this.a = locationSource;
        this.b = new i();
        this.c = new f(this.b);
    }

    // One filter per provider, created on the provider's first location; later locations refresh its filter settings.
    public final void a(Location location) {
        String provider = location.getProvider();
        p providerFilter = this.e.get(provider);
        // HashMap accepts a null key, so locations with no provider share a single entry.
        if (providerFilter == null) {
            providerFilter = new p(this.a.b());
            providerFilter.a(this.c);
            for (Consumer<Location> consumer : this.d) {
                providerFilter.a(consumer);
            }
            this.e.put(provider, providerFilter);
        } else {
            providerFilter.a(this.a.b());
        }
        providerFilter.a(location);
    }

    public final i b() {
        return this.b;
    }

    public final Location a() {
        return this.b.getData();
    }

    public final void a(g locationSource) {
        this.a = locationSource;
        // Refresh period and outdated interval both come from the new source's a() and are applied
        // to b immediately.
        CacheArguments cacheArguments = locationSource.a();
        this.b.updateCacheControl(cacheArguments.getRefreshPeriod(), cacheArguments.getOutdatedTimeInterval());
    }
}
