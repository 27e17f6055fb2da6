/*
 * Lets the location cache i be registered wherever a Consumer<Location> is expected: consume hands
 * every location straight to the cache's updateData and does no filtering of its own.
 */
package io.appmetrica.analytics.location.impl;

import android.location.Location;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;

/**
 * Puts each location that it gets into the location cache.
 */
public final class f implements Consumer<Location> {
    private final i a;

    public f(i locationCache) {
        this.a = locationCache;
    }

    @Override
    public void consume(Location location) {
        this.a.updateData(location);
    }
}
