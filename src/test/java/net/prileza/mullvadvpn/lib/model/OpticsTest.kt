/*
 * Checks the Arrow optics of the relay model: prisms that each pick one variant of a sealed type,
 * a code lens over every GeoLocationId variant, list traversals narrowed by those prisms, and the
 * iso and lens on RelaySettings. The fixtures build one tree, a relay inside a city inside a
 * country, plus a custom list holding the city, and settings aimed at either the country or the
 * list. Most assertions rest on the prism rules: getOrNull gives null for another variant, and
 * modify or set on another variant returns the input unchanged.
 */
package net.prileza.mullvadvpn.lib.model

import arrow.optics.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpticsTest {
    private val se = GeoLocationId.Country("se")
    private val got = GeoLocationId.City(se, "got")
    private val hostname = GeoLocationId.Hostname(got, "se-got-wg-001")
    private val relay = RelayItem.Location.Relay(hostname, "se-got-wg-001")
    private val city = RelayItem.Location.City(got, "Gothenburg", listOf(relay))
    private val country = RelayItem.Location.Country(se, "Sweden", listOf(city))
    private val list = RelayItem.CustomList(CustomListId("1"), "Mine", listOf(city))
    /**
     * atCountry and atList differ only in the location, a GeoLocationId or a CustomListId, which
     * is what the composed prism test tells apart.
     */
    private val atCountry = RelaySettings(RelayConstraints(se))
    private val atList = RelaySettings(RelayConstraints(CustomListId("1")))

    @Test
    fun geoLocationIdPrismsMatchOnlyTheirVariantAndTheCodeLensKeepsIt() {
        assertEquals(got, GeoLocationId.city.getOrNull(got))
        assertNull(GeoLocationId.city.getOrNull(se))
        // se is a Country, so the hostname prism leaves it unchanged.
        assertEquals(se, GeoLocationId.hostname.modify(se) { it.copy(code = "x") })
        assertEquals(hostname.copy(code = "x"), GeoLocationId.hostname.modify(hostname) { it.copy(code = "x") })
        // code reads the last segment of each id: the country code, then the city code, then the
        // hostname.
        assertEquals(listOf("se", "got", "se-got-wg-001"), listOf(se, got, hostname).map(GeoLocationId.code::get))
        assertEquals(GeoLocationId.Country("no"), GeoLocationId.code.set(se, "no"))
        // Setting code on a City keeps its country, so only got becomes sto.
        assertEquals(GeoLocationId.City(se, "sto"), GeoLocationId.code.set(got, "sto"))
        assertEquals(GeoLocationId.Hostname(got, "r2"), GeoLocationId.code.set(hostname, "r2"))
    }

    @Test
    fun relayItemPrismsEveryAndFoldVisitOnlyTheMatchingVariant() {
        val items: List<RelayItem> = listOf(list, country, city, relay)
        assertEquals(city, RelayItem.location.getOrNull(city))
        assertNull(RelayItem.location.getOrNull(list))
        assertEquals(country, RelayItem.customList.modify(country) { it.copy(name = "x") })
        // The location prism skips the custom list, so three of the four items remain, in their
        // original order.
        assertEquals(listOf(country, city, relay), Every.list<RelayItem>().location.getAll(items))
        // The cast checks that the customList prism also composes with a read-only Fold, and
        // getAll finds the single list.
        assertEquals(listOf(list), (Every.list<RelayItem>() as Fold<List<RelayItem>, RelayItem>).customList.getAll(items))
        // Only the list's name is rewritten; the three locations pass through untouched and in
        // place.
        assertEquals(listOf(list.copy(name = "Ours"), country, city, relay), Every.list<RelayItem>().customList.modify(items) { it.copy(name = "Ours") })
    }

    @Test
    fun locationPrismsAndTraversalVisitOnlyTheMatchingVariant() {
        val locations: List<RelayItem.Location> = listOf(country, city, relay)
        assertEquals(relay, RelayItem.Location.relay.getOrNull(relay))
        assertNull(RelayItem.Location.country.getOrNull(city))
        // relay is not a City, so modify returns it unchanged.
        assertEquals(relay, RelayItem.Location.city.modify(relay) { it.copy(name = "x") })
        // Only the City in the list is renamed below; the country and the relay keep their places.
        val cities = (Every.list<RelayItem.Location>() as Traversal<List<RelayItem.Location>, RelayItem.Location>).city
        assertEquals(listOf(city), Every.list<RelayItem.Location>().city.getAll(locations))
        assertEquals(listOf(country, city.copy(name = "Göteborg"), relay), cities.modify(locations) { it.copy(name = "Göteborg") })
    }

    @Test
    fun relayItemIdPrismsComposedWithTheSettingsLensSetNothingOnAnotherVariant() {
        // This lens is built from a getter and a setter and reaches the location inside the
        // constraints; composing it with relayConstraints reaches it from whole settings.
        val location = RelaySettings.relayConstraints compose Lens({ it.location }, { c: RelayConstraints, id: RelayItemId -> c.copy(location = id) })
        assertEquals(CustomListId("1"), RelayItemId.customListId.getOrNull(CustomListId("1")))
        assertNull(RelayItemId.customListId.getOrNull(se))
        // A CustomListId does not match the geoLocationId prism, so the replacement function is
        // not applied and the input comes back as it is.
        assertEquals(CustomListId("1"), RelayItemId.geoLocationId.modify(CustomListId("1")) { GeoLocationId.Country("no") })
        assertNull(location.geoLocationId.country.getOrNull(atList))
        // In atList the location is a CustomListId, so the chain fails at geoLocationId and set
        // returns atList unchanged.
        assertEquals(atList, location.geoLocationId.country.set(atList, GeoLocationId.Country("no")))
        // In atCountry every step matches, so set puts the Country no in place of se inside the
        // settings.
        assertEquals(RelaySettings(RelayConstraints(GeoLocationId.Country("no"))), location.geoLocationId.country.set(atCountry, GeoLocationId.Country("no")))
    }

    @Test
    fun relaySettingsIsoAndLensRoundTripTheConstraints() {
        val constraints = atCountry.relayConstraints
        // Both directions of the iso must undo each other: wrapping the constraints gives back
        // atCountry.
        assertEquals(atCountry, RelaySettings.iso.reverseGet(constraints))
        assertEquals(constraints, RelaySettings.iso.get(atCountry))
        // The lens replaces the constraints as a whole, which turns atCountry into atList.
        assertEquals(atList, RelaySettings.relayConstraints.modify(atCountry) { atList.relayConstraints })
    }
}
