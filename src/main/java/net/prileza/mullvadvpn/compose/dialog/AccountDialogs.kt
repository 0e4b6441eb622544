/*
 * Account dialogs that answer through a result navigator: confirm buttons send true, Cancel goes
 * back without a value, and RedeemVoucher and Payment send back daemon outcomes. DeviceInfo
 * instead reads the logged-in device from daemon state and pops the back stack.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.material3.*
import androidx.compose.runtime.*
import net.prileza.mullvadvpn.compose.screen.*
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.daemon.DeviceState

@Composable
fun CreateAccountConfirmation(resultBackNavigator: a.ResultBackNavigator<Boolean>) = DialogColumn {
    Text("Create a new account? A new account number will be made for you.")
    Action("Create") { resultBackNavigator.navigateBack(true) }
    SecondaryAction("Cancel") { resultBackNavigator.navigateBack() }
}

@Composable
fun RedeemVoucher(resultBackNavigator: a.ResultBackNavigator<Boolean>) {
    val daemon = daemon
    var code by remember { mutableStateOf("") }
    // Set after a failed redeem and not cleared by typing, so the error stays until a redeem
    // succeeds.
    var refused by remember { mutableStateOf(false) }
    DialogColumn {
        OutlinedTextField(code, { code = it }, label = { Text("Voucher code") }, singleLine = true)
        if (refused) ErrorText("Voucher code is invalid")
        // redeemVoucher runs on click; if it returns false, the dialog stays open.
        Action("Redeem") { if (daemon.redeemVoucher(code)) resultBackNavigator.navigateBack(true) else refused = true }
        SecondaryAction("Cancel") { resultBackNavigator.navigateBack() }
    }
}

@Composable
fun Payment(resultBackNavigator: a.ResultBackNavigator<Boolean>) {
    val daemon = daemon
    DialogColumn {
        Text("Add 30 days of VPN time")
        // Sends back whatever purchase() returns, so a false result also leaves the dialog.
        Action("Buy") { resultBackNavigator.navigateBack(daemon.purchase()) }
        SecondaryAction("Cancel") { resultBackNavigator.navigateBack() }
    }
}

@Composable
fun DeviceInfo(navigator: f3.d_2) {
    // Null unless logged in; the texts then read "Device name: null", because string concatenation
    // prints null.
    val device = (daemon.deviceState.collectAsState().value as? DeviceState.LoggedIn)?.device
    DialogColumn {
        Text("Device name: " + device?.name)
        Text("Created: " + device?.created?.let(::date))
        Action("OK") { navigator.popBackStack() }
    }
}

@Composable
fun RemoveDeviceConfirmation(resultBackNavigator: a.ResultBackNavigator<Boolean>) = DialogColumn {
    Text("Remove this device from the account?")
    Action("Remove") { resultBackNavigator.navigateBack(true) }
    SecondaryAction("Cancel") { resultBackNavigator.navigateBack() }
}
