/*
 * Caches the most recent location on top of DataCache, using the refresh period and outdated
 * interval of a default CacheArguments.
 */
package io.appmetrica.analytics.location.impl;

import android.location.Location;

import io.appmetrica.analytics.coreutils.internal.cache.DataCache;
import io.appmetrica.analytics.locationapi.internal.CacheArguments;

/**
 * The location cache. It starts from the default cache arguments and keeps the newer location.
 */
public final class i extends DataCache<Location> {
    public i() {
        this(new CacheArguments());
    }

    private i(CacheArguments cacheArguments) {
        super(cacheArguments.getRefreshPeriod(), cacheArguments.getOutdatedTimeInterval(), "LocationCache");
    }

    @Override
    protected boolean shouldUpdate(Location location) {
        Location cached = this.mCachedData.getData();
        // A location replaces the cached one when nothing is cached or when its time is equal or
        // later. With 8000 cached, another location at 8000 replaces it and one at 3000 is
        // refused.
        return cached == null || location.getTime() >= cached.getTime();
    }
}
