package navtype

import net.prileza.mullvadvpn.lib.model.CustomListId
import net.prileza.mullvadvpn.lib.model.GeoLocationId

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
}
