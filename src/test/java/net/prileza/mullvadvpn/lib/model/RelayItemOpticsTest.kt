package net.prileza.mullvadvpn.lib.model

import arrow.optics.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelayItemOpticsTest {
    private val relay = RelayItem.Location.Relay(
        GeoLocationId.Hostname(GeoLocationId.City(GeoLocationId.Country("se"), "got"), "se-got-wg-001"),
        "se-got-wg-001",
    )
    private val city = RelayItem.Location.City(relay.id.city, "Gothenburg", listOf(relay))
    private val country = RelayItem.Location.Country(city.id.country, "Sweden", listOf(city))
    private val list = RelayItem.CustomList(CustomListId("1"), "Mine", listOf(city))
    private val items: List<RelayItem> = listOf(list, country, city, relay)

    @Test
    fun prismsMatchLocationsOrCustomLists() {
        assertEquals(city, RelayItem.location.getOrNull(city))
        assertNull(RelayItem.location.getOrNull(list))
        assertEquals(list, RelayItem.customList.getOrNull(list))
        assertEquals(country, RelayItem.customList.modify(country) { it.copy(name = "x") })
    }

    @Test
    fun everyAndFoldVisitOnlyTheMatchingVariant() {
        assertEquals(listOf(country, city, relay), Every.list<RelayItem>().location.getAll(items))
        assertEquals(listOf(list), (Every.list<RelayItem>() as Fold<List<RelayItem>, RelayItem>).customList.getAll(items))
        val renamed = Every.list<RelayItem>().customList.modify(items) { it.copy(name = "Ours") }
        assertEquals(listOf(list.copy(name = "Ours"), country, city, relay), renamed)
    }
}
