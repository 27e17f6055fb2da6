package io.appmetrica.analytics.location.impl;

import android.location.Location;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.locationapi.internal.CacheArguments;

import java.util.HashMap;
import java.util.List;

/**
 * Holds one filter per location provider, filled by a(Location) and never cleared here.
 */
public final class l {
    private final HashMap e = new HashMap();
    private final List<Consumer<Location>> d;
    private g a;
    private final i b;
    private final f c;

    public l(List<Consumer<Location>> list, g locationSource) {
        this.d = list;
        this.a = locationSource;
        i locationCache = new i();
        this.b = locationCache;
        this.c = new f(locationCache);
    }

    // One filter per provider, created on the provider's first location; later locations refresh its filter settings.
    public final void a(Location location) {
        p providerFilter;
        String provider = location.getProvider();
        p existingFilter = (p) this.e.get(provider);
        if (existingFilter == null) {
            p newFilter = new p(this.a.b());
            // Each new filter gets the cache consumer plus the list's consumers as they are at
            // creation. Consumers added to the list later never reach filters that already exist.
            newFilter.a(this.c);
            for (Consumer<Location> consumer : this.d) {
                newFilter.a(consumer);
            }
            this.e.put(provider, newFilter);
            providerFilter = newFilter;
        } else {
            existingFilter.a(this.a.b());
            providerFilter = existingFilter;
        }
        providerFilter.a(location);
    }

    public final i b() {
        return this.b;
    }

    public final Location a() {
        return (Location) this.b.getData();
    }

    /**
     * Replacing the source also resets the cache's refresh period and outdated interval. Existing
     * filters pick up the new source's settings only on their next location.
     */
    public final void a(g locationSource) {
        this.a = locationSource;
        CacheArguments cacheArguments = locationSource.a();
        this.b.updateCacheControl(cacheArguments.getRefreshPeriod(), cacheArguments.getOutdatedTimeInterval());
    }
}
