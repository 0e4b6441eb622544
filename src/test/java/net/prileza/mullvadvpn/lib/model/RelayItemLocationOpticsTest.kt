package net.prileza.mullvadvpn.lib.model

import arrow.optics.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelayItemLocationOpticsTest {
    private val se = GeoLocationId.Country("se")
    private val city = RelayItem.Location.City(GeoLocationId.City(se, "got"), "Gothenburg", emptyList())
    private val relay = RelayItem.Location.Relay(GeoLocationId.Hostname(city.id, "se-got-wg-001"), "se-got-wg-001")
    private val country = RelayItem.Location.Country(se, "Sweden", listOf(city))
    private val locations: List<RelayItem.Location> = listOf(country, city, relay)

    @Test
    fun prismsMatchOnlyTheirVariant() {
        assertEquals(relay, RelayItem.Location.relay.getOrNull(relay))
        assertNull(RelayItem.Location.country.getOrNull(city))
        assertEquals(relay, RelayItem.Location.city.modify(relay) { it.copy(name = "x") })
    }

    @Test
    fun traversalVisitsOnlyTheMatchingVariant() {
        val cities: Traversal<List<RelayItem.Location>, RelayItem.Location.City> =
            (Every.list<RelayItem.Location>() as Traversal<List<RelayItem.Location>, RelayItem.Location>).city
        assertEquals(listOf(city), Every.list<RelayItem.Location>().city.getAll(locations))
        assertEquals(listOf(country, city.copy(name = "Göteborg"), relay), cities.modify(locations) { it.copy(name = "Göteborg") })
    }
}
