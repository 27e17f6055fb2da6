/*
 * Feeds gps and network locations through l and prints, after each one, what the consumer got and
 * what filter.a() returns. It then swaps in a source with wider thresholds and feeds two more gps
 * locations.
 */
package io.appmetrica.analytics.location.impl;

import android.location.Location;

import io.appmetrica.analytics.locationapi.internal.CacheArguments;
import io.appmetrica.analytics.locationapi.internal.LocationFilter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plays the location module's part for the location filter and prints what the consumers and the cache got. */
@RunWith(RobolectricTestRunner.class)
public class LocationExample {
    static Location location(String provider, long time, double latitude) {
        Location location = new Location(provider);
        location.setTime(time);
        location.setLatitude(latitude);
        // Longitude is fixed, so distance depends on latitude alone: 0.01 degree is about 1.1 km
        // and 0.0001 degree about 11 m.
        location.setLongitude(37.6);
        return location;
    }

    @Test
    public void run() {
        l filter = new l(List.of(location -> System.out.println("  consumer got " + location.getProvider() + " at " + location.getTime())),
                new g(new LocationFilter(5000, 100f), new CacheArguments(10000, 60000)));
        // Under p's rule with 5000 and 100 as thresholds, as LocationFilterTest's expectations
        // bear out: gps 1000 passes as the first and gps 2000 passes at about 1.1 km. gps 7000
        // passes at exactly 5000 later, while gps 8000 is dropped at 1000 later and about 11 m.
        // network 8000 passes as its provider's first. network 3000 passes at about 6.7 km, though
        // the cache keeps the newer 8000 per i.shouldUpdate.
        Location[] feed = {
                location("gps", 1000, 55.75), location("gps", 2000, 55.76), location("gps", 7000, 55.76),
                location("gps", 8000, 55.7601), location("network", 8000, 55.7601), location("network", 3000, 55.70)
        };
        for (Location location : feed) {
            System.out.println("feed " + location.getProvider() + " at " + location.getTime() + ", latitude " + location.getLatitude());
            filter.a(location);
            System.out.println("  cache has " + filter.a().getProvider() + " at " + filter.a().getTime());
        }
        // After the swap, gps 20000 is 13000 after the last passed gps location (7000) and about
        // 1.1 km from it, inside both new thresholds, so it is dropped. gps 90000 is 83000 later
        // and passes.
        filter.a(new g(new LocationFilter(60000, 5000f), new CacheArguments(20000, 120000)));
        System.out.println("source replaced: cache refresh " + filter.b().getCachedData().getRefreshTime() + ", outdated " + filter.b().getCachedData().getExpiryTime());
        for (Location location : new Location[]{location("gps", 20000, 55.77), location("gps", 90000, 55.77)}) {
            System.out.println("feed gps at " + location.getTime());
            filter.a(location);
            System.out.println("  cache has " + filter.a().getProvider() + " at " + filter.a().getTime());
        }
    }
}
