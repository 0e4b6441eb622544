/*
 * Location ids nest their parents: a hostname id holds its city id, which holds its country id.
 * Data class equality therefore compares the whole path.
 */
package net.prileza.mullvadvpn.lib.model

sealed interface GeoLocationId : RelayItemId {
    val code: String

    data class Country(override val code: String) : GeoLocationId

    data class City(val country: Country, override val code: String) : GeoLocationId

    data class Hostname(val city: City, override val code: String) : GeoLocationId

    companion object
}
