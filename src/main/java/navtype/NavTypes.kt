package navtype

import net.prileza.mullvadvpn.compose.communication.CustomListActionResultData
import net.prileza.mullvadvpn.lib.model.*

object NavTypes {
    /** Country, city and hostname codes joined by "/". */
    val geoLocationIdNavType = object : d3.NavTypeBase<GeoLocationId>() {
        override fun parseValue(value: String): GeoLocationId {
            val codes = value.split('/')
            val country = GeoLocationId.Country(codes[0])
            val city = codes.getOrNull(1)?.let { GeoLocationId.City(country, it) } ?: return country
            return codes.getOrNull(2)?.let { GeoLocationId.Hostname(city, it) } ?: city
        }

        override fun serializeValue(value: GeoLocationId): String = when (value) {
            is GeoLocationId.Country -> value.code
            is GeoLocationId.City -> serializeValue(value.country) + "/" + value.code
            is GeoLocationId.Hostname -> serializeValue(value.city) + "/" + value.code
        }
    }

    val customListIdNavType = object : d3.NavTypeBase<CustomListId>() {
        override fun parseValue(value: String) = CustomListId(value)

        override fun serializeValue(value: CustomListId) = value.value
    }

    val customListLocationsResultNavType = object : d3.ResultNavType<CustomListActionResultData> {}
}

object CreateCustomListResultNavType : d3.ResultNavType<CustomListActionResultData>

object CustomListsResultNavType : d3.ResultNavType<CustomListActionResultData>
