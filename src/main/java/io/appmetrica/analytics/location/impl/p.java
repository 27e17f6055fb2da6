/*
 * Throttles one provider's locations before fanning them out to a list of consumers. Consumers are
 * added with a(Consumer) and the thresholds are swapped with a(LocationFilter). a(Location) judges
 * each location against c, the last location it let through. Swapping the filter keeps c, so the
 * next location is judged by the new thresholds against the old one.
 */
package io.appmetrica.analytics.location.impl;

import android.location.Location;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.locationapi.internal.LocationFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * One provider's filter. A location passes to every consumer when it is the first, or when it comes at least the
 * update time interval after, or lies at least the update distance from, the last location passed.
 */
public final class p {
    private final List<Consumer<Location>> a = new ArrayList<>();
    private LocationFilter b;
    private Location c;

    public p(LocationFilter locationFilter) {
        this.b = locationFilter;
    }

    public final void a(Consumer<Location> consumer) {
        this.a.add(consumer);
    }

    public final void a(LocationFilter locationFilter) {
        this.b = locationFilter;
    }

    public final void a(Location location) {
        // A location is dropped only when it is both near in time and near in place. An older
        // location gives a negative difference, so it can pass only by distance. With a 5000
        // interval and the last pass at 2000, a location at 7000 passes, since 5000 is not below
        // 5000.
        if (this.c != null && location.getTime() - this.c.getTime() < this.b.getUpdateTimeInterval()
                && location.distanceTo(this.c) < this.b.getUpdateDistanceInterval()) {
            return;
        }
        this.c = location;
        for (Consumer<Location> consumer : this.a) {
            consumer.consume(location);
        }
    }
}
