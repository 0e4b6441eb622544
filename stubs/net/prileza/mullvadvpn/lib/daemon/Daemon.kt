// Stand-in for the VPN daemon and the servers behind it (relays, accounts and devices, billing, problem
// reports): plain and in memory, serving relays.tsv.
package net.prileza.mullvadvpn.lib.daemon

import android.os.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import org.json.JSONObject
import net.prileza.mullvadvpn.lib.model.*
import java.time.*
import kotlin.random.Random

data class Account(val number: String, val expiry: Instant, val devices: List<Device>)

sealed interface DeviceState {
    data object LoggedOut : DeviceState

    data class LoggedIn(val account: Account, val device: Device) : DeviceState

    data object Revoked : DeviceState

    data class DeviceLimit(val number: String) : DeviceState
}

data class ProblemReport(val email: String, val description: String, val log: List<String>)

enum class LoginResult { Ok, InvalidAccount, TooManyDevices }

private object Server {
    val accounts = MutableStateFlow(mapOf<String, Account>())
    /**
     * The fixed seed 1 makes each new process produce the same account numbers in the same order,
     * whereas a real account server hands out unpredictable numbers.
     */
    val random = Random(1)
    var devices = 0
    val reports = mutableListOf<ProblemReport>()

    fun change(number: String, change: (Account) -> Account) {
        accounts.value += number to change(accounts.value.getValue(number))
    }
}

class Daemon {
    private class Relay(val location: GeoIpLocation, val id: GeoLocationId.Hostname, val inAddress: String, val provider: Provider, val ownership: Ownership)

    private val relays = javaClass.getResourceAsStream("relays.tsv")!!.bufferedReader().readLines()
        .filter { !it.startsWith("#") && it.isNotBlank() }
        .map { line ->
            val f = line.split('\t')
            val id = GeoLocationId.Hostname(GeoLocationId.City(GeoLocationId.Country(f[0]), f[2]), f[4])
            Relay(GeoIpLocation(f[8], f[1], f[3], f[4]), id, f[7], Provider(f[5]), Ownership.valueOf(f[6].replaceFirstChar { it.uppercase() }))
        }

    val relayList: List<RelayItem.Location.Country> = tree(relays)

    private fun tree(relays: List<Relay>) = relays.groupBy { it.id.city.country }.map { (country, inCountry) ->
        val cities = inCountry.groupBy { it.id.city }.map { (city, inCity) ->
            RelayItem.Location.City(city, inCity.first().location.city!!, inCity.map { RelayItem.Location.Relay(it.id, it.id.code) })
        }
        RelayItem.Location.Country(country, inCountry.first().location.country, cities)
    }

    val providers = relays.map { it.provider }.distinct()

    fun relayList(constraints: RelayConstraints) = tree(relays.filter { it.passes(constraints) })

    private fun Relay.passes(constraints: RelayConstraints) =
        (constraints.ownership as? Constraint.Only)?.value.let { it == null || it == ownership } &&
            (constraints.providers as? Constraint.Only)?.value.let { it == null || provider in it }

    private fun Relay.isIn(id: RelayItemId): Boolean =
        this.id == id || this.id.city == id || this.id.city.country == id || lists.value.any { list -> list.id == id && list.locations.any { isIn(it.id) } }

    fun relayItem(id: RelayItemId): RelayItem? = (lists.value + relayList.flatMap { listOf(it) + it.cities + it.cities.flatMap { city -> city.relays } }).find { it.id == id }

    private val tunnel = MutableStateFlow<TunnelState>(TunnelState.Disconnected)
    val tunnelState: StateFlow<TunnelState> = tunnel.asStateFlow()

    private val constraints = MutableStateFlow(RelayConstraints(relayList.first().id))
    val relayConstraints: StateFlow<RelayConstraints> = constraints.asStateFlow()

    fun setRelayConstraints(change: (RelayConstraints) -> RelayConstraints) {
        constraints.value = change(constraints.value)
        if (tunnel.value != TunnelState.Disconnected) reconnect()
    }

    private val lists = MutableStateFlow(listOf<RelayItem.CustomList>())
    val customLists: StateFlow<List<RelayItem.CustomList>> = lists.asStateFlow()
    private var listCount = 0

    fun createCustomList(name: String, location: GeoLocationId?): CustomListId? {
        if (lists.value.any { it.name == name }) return null
        val id = CustomListId((++listCount).toString())
        lists.value += RelayItem.CustomList(id, name, listOfNotNull(location?.let { relayItem(it) as RelayItem.Location }))
        return id
    }

    fun renameCustomList(id: CustomListId, name: String): Boolean {
        if (lists.value.any { it.name == name && it.id != id }) return false
        changeList(id) { it.copy(name = name) }
        return true
    }

    fun setCustomListLocations(id: CustomListId, locations: List<RelayItem.Location>) = changeList(id) { it.copy(locations = locations) }

    fun deleteCustomList(id: CustomListId) {
        lists.value = lists.value.filter { it.id != id }
        if (constraints.value.location == id) setRelayConstraints { it.copy(location = relayList.first().id) }
    }

    private fun changeList(id: CustomListId, change: (RelayItem.CustomList) -> RelayItem.CustomList) {
        lists.value = lists.value.map { if (it.id == id) change(it) else it }
    }

    private val settingsFlow = MutableStateFlow(Settings())
    val settings: StateFlow<Settings> = settingsFlow.asStateFlow()

    fun setSettings(change: (Settings) -> Settings) {
        settingsFlow.value = change(settingsFlow.value)
    }

    private val overrides = MutableStateFlow(mapOf<String, String>())
    val serverIpOverrides: StateFlow<Map<String, String>> = overrides.asStateFlow()

    fun importServerIpOverrides(json: String): Boolean = runCatching {
        val list = JSONObject(json).getJSONArray("overrides")
        val imported = (0 until list.length()).map { list.getJSONObject(it) }.associate { it.getString("hostname") to it.getString("ipv4") }
        require(imported.isNotEmpty() && imported.all { (host, ip) -> relays.any { it.id.code == host } && isIpAddress(ip) })
        overrides.value += imported
    }.isSuccess

    fun clearServerIpOverrides() {
        overrides.value = emptyMap()
    }

    private val methods = MutableStateFlow(listOf(ApiAccessMethodSetting("direct", "Direct", ApiAccessMethodKind.Direct), ApiAccessMethodSetting("bridges", "Bridges", ApiAccessMethodKind.Bridges)))
    val apiAccessMethods: StateFlow<List<ApiAccessMethodSetting>> = methods.asStateFlow()
    private val currentMethod = MutableStateFlow("direct")
    val currentApiAccessMethod: StateFlow<String> = currentMethod.asStateFlow()

    fun saveApiAccessMethod(method: ApiAccessMethodSetting): InvalidDataError? {
        if (method.kind.needsPassword && method.password.isBlank()) return InvalidDataError.PasswordError
        val saved = method.copy(id = method.id.ifEmpty { "custom-" + ++listCount })
        methods.value = methods.value.map { if (it.id == saved.id) saved else it }.let { if (saved in it) it else it + saved }
        return null
    }

    fun setApiAccessMethodEnabled(id: String, enabled: Boolean) {
        methods.value = methods.value.map { if (it.id == id) it.copy(enabled = enabled) else it }
    }

    fun useApiAccessMethod(id: String) {
        currentMethod.value = id
        log("API access through $id")
    }

    fun removeApiAccessMethod(id: String) {
        methods.value = methods.value.filter { it.id != id }
        if (currentMethod.value == id) useApiAccessMethod("direct")
    }

    /**
     * Kinds that are not custom pass without touching the network. A custom kind passes when a TCP
     * connect to its server and port succeeds within 1000 ms, even if nothing there speaks the
     * API, while a real daemon tests a method by reaching the API through it.
     */
    fun testApiAccessMethod(method: ApiAccessMethodSetting): Boolean = !method.kind.isCustom ||
        runCatching { java.net.Socket().use { it.connect(java.net.InetSocketAddress(method.server, method.port), 1000) } }.isSuccess

    val log = mutableListOf<String>()

    private fun log(line: String) = log.add("${Instant.now()} $line")

    val problemReports: List<ProblemReport> get() = Server.reports

    fun sendProblemReport(email: String, description: String) {
        Server.reports += ProblemReport(email, description, log.toList())
    }

    private val handler = Handler(Looper.getMainLooper())

    fun connect() {
        handler.removeCallbacksAndMessages(null)
        val selected = constraints.value
        val inLocation = relays.filter { it.isIn(selected.location) }.ifEmpty { relays }
        val relay = inLocation.firstOrNull { it.passes(selected) } ?: inLocation.first()
        tunnel.value = TunnelState.Connecting(relay.location)
        log("Connecting to ${relay.id.code}")
        // Connected follows after CONNECT_MILLIS with no tunnel set up and no way to fail. Because
        // connect and disconnect first drop pending callbacks, the last call wins. The endpoint
        // uses an imported override IP if there is one, else the relay's in-address, and port
        // 51820 when no WireGuard port is set.
        handler.postDelayed({
            tunnel.value = TunnelState.Connected(relay.location, (overrides.value[relay.id.code] ?: relay.inAddress) + ":" + ((settingsFlow.value.wireguardPort as? Constraint.Only)?.value ?: 51820) + " UDP", relay.location.ipv4!!)
        }, CONNECT_MILLIS)
    }

    fun disconnect() {
        handler.removeCallbacksAndMessages(null)
        tunnel.value = TunnelState.Disconnected
        log("Disconnected")
    }

    fun reconnect() = connect()

    private val running = MutableStateFlow(true)
    val isRunning: StateFlow<Boolean> = running.asStateFlow()

    fun stop() { running.value = false }

    fun start() { running.value = true }

    private val login = MutableStateFlow<DeviceState>(DeviceState.LoggedOut)
    val deviceState: StateFlow<DeviceState> = combine(login, Server.accounts) { login, accounts ->
        if (login !is DeviceState.LoggedIn) return@combine login
        val account = accounts[login.account.number]
        if (account == null || login.device !in account.devices) DeviceState.Revoked else DeviceState.LoggedIn(account, login.device)
    }.stateIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.Eagerly, DeviceState.LoggedOut)

    var newAccount: String? = null
        private set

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

    fun logout() {
        val state = deviceState.value as? DeviceState.LoggedIn
        login.value = DeviceState.LoggedOut
        state?.let { removeDevice(it.account.number, it.device.id) }
    }

    fun devices(number: String): Flow<List<Device>> = Server.accounts.map { it[number]?.devices.orEmpty() }

    fun removeDevice(number: String, id: String) = Server.change(number) { account -> account.copy(devices = account.devices.filter { it.id != id }) }

    /**
     * Purchases and vouchers always fail in this stub, so an account's expiry changes only through
     * addTime.
     */
    fun purchase(): Boolean = false

    fun redeemVoucher(code: String): Boolean = false

    fun addTime(number: String, days: Long) =
        Server.change(number) { it.copy(expiry = maxOf(it.expiry, Instant.now()) + Duration.ofDays(days)) }

    companion object {
        const val CONNECT_MILLIS = 1000L
        const val VERSION = "0.1.0"
        val CHANGELOG = listOf("API access methods", "Problem reports with the log")
        const val MAX_DEVICES = 5
        const val ACCOUNT_URL = "https://localhost/account"
        val WIREGUARD_PORT_RANGES = listOf(53..53, 1000..40000, 50000..60000)
    }
}
