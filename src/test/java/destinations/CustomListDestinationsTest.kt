package destinations

import android.net.Uri
import android.os.Bundle
import net.prileza.mullvadvpn.compose.dialog.CreateCustomListNavArgs
import net.prileza.mullvadvpn.compose.screen.CustomListLocationsNavArgs
import net.prileza.mullvadvpn.lib.model.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomListDestinationsTest {
    /** The bundle the nav host fills from a route's decoded values. */
    private fun bundleOf(vararg values: Pair<String, String>) = Bundle().apply { values.forEach { putString(it.first, Uri.decode(it.second)) } }

    @Test
    fun createCustomListCarriesAnOptionalLocation() {
        val city = GeoLocationId.City(GeoLocationId.Country("se"), "got")
        for (location in listOf(null, city)) {
            val route = CreateCustomListDestination(CreateCustomListNavArgs(location)).getRoute()
            assertEquals(CreateCustomListNavArgs(location), CreateCustomListDestination.argsFrom(bundleOf("locationCode" to route.substringAfter("locationCode="))))
        }
        assertEquals(CreateCustomListNavArgs(null), CreateCustomListDestination.argsFrom(null))
    }

    @Test
    fun customListLocationsNeedsBothArguments() {
        val route = CustomListLocationsDestination(CustomListId("7"), true).getRoute()
        assertEquals("custom_list_locations/7/true", route)
        assertEquals(CustomListLocationsNavArgs(CustomListId("7"), true), CustomListLocationsDestination.argsFrom(bundleOf("customListId" to "7", "newList" to "true")))
        val missing = assertThrows(RuntimeException::class.java) { CustomListLocationsDestination.argsFrom(bundleOf("customListId" to "7")) }
        assertEquals("'newList' argument is mandatory, but was not present!", missing.message)
        assertSame(CustomListsDestination, CustomListsDestination(Unit))
    }
}
