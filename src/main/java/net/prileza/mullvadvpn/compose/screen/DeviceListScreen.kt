/*
 * Shows an account's devices in two states: signed in, or stopped at the device limit during
 * login. DeviceList takes the account number from whichever state applies and collects that
 * account's devices from the daemon. It remembers the device picked for removal while a
 * confirmation destination is shown, and a true result then removes it. DeviceListScreen draws the
 * rows and, at the limit, offers to continue the login once the count is below Daemon.MAX_DEVICES.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import destinations.*
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.daemon.*
import net.prileza.mullvadvpn.lib.model.Device

@Composable
fun DeviceList(navigator: f3.d_2, resultRecipient: g3.i<RemoveDeviceConfirmationDestination, Boolean>) {
    val daemon = daemon
    val state = daemon.deviceState.collectAsState().value
    // Any other device state draws nothing.
    val number = when (state) {
        is DeviceState.LoggedIn -> state.account.number
        is DeviceState.DeviceLimit -> state.number
        else -> return
    }
    // The device flow is recreated only when the account number changes, and the list is empty
    // until the flow first emits.
    val devices = remember(number) { daemon.devices(number) }.collectAsState(emptyList()).value
    // Holds the device picked for removal between the Remove tap and the confirmation result. The
    // remove callback sets it before navigating.
    var removing by remember { mutableStateOf<Device?>(null) }
    // Only a Value result holding true removes a device, using the account number and the
    // remembered device's id.
    resultRecipient.onNavResult { if (it is g3.d_2.Value && it.value) daemon.removeDevice(number, removing!!.id) else Unit }
    DeviceListScreen(
        devices, (state as? DeviceState.LoggedIn)?.device, state is DeviceState.DeviceLimit,
        {
            removing = it
            navigator.navigate(RemoveDeviceConfirmationDestination)
        },
        { daemon.login(number) },
        ScreenFactoryDispatcher(navigator, if (state is DeviceState.DeviceLimit) 14 else 15),
    )
}

@Composable
fun DeviceListScreen(
    devices: List<Device>,
    thisDevice: Device?,
    atLimit: Boolean,
    onRemoveClick: (Device) -> Any?,
    onContinueWithLoginClick: () -> Any?,
    onBackClick: () -> Any?,
) = ScreenColumn(if (atLimit) "Too many devices" else "Devices") {
    if (atLimit) Text("Remove a device to sign in on this one.")
    for (device in devices) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(device.name + ", created " + date(device.created), Modifier.weight(1f))
            // The current device gets no Remove button. At the limit, thisDevice is null, so every
            // listed device can be removed.
            if (device != thisDevice) TextButton(CapturedCallDispatcher(8, onRemoveClick, device).cast()) { Text("Remove " + device.name) }
        }
    }
    // Continue appears only at the limit, and only once strictly fewer than Daemon.MAX_DEVICES
    // devices are listed.
    if (atLimit && devices.size < Daemon.MAX_DEVICES) Action("Continue with login", onContinueWithLoginClick)
    SecondaryAction("Back", onBackClick)
}

/**
 * Forwards a Remove tap and turns a null callback result into Unit.
 */
fun g(onRemoveClick: (Device) -> Any?, device: Device): Any = onRemoveClick(device) ?: Unit

@Composable
fun recomposeDeviceListDestination(navigator: f3.d_2, resultRecipient: g3.i<RemoveDeviceConfirmationDestination, Boolean>, flags: Int): Any {
    DeviceList(navigator, resultRecipient)
    return Unit
}

@JvmName("navigateToLogin")
fun deviceListNavigateToLogin(navigator: f3.d_2): Any = navigator.navigateAsStart(LoginDestination)

@JvmName("navigateBack")
fun deviceListNavigateBack(navigator: f3.d_2): Any = navigator.popBackStack()

fun k(): Any = Unit
@JvmName("i")
fun deviceListI(): Any = Unit
fun h(): Any = Unit
@JvmName("p")
fun deviceListP(): Any = Unit
