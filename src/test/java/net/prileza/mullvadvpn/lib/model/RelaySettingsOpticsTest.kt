package net.prileza.mullvadvpn.lib.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelaySettingsOpticsTest {
    private val sweden = RelayConstraints(GeoLocationId.Country("se"))
    private val list = RelayConstraints(CustomListId("1"))

    @Test
    fun isoAndLensRoundTripTheConstraints() {
        val settings = RelaySettings.iso.reverseGet(sweden)
        assertEquals(RelaySettings(sweden), settings)
        assertEquals(sweden, RelaySettings.iso.get(settings))
        assertEquals(list, RelaySettings.relayConstraints.get(RelaySettings.relayConstraints.set(settings, list)))
        assertEquals(RelaySettings(list), RelaySettings.relayConstraints.modify(settings) { list })
    }
}
