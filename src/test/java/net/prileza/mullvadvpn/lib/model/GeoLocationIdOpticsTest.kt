package net.prileza.mullvadvpn.lib.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeoLocationIdOpticsTest {
    private val se = GeoLocationId.Country("se")
    private val got = GeoLocationId.City(se, "got")
    private val relay = GeoLocationId.Hostname(got, "se-got-wg-001")

    @Test
    fun prismMatchesOnlyItsVariantAndLeavesOthersUnchanged() {
        assertEquals(got, GeoLocationId.city.getOrNull(got))
        assertNull(GeoLocationId.city.getOrNull(se))
        assertNull(GeoLocationId.country.getOrNull(relay))
        assertEquals(se, GeoLocationId.hostname.modify(se) { it.copy(code = "x") })
        assertEquals(relay.copy(code = "x"), GeoLocationId.hostname.modify(relay) { it.copy(code = "x") })
    }

    @Test
    fun codeLensKeepsTheVariantAndItsOtherFields() {
        assertEquals(listOf("se", "got", "se-got-wg-001"), listOf(se, got, relay).map(GeoLocationId.code::get))
        assertEquals(GeoLocationId.Country("no"), GeoLocationId.code.set(se, "no"))
        assertEquals(GeoLocationId.City(se, "sto"), GeoLocationId.code.set(got, "sto"))
        assertEquals(GeoLocationId.Hostname(got, "r2"), GeoLocationId.code.set(relay, "r2"))
    }
}
