/*
 * Relay catalog model: countries hold cities, and cities hold relays. A custom list holds any mix
 * of these Location nodes and has its own id type, so both kinds can be selected through
 * RelayItemId.
 */
package net.prileza.mullvadvpn.lib.model

sealed interface RelayItem {
    val id: RelayItemId
    val name: String

    sealed interface Location : RelayItem {
        override val id: GeoLocationId

        data class Country(
            override val id: GeoLocationId.Country,
            override val name: String,
            val cities: List<City>,
        ) : Location

        data class City(
            override val id: GeoLocationId.City,
            override val name: String,
            val relays: List<Relay>,
        ) : Location

        data class Relay(override val id: GeoLocationId.Hostname, override val name: String) : Location

        companion object
    }

    /**
     * Entries may sit at any level of the tree, so one list can hold a country together with one
     * of that country's cities.
     */
    data class CustomList(
        override val id: CustomListId,
        override val name: String,
        val locations: List<Location>,
    ) : RelayItem

    companion object
}
