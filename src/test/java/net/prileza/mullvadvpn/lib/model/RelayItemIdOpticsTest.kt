package net.prileza.mullvadvpn.lib.model

import arrow.optics.Lens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelayItemIdOpticsTest {
    private val location: Lens<RelaySettings, RelayItemId> =
        RelaySettings.relayConstraints compose
            Lens({ it.location }, { constraints: RelayConstraints, id: RelayItemId -> constraints.copy(location = id) })
    private val atCountry = RelaySettings(RelayConstraints(GeoLocationId.Country("se")))
    private val atList = RelaySettings(RelayConstraints(CustomListId("1")))

    @Test
    fun prismsSplitCustomListsFromGeoLocations() {
        assertEquals(CustomListId("1"), RelayItemId.customListId.getOrNull(CustomListId("1")))
        assertNull(RelayItemId.customListId.getOrNull(GeoLocationId.Country("se")))
        assertEquals(CustomListId("1"), RelayItemId.geoLocationId.modify(CustomListId("1")) { GeoLocationId.Country("no") })
    }

    @Test
    fun lensComposedWithPrismReadsNullAndSetsNothingOnAnotherVariant() {
        assertNull(location.customListId.getOrNull(atCountry))
        assertEquals(atCountry, location.customListId.set(atCountry, CustomListId("2")))
        assertNull(location.geoLocationId.country.getOrNull(atList))
        assertEquals(atList, location.geoLocationId.country.set(atList, GeoLocationId.Country("no")))
        assertEquals(
            RelaySettings(RelayConstraints(GeoLocationId.Country("no"))),
            location.geoLocationId.country.set(atCountry, GeoLocationId.Country("no")),
        )
    }
}
