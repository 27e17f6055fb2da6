/*
 * Bundles the two settings that a location source is built from. The getters run in the reverse of
 * the constructor's order, so a() returns the cache arguments and b() returns the filter.
 */
package io.appmetrica.analytics.location.impl;

import io.appmetrica.analytics.locationapi.internal.CacheArguments;
import io.appmetrica.analytics.locationapi.internal.LocationFilter;

/**
 * The location source settings: the filter of each provider's locations and the cache's arguments.
 */
public final class g {
    private final LocationFilter a;
    private final CacheArguments b;

    public g(LocationFilter locationFilter, CacheArguments cacheArguments) {
        this.a = locationFilter;
        this.b = cacheArguments;
    }

    public final CacheArguments a() {
        return this.b;
    }

    public final LocationFilter b() {
        return this.a;
    }
}
