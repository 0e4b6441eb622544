package destinations

import android.net.Uri
import android.os.Bundle
import net.prileza.mullvadvpn.compose.dialog.*
import net.prileza.mullvadvpn.compose.dialog.info.WireguardPortInfoDialogArgument
import net.prileza.mullvadvpn.compose.screen.CustomListLocationsNavArgs
import net.prileza.mullvadvpn.lib.model.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DestinationsTest {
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

    @Test
    fun portDialogsCarryPortAndRangesAndNeedThem() {
        for (args in listOf(CustomPortNavArgs(3000, listOf(53..53, 1000..40000)), CustomPortNavArgs(null, listOf(1..65535)))) {
            val route = WireguardCustomPortDestination(WireguardCustomPortDestinationNavArgs(args)).getRoute()
            assertEquals(args, WireguardCustomPortDestination.argsFrom(bundleOf("navArg" to route.substringAfter('/'))).navArg)
        }
        val info = WireguardPortInfoDialogArgument(listOf(53..53, 50000..60000))
        val route = WireguardPortInfoDestination(WireguardPortInfoDestinationNavArgs(info)).getRoute()
        assertEquals(info, WireguardPortInfoDestination.argsFrom(bundleOf("argument" to route.substringAfter('/'))).argument)
        assertThrows(RuntimeException::class.java) { WireguardCustomPortDestination.argsFrom(null) }
        val missing = assertThrows(RuntimeException::class.java) { WireguardPortInfoDestination.argsFrom(Bundle()) }
        assertEquals("'argument' argument is mandatory, but was not present!", missing.message)
        listOf(ContentBlockersInfoDestination, CustomDnsInfoDestination, DaitaConfirmationDestination).forEach { assertSame(it, it(it.argsFrom(null))) }
    }
}
