// Stand-in for the VPN daemon and the servers behind it (relays, accounts and devices, billing):
// plain and in memory, serving relays.tsv.
package net.prileza.mullvadvpn.lib.daemon

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.prileza.mullvadvpn.lib.model.Device
import net.prileza.mullvadvpn.lib.model.GeoIpLocation
import net.prileza.mullvadvpn.lib.model.GeoLocationId
import net.prileza.mullvadvpn.lib.model.RelayItem
import net.prileza.mullvadvpn.lib.model.RelayItemId
import net.prileza.mullvadvpn.lib.model.TunnelState
import java.time.Duration
import java.time.Instant
import kotlin.random.Random

data class Account(val number: String, val expiry: Instant, val devices: List<Device>)

sealed interface DeviceState {
    data object LoggedOut : DeviceState

    data class LoggedIn(val account: Account, val device: Device) : DeviceState

    /** This device was removed from the account. */
    data object Revoked : DeviceState

    /** Sign-in with [number] was refused: the account has all the devices it may have. */
    data class DeviceLimit(val number: String) : DeviceState
}

enum class LoginResult { Ok, InvalidAccount, TooManyDevices }

/** The account server: accounts and their devices, shared by the daemon of every start. */
private object Server {
    val accounts = MutableStateFlow(mapOf<String, Account>())
    val random = Random(1)
    var devices = 0

    fun change(number: String, change: (Account) -> Account) {
        accounts.value += number to change(accounts.value.getValue(number))
    }
}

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

    private val running = MutableStateFlow(true)
    val isRunning: StateFlow<Boolean> = running.asStateFlow()

    fun stop() { running.value = false }

    fun start() { running.value = true }

    /** The account and device this daemon signed in with, or what refused it. */
    private val login = MutableStateFlow<DeviceState>(DeviceState.LoggedOut)
    val deviceState: StateFlow<DeviceState> = combine(login, Server.accounts) { login, accounts ->
        if (login !is DeviceState.LoggedIn) return@combine login
        val account = accounts[login.account.number]
        if (account == null || login.device !in account.devices) DeviceState.Revoked else DeviceState.LoggedIn(account, login.device)
    }.stateIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.Eagerly, DeviceState.LoggedOut)

    /** The account created on this device, if any. */
    var newAccount: String? = null
        private set

    /** A new account with no paid time, signed in on this device. */
    fun createAccount(): String {
        val number = (1..16).joinToString("") { Server.random.nextInt(10).toString() }
        Server.accounts.value += number to Account(number, Instant.now(), emptyList())
        newAccount = number
        login(number)
        return number
    }

    fun login(number: String): LoginResult {
        val account = Server.accounts.value[number]
        val result = when {
            account == null -> LoginResult.InvalidAccount
            account.devices.size >= MAX_DEVICES -> LoginResult.TooManyDevices
            else -> LoginResult.Ok
        }
        login.value = when (result) {
            LoginResult.InvalidAccount -> DeviceState.LoggedOut
            LoginResult.TooManyDevices -> DeviceState.DeviceLimit(number)
            LoginResult.Ok -> {
                val device = Device((++Server.devices).toString(), "Device ${Server.devices}", Instant.now())
                Server.change(number) { it.copy(devices = it.devices + device) }
                DeviceState.LoggedIn(Server.accounts.value.getValue(number), device)
            }
        }
        return result
    }

    /** Signs out, removing this device from the account. */
    fun logout() {
        val state = deviceState.value as? DeviceState.LoggedIn
        login.value = DeviceState.LoggedOut
        state?.let { removeDevice(it.account.number, it.device.id) }
    }

    fun devices(number: String): Flow<List<Device>> = Server.accounts.map { it[number]?.devices.orEmpty() }

    fun removeDevice(number: String, id: String) = Server.change(number) { account -> account.copy(devices = account.devices.filter { it.id != id }) }

    /** Billing answers unpaid: no purchase adds time. */
    fun purchase(): Boolean = false

    /** The voucher server refuses every code. */
    fun redeemVoucher(code: String): Boolean = false

    /** Adds paid time: for tests' own calls only. */
    fun addTime(number: String, days: Long) =
        Server.change(number) { it.copy(expiry = maxOf(it.expiry, Instant.now()) + Duration.ofDays(days)) }

    companion object {
        const val CONNECT_MILLIS = 1000L
        const val MAX_DEVICES = 5
        const val ACCOUNT_URL = "https://localhost/account"
    }
}
