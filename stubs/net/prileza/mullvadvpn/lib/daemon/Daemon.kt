// Stand-in for the VPN daemon and the servers behind it: plain and in memory, serving relays.tsv.
package net.prileza.mullvadvpn.lib.daemon

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.prileza.mullvadvpn.lib.model.GeoIpLocation
import net.prileza.mullvadvpn.lib.model.GeoLocationId
import net.prileza.mullvadvpn.lib.model.RelayItem
import net.prileza.mullvadvpn.lib.model.RelayItemId
import net.prileza.mullvadvpn.lib.model.TunnelState

class Daemon {
    private class Relay(val location: GeoIpLocation, val id: GeoLocationId.Hostname, val inAddress: String)

    private val relays = javaClass.getResourceAsStream("relays.tsv")!!.bufferedReader().readLines()
        .filter { !it.startsWith("#") && it.isNotBlank() }
        .map { line ->
            val f = line.split('\t')
            val id = GeoLocationId.Hostname(GeoLocationId.City(GeoLocationId.Country(f[0]), f[2]), f[4])
            Relay(GeoIpLocation(f[8], f[1], f[3], f[4]), id, f[7])
        }

    /** The countries with their cities and relays, in the file's order. */
    val relayList: List<RelayItem.Location.Country> = relays.groupBy { it.id.city.country }.map { (country, inCountry) ->
        val cities = inCountry.groupBy { it.id.city }.map { (city, inCity) ->
            RelayItem.Location.City(city, inCity.first().location.city!!, inCity.map { RelayItem.Location.Relay(it.id, it.id.code) })
        }
        RelayItem.Location.Country(country, inCountry.first().location.country, cities)
    }

    private val tunnel = MutableStateFlow<TunnelState>(TunnelState.Disconnected)
    val tunnelState: StateFlow<TunnelState> = tunnel.asStateFlow()

    private val location = MutableStateFlow<RelayItemId>(relayList.first().id)
    val selectedLocation: StateFlow<RelayItemId> = location.asStateFlow()

    private val handler = Handler(Looper.getMainLooper())

    /** Connecting at a relay of the selected location, then connected there a moment later. */
    fun connect() {
        handler.removeCallbacksAndMessages(null)
        val selected = location.value
        val relay = relays.first { it.id == selected || it.id.city == selected || it.id.city.country == selected }
        tunnel.value = TunnelState.Connecting(relay.location)
        handler.postDelayed({
            tunnel.value = TunnelState.Connected(relay.location, relay.inAddress + ":51820 UDP", relay.location.ipv4!!)
        }, CONNECT_MILLIS)
    }

    fun disconnect() {
        handler.removeCallbacksAndMessages(null)
        tunnel.value = TunnelState.Disconnected
    }

    fun reconnect() = connect()

    companion object {
        const val CONNECT_MILLIS = 1000L
    }
}
