/*
 * Asserts what l hands to a consumer collecting into got, and what filter.a() returns, as
 * locations and a new source arrive. The thresholds are 5000 and 100, with cache arguments of
 * 10000 and 60000.
 */
package io.appmetrica.analytics.location.impl;

import static io.appmetrica.analytics.location.impl.LocationExample.location;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.location.Location;

import io.appmetrica.analytics.locationapi.internal.CacheArguments;
import io.appmetrica.analytics.locationapi.internal.LocationFilter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationFilterTest {
    private final List<Location> got = new ArrayList<>();
    private final l filter = new l(List.of(got::add), new g(new LocationFilter(5000, 100f), new CacheArguments(10000, 60000)));

    @Test
    public void locationReachesTheConsumersAndTheCache() {
        Location location = location("gps", 1000, 55.75);
        filter.a(location);
        assertEquals(List.of(location), got);
        assertSame(location, filter.a());
    }

    @Test
    public void eachProviderPassesWhatIsFarOrLateEnough() {
        Location first = location("gps", 1000, 55.75);
        Location far = location("gps", 2000, 55.76);
        Location late = location("gps", 7000, 55.76);
        Location otherProvider = location("network", 7000, 55.76);
        Location stale = location("passive", 500, 55.75);
        // Only gps at 8000 is left out: it is 1000 after late and about 11 m away. The network and
        // passive locations pass as the first of their provider, even though passive is older than
        // all before it.
        for (Location location : new Location[]{first, far, late, location("gps", 8000, 55.7601), otherProvider, stale}) {
            filter.a(location);
        }
        assertEquals(List.of(first, far, late, otherProvider, stale), got);
        // The newest location stays: passive at 500 is older than network at 7000, which matches
        // i.shouldUpdate refusing an older time.
        assertSame(otherProvider, filter.a());
    }

    @Test
    public void replacedSourceSetsTheCacheAndTheNextFilterSettings() {
        filter.a(location("gps", 1000, 55.75));
        // Zero thresholds mean no difference is ever below them. near, 1 later at the same place,
        // passes only because the new filter applies to locations after the swap.
        filter.a(new g(new LocationFilter(0, 0f), new CacheArguments(20000, 120000)));
        assertEquals(20000, filter.b().getCachedData().getRefreshTime());
        assertEquals(120000, filter.b().getCachedData().getExpiryTime());
        Location near = location("gps", 1001, 55.75);
        filter.a(near);
        assertSame(near, got.get(1));
    }
}
