/*
 * Turns argument values into the single string a route segment carries and back again, and
 * declares the result types that result navigators are typed with. Location IDs become
 * slash-joined codes, and port ranges become comma-separated first-last pairs.
 */
package navtype

import net.prileza.mullvadvpn.compose.communication.CustomListActionResultData
import net.prileza.mullvadvpn.compose.dialog.CustomPortNavArgs
import net.prileza.mullvadvpn.compose.dialog.info.WireguardPortInfoDialogArgument
import net.prileza.mullvadvpn.lib.model.*

object NavTypes {
    val geoLocationIdNavType = object : d3.NavTypeBase<GeoLocationId>() {
        override fun parseValue(value: String): GeoLocationId {
            val codes = value.split('/')
            val country = GeoLocationId.Country(codes[0])
            // Example: "aa/bb/cc" gives Hostname(City(Country(aa), bb), cc), "aa" returns the
            // Country early, "aa/bb" returns the City, and segments after the third are ignored.
            val city = codes.getOrNull(1)?.let { GeoLocationId.City(country, it) } ?: return country
            return codes.getOrNull(2)?.let { GeoLocationId.Hostname(city, it) } ?: city
        }

        // Each case recurses into its parent, so Hostname(City(Country(aa), bb), cc) becomes
        // "aa/bb/cc".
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

    // Each comma-separated piece must be "first-last", e.g. "1-10,20-30" gives [1..10, 20..30]; a
    // piece without '-', including an empty string, fails on it[1], and non-numbers fail in toInt.
    private fun parseRanges(value: String) = value.split(',').map { range -> range.split('-').let { it[0].toInt()..it[1].toInt() } }

    private fun serializeRanges(ranges: List<IntRange>) = ranges.joinToString(",") { "${it.first}-${it.last}" }

    val customPortNavArgsNavType = object : d3.NavTypeBase<CustomPortNavArgs>() {
        // Text before the first ';' is the port, null when empty or not a number, and the text
        // after it is the range list; ";1-10" gives port null and [1..10].
        override fun parseValue(value: String) = CustomPortNavArgs(value.substringBefore(';').toIntOrNull(), parseRanges(value.substringAfter(';')))

        override fun serializeValue(value: CustomPortNavArgs) = "${value.customPort ?: ""};" + serializeRanges(value.allowedPortRanges)
    }

    val wireguardPortInfoDialogArgumentNavType = object : d3.NavTypeBase<WireguardPortInfoDialogArgument>() {
        override fun parseValue(value: String) = WireguardPortInfoDialogArgument(parseRanges(value))

        override fun serializeValue(value: WireguardPortInfoDialogArgument) = serializeRanges(value.allowedPortRanges)
    }

    val wireguardCustomPortResultNavType = object : d3.ResultNavType<Int> {}

    val apiAccessMethodIdNavType = object : d3.NavTypeBase<String?>() {
        override fun parseValue(value: String) = value

        // A route segment has to be text, so null is written as d3.NULL_MARKER; parseValue passes
        // text through unchanged.
        override fun serializeValue(value: String?) = value ?: d3.NULL_MARKER
    }

    val importOverridesResultNavType = object : d3.ResultNavType<String> {}
}

/**
 * SelectLocationDestination uses this one for CreateCustomListDestination; the edit and delete
 * custom list destinations use CustomListsResultNavType.
 */
object CreateCustomListResultNavType : d3.ResultNavType<CustomListActionResultData>

object CustomListsResultNavType : d3.ResultNavType<CustomListActionResultData>
