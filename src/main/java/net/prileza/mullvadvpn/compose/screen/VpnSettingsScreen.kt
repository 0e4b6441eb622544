package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import destinations.*
import net.prileza.mullvadvpn.compose.dialog.CustomPortNavArgs
import net.prileza.mullvadvpn.compose.dialog.info.WireguardPortInfoDialogArgument
import net.prileza.mullvadvpn.compose.state.VpnSettingsUiState
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.daemon.Daemon
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.viewmodel.VpnSettingsViewModel

/**
 * Ports offered as fixed choices. customPort treats any fixed port outside this list as custom.
 */
val WIREGUARD_PRESET_PORTS = listOf(51820, 53)

@Composable
fun VpnSettings(
    navigator: f3.d_2,
    portRecipient: g3.i<WireguardCustomPortDestination, Int>,
    daitaRecipient: g3.i<DaitaConfirmationDestination, Boolean>,
) {
    val daemon = daemon
    val scope = rememberCoroutineScope()
    // Remembered together with this composition's scope, so the view model lasts only while the
    // screen stays composed.
    val vm = remember { VpnSettingsViewModel(daemon, scope) }
    // A Value from the custom-port dialog fixes the WireGuard port to that number.
    portRecipient.onNavResult { if (it is g3.d_2.Value) vm.set { s -> s.copy(wireguardPort = Constraint.Only(it.value)) } else Unit }
    // DAITA is turned on here, and only when the confirmation returns true. The switch itself only
    // opens that confirmation.
    daitaRecipient.onNavResult { if (it is g3.d_2.Value && it.value) vm.set { s -> s.copy(daita = true) } else Unit }
    val uiState = vm.uiState.collectAsState().value
    // Index of the DNS row in edit. null means no row is in edit, and dnsServers.size means a new
    // entry.
    val dnsEdit = remember { mutableStateOf<Int?>(null) }
    // go(d) builds a click callback that navigates to d. The destination is fixed when the
    // callback is built, so the custom-port arguments carry the customPort value of this
    // composition.
    val go = { destination: i3.k_2 -> { navigator.navigate(destination) } }
    // Turns a Settings copy function into a Boolean callback; for example, set { copy(blockAds =
    // it) } becomes on -> vm.set { it.copy(blockAds = on) }.
    val set = { change: Settings.(Boolean) -> Settings -> { on: Boolean -> vm.set { it.change(on) } } }
    // The same ranges feed both the port info dialog and the custom-port dialog.
    val ranges = Daemon.WIREGUARD_PORT_RANGES
    // The arguments are positional, so reordering them would hand callbacks to the wrong slots.
    // The add-server callback sets dnsEdit to the list size, which the list reads as a new entry.
    // A successful DNS save clears dnsEdit, which closes the field.
    val content = VpnSettingsScreenInvoker(
        uiState, go(ContentBlockersInfoDestination), set { copy(blockAds = it) }, set { copy(blockTrackers = it) },
        go(CustomDnsInfoDestination), dnsEdit, go(WireguardPortInfoDestination(WireguardPortInfoDestinationNavArgs(WireguardPortInfoDialogArgument(ranges)))),
        set { copy(blockMalware = it) }, set { copy(blockAdultContent = it) }, set { copy(blockGambling = it) },
        go(WireguardCustomPortDestination(WireguardCustomPortDestinationNavArgs(CustomPortNavArgs(customPort(uiState), ranges)))),
        set { copy(blockSocialMedia = it) }, set { copy(customDns = it) }, { servers: List<String> -> vm.set { it.copy(dnsServers = servers) } },
        { mtu: Mtu? -> vm.set { it.copy(mtu = mtu) } }, go(ShadowsocksSettingsDestination),
        { index: Int, address: String -> vm.onDnsServerSave(index, address).also { if (it) dnsEdit.value = null } },
        go(Udp2TcpSettingsDestination), go(DaitaConfirmationDestination), go(AutoConnectAndLockdownModeDestination),
        { mode: ObfuscationMode -> vm.set { it.copy(obfuscationMode = mode) } },
        { state: QuantumResistantState -> vm.set { it.copy(quantumResistant = state) } },
        go(ServerIpOverridesDestination), { dnsEdit.value = uiState.settings.dnsServers.size },
        { port: Constraint<Int> -> vm.set { it.copy(wireguardPort = port) } }, { vm.set { it.copy(mtu = null) } }, { dnsEdit.value = null },
        SingleViewModelDispatcher(vm, 2), set { copy(localNetworkSharing = it) }, set { copy(autoConnect = it) }, { navigator.popBackStack() }, 8f, 0f,
    )
    // scroll = false because the LazyColumn scrolls itself. weight(1f) gives it the remaining
    // height.
    ScreenColumn("VPN settings", scroll = false) { LazyColumn(Modifier.weight(1f), content = content.cast()) }
}

/**
 * Returns the fixed WireGuard port only when it is not a preset. For example, Only(51820) gives
 * null and Only(4000) gives 4000; Any gives null.
 */
private fun customPort(state: VpnSettingsUiState) = (state.settings.wireguardPort as? Constraint.Only)?.value?.takeIf { it !in WIREGUARD_PRESET_PORTS }

/**
 * Adds the rows to the given LazyListScope. Settings change only through the callbacks, while
 * dnsEdit is written here directly to open, switch and close DNS editing.
 */
fun vpnSettingsContent(
    uiState: VpnSettingsUiState, onContentBlockersInfoClick: () -> Any?, onToggleBlockAds: (Boolean) -> Any?,
    onToggleBlockTrackers: (Boolean) -> Any?, onCustomDnsInfoClick: () -> Any?, dnsEdit: MutableState<Int?>,
    onWireguardPortInfoClick: () -> Any?, onToggleBlockMalware: (Boolean) -> Any?, onToggleBlockAdultContent: (Boolean) -> Any?,
    onToggleBlockGambling: (Boolean) -> Any?, onWireguardCustomPortClick: () -> Any?, onToggleBlockSocialMedia: (Boolean) -> Any?,
    onToggleCustomDns: (Boolean) -> Any?, onDnsServersChange: (List<String>) -> Any?, horizontalPadding: Float,
    onMtuChange: (Mtu?) -> Any?, onShadowsocksClick: () -> Any?, onDnsServerSave: (Int, String) -> Any?, verticalPadding: Float,
    onUdp2TcpClick: () -> Any?, onEnableDaitaClick: () -> Any?, onAutoConnectAndLockdownClick: () -> Any?,
    onObfuscationModeSelected: (ObfuscationMode) -> Any?, onQuantumResistanceSelected: (QuantumResistantState) -> Any?,
    onServerIpOverridesClick: () -> Any?, onAddDnsServerClick: () -> Any?, onWireguardPortSelected: (Constraint<Int>) -> Any?,
    onMtuResetClick: () -> Any?, onDnsEditCancel: () -> Any?, onDisableDaitaClick: () -> Any?,
    onToggleLocalNetworkSharing: (Boolean) -> Any?, onToggleAutoConnect: (Boolean) -> Any?, onBackClick: () -> Any?,
    scope: LazyListScope,
): Any = with(scope) {
    val s = uiState.settings
    val padding = Modifier.padding(horizontalPadding.dp, verticalPadding.dp)
    // Unlike the other switches, this row ignores the value the switch hands it.
    item { SwitchRow("Auto-connect", s.autoConnect) { CapturedCallDispatcher(6, onToggleAutoConnect, uiState)() } }
    item { SecondaryAction("Auto-connect & lockdown mode", onAutoConnectAndLockdownClick) }
    item { SwitchRow("Local network sharing", s.localNetworkSharing, onToggleLocalNetworkSharing) }
    item { SecondaryAction("About DNS content blockers", SingleThunkDispatcher(onContentBlockersInfoClick, 0)) }
    item { SwitchRow("Block ads", s.blockAds, onToggleBlockAds) }
    item { SwitchRow("Block trackers", s.blockTrackers, onToggleBlockTrackers) }
    item { SwitchRow("Block malware", s.blockMalware, onToggleBlockMalware) }
    item { SwitchRow("Block adult content", s.blockAdultContent, onToggleBlockAdultContent) }
    item { SwitchRow("Block gambling", s.blockGambling, onToggleBlockGambling) }
    item { SwitchRow("Block social media", s.blockSocialMedia, onToggleBlockSocialMedia) }
    item { SwitchRow("Use custom DNS server", s.customDns, onToggleCustomDns) }
    item { SecondaryAction("About custom DNS", onCustomDnsInfoClick) }
    // DNS rows appear only while custom DNS is on. Turning it off leaves dnsServers as it is.
    if (s.customDns) {
        itemsIndexed(s.dnsServers, PreviewPairDispatcher(9).cast()) { index, address ->
            if (dnsEdit.value == index) {
                DnsServerField(address, { onDnsServerSave(index, it) }, onDnsEditCancel)
            } else Row(padding) {
                Text(address, Modifier.weight(1f).clickable { dnsEdit.value = index })
                // Removal first closes any open edit, so a stored index cannot land on an entry
                // that shifted. List minus drops only the first entry equal to the address.
                TextButton({ dnsEdit.value = null; onDnsServersChange(s.dnsServers - address) }) { Text("Remove $address") }
            }
        }
        item {
            // The last item is the add slot. With two servers, dnsEdit equal to 2 shows an empty
            // field whose save uses index 2.
            if (dnsEdit.value == s.dnsServers.size) DnsServerField("", { onDnsServerSave(s.dnsServers.size, it) }, onDnsEditCancel)
            else SecondaryAction("Add a server", onAddDnsServerClick)
        }
    }
    item { MtuField(s.mtu, onMtuChange, onMtuResetClick) }
    item { Text("Obfuscation", padding) }
    items(ObfuscationMode.entries) { CheckRow("Obfuscation: ${it.name}", s.obfuscationMode == it) { onObfuscationModeSelected(it) } }
    // portText shows Automatic for a non-fixed port and the number otherwise.
    item { SecondaryAction("Shadowsocks port: " + portText(s.shadowsocksPort), onShadowsocksClick) }
    item { SecondaryAction("UDP-over-TCP port: " + portText(s.udp2tcpPort), onUdp2TcpClick) }
    items(QuantumResistantState.entries) { CheckRow("Quantum-resistant tunnel: ${it.name}", s.quantumResistant == it) { onQuantumResistanceSelected(it) } }
    item { CheckRow("WireGuard port: Automatic", s.wireguardPort == Constraint.Any, onClick = SingleCallbackDispatcher(onWireguardPortSelected, 0)) }
    // A preset row is checked only when the port is fixed to exactly that preset.
    items(WIREGUARD_PRESET_PORTS) { CheckRow("WireGuard port: $it", s.wireguardPort == Constraint.Only(it)) { onWireguardPortSelected(Constraint.Only(it)) } }
    item {
        // Custom is checked only for a fixed port that is not a preset, so Only(53) checks the 53
        // row instead.
        val custom = customPort(uiState)
        CheckRow("WireGuard port: Custom" + (custom?.let { " $it" } ?: ""), custom != null, onClick = SingleThunkDispatcher(onWireguardCustomPortClick, 1))
    }
    item { SecondaryAction("About WireGuard port", onWireguardPortInfoClick) }
    // Turning the switch on only opens the confirmation. Turning it off calls onDisableDaitaClick,
    // with no confirmation.
    item { SwitchRow("DAITA", s.daita) { on -> if (on) onEnableDaitaClick() else onDisableDaitaClick() } }
    item { SecondaryAction("Server IP overrides", onServerIpOverridesClick) }
    item { SecondaryAction("Back", onBackClick) }
}

/**
 * Every non-Only constraint reads Automatic; for example, Only(443) gives 443.
 */
fun portText(port: Constraint<Int>) = if (port is Constraint.Only) port.value.toString() else "Automatic"

@Composable
private fun DnsServerField(initial: String, onSave: (String) -> Any?, onCancel: () -> Any?) = Column {
    // The text and error state start from initial and last while this field stays composed.
    var text by remember { mutableStateOf(initial) }
    var invalid by remember { mutableStateOf(false) }
    // Any edit clears the error, so it reflects only the last rejected save.
    OutlinedTextField(text, { text = it; invalid = false }, label = { Text("DNS server") }, singleLine = true)
    if (invalid) ErrorText("Enter a valid IP address that is not listed yet")
    // invalid becomes true only when onSave returns exactly false. Any other result, including
    // Unit or null, shows no error.
    Action("Save") { invalid = onSave(text) == false }
    SecondaryAction("Cancel", onCancel)
}

@Composable
private fun MtuField(mtu: Mtu?, onMtuChange: (Mtu?) -> Any?, onMtuResetClick: () -> Any?) = Column {
    // Keyed on mtu, so the text and error reset whenever the stored MTU changes. A null MTU shows
    // an empty field with the Default placeholder.
    var text by remember(mtu) { mutableStateOf(mtu?.value?.toString().orEmpty()) }
    var invalid by remember(mtu) { mutableStateOf(false) }
    OutlinedTextField(text, { text = it; invalid = false }, label = { Text("MTU") }, placeholder = { Text("Default") }, singleLine = true)
    if (invalid) ErrorText("Enter a value between ${Mtu.RANGE.first} and ${Mtu.RANGE.last}")
    Row {
        // The elvis operator tests the callback's result. So invalid is set when fromString gives
        // null, and also when onMtuChange itself returns null.
        TextButton({ Mtu.fromString(text)?.let(onMtuChange) ?: run { invalid = true } }) { Text("Save MTU") }
        TextButton({ onMtuResetClick() }) { Text("Default MTU") }
    }
}

/**
 * Turns DAITA off through the view model, with no confirmation step.
 */
fun H(viewModel: VpnSettingsViewModel): Any = viewModel.set { it.copy(daita = false) }

/**
 * Keys DNS rows by position, so a key follows its index rather than its address.
 */
fun customDnsItemKey(index: Int, address: String): Any = "dns $index"

fun openContentBlockersInfo(onContentBlockersInfoClick: () -> Any?): Any? = onContentBlockersInfoClick()

fun openWireguardCustomPort(onWireguardCustomPortClick: () -> Any?): Any? = onWireguardCustomPortClick()

/**
 * Selecting Automatic sends Constraint.Any.
 */
fun selectAutomaticPort(onWireguardPortSelected: (Constraint<Int>) -> Any?): Any? = onWireguardPortSelected(Constraint.Any)

/**
 * Sends the opposite of the stored autoConnect value; for example, stored true sends false.
 */
fun toggleAutoConnect(onToggleAutoConnect: (Boolean) -> Any?, uiState: VpnSettingsUiState): Any? = onToggleAutoConnect(!uiState.settings.autoConnect)

fun onToggleBlockAds(value: Boolean): Any = Unit
fun onToggleBlockTrackers(value: Boolean): Any = Unit
fun onToggleBlockMalware(value: Boolean): Any = Unit
fun onToggleBlockAdultContent(value: Boolean): Any = Unit
fun onToggleBlockGambling(value: Boolean): Any = Unit
fun onToggleBlockSocialMedia(value: Boolean): Any = Unit
fun onToggleCustomDns(value: Boolean): Any = Unit
fun onDnsServersChange(servers: List<String>): Any = Unit
fun onMtuChange(mtu: Mtu?): Any = Unit
fun onObfuscationModeSelected(mode: ObfuscationMode): Any = Unit
fun onQuantumResistanceSelected(state: QuantumResistantState): Any = Unit
fun onWireguardPortSelected(port: Constraint<Int>): Any = Unit
fun onToggleLocalNetworkSharing(value: Boolean): Any = Unit
fun onToggleAutoConnect(value: Boolean): Any = Unit

object VpnSettingsPreview {
    @JvmStatic fun customDnsItemKey(index: Int, address: String): Any = "dns $index"
    @JvmStatic fun f(): Any = Unit
    @JvmStatic fun a(value: Boolean): Any = Unit
    @JvmStatic fun k(value: Boolean): Any = Unit
    @JvmStatic fun onMtuChange(mtu: Mtu?): Any = Unit
    @JvmStatic fun j(value: Boolean): Any = Unit
    @JvmStatic fun onObfuscationModeSelected(mode: ObfuscationMode): Any = Unit
    @JvmStatic fun onQuantumResistanceSelected(state: QuantumResistantState): Any = Unit
    @JvmStatic fun onWireguardPortSelected(port: Constraint<Int>): Any = Unit
    @JvmStatic fun n(value: Boolean): Any = Unit
    @JvmStatic fun p(value: Boolean): Any = Unit
    @JvmStatic fun m(value: Boolean): Any = Unit
    @JvmStatic fun l(value: Boolean): Any = Unit
    @JvmStatic fun g(value: Boolean): Any = Unit
}
