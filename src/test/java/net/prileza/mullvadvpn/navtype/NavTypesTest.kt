package navtype

import android.net.Uri
import android.os.Bundle
import net.prileza.mullvadvpn.lib.model.GeoLocationId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavTypesTest {
    private val hostname = GeoLocationId.Hostname(GeoLocationId.City(GeoLocationId.Country("se"), "got"), "se-got-wg-001")

    private fun throughRoute(encoded: String) = Bundle().apply { putString("locationCode", Uri.decode(encoded)) }

    @Test
    fun theNullMarkerAMissingKeyAndNoBundleReadAsNull() {
        val type = NavTypes.geoLocationIdNavType
        assertNull(type.safeGet("locationCode", throughRoute("%02null%03")))
        assertNull(type.safeGet("locationCode", Bundle()))
        assertNull(type.safeGet("locationCode", null))
    }

    @Test
    fun eachGeoLocationIdRoundTripsThroughARoute() {
        val type = NavTypes.geoLocationIdNavType
        for (id in listOf(hostname.city.country, hostname.city, hostname)) {
            assertEquals(id, type.get("locationCode", throughRoute(K3.a_2.t(type.serializer.toRouteString(id)))))
        }
    }
}
