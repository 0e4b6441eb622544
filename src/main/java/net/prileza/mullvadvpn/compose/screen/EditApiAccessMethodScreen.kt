/*
 * Adds or edits a custom API access method. EditApiAccessMethod holds the setting being edited,
 * the last save error and the password visibility as local state. Every field edit replaces the
 * setting with a modified copy. Save asks the daemon to store it and leaves with a true result
 * only when no error comes back. EditApiAccessMethodScreen is stateless: it enables Save only for
 * a valid form, and w shows a password error beside the password field.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.*
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.model.*

@Composable
fun EditApiAccessMethod(id: String?, resultBackNavigator: a.ResultBackNavigator<Boolean>) {
    val daemon = daemon
    // An id that matches no stored method, including null, starts a new Shadowsocks setting.
    // remember makes this lookup happen only once.
    var method by remember { mutableStateOf(daemon.apiAccessMethods.value.find { it.id == id } ?: ApiAccessMethodSetting("", "", ApiAccessMethodKind.Shadowsocks)) }
    var error by remember { mutableStateOf<InvalidDataError?>(null) }
    var showPassword by remember { mutableStateOf(false) }
    EditApiAccessMethodScreen(
        method, error, showPassword, { method = it },
        { error = daemon.saveApiAccessMethod(method).also { if (it == null) resultBackNavigator.navigateBack(true) } },
        { resultBackNavigator.navigateBack() },
        { showPassword = !showPassword },
    )
}

@Composable
fun EditApiAccessMethodScreen(
    method: ApiAccessMethodSetting,
    error: InvalidDataError?,
    showPassword: Boolean,
    onChange: (ApiAccessMethodSetting) -> Any?,
    onSaveClick: () -> Any?,
    onCancelClick: () -> Any?,
    onShowPasswordClick: () -> Any?,
) = ScreenColumn(if (method.id.isEmpty()) "Add method" else "Edit method") {
    // Valid needs a non-blank name and server and a port from 1 to 65535. Port 0, which the field
    // stores for empty or non-numeric text, keeps Save disabled.
    val valid = method.name.isNotBlank() && method.server.isNotBlank() && method.port in 1..65535
    OutlinedTextField(method.name, { onChange(method.copy(name = it)) }, label = { Text("Name") }, singleLine = true)
    // Only kinds with isCustom are offered, one check row each, and tapping a row makes that kind
    // the setting's kind.
    for (kind in ApiAccessMethodKind.entries.filter { it.isCustom }) CheckRow("Type: $kind", method.kind == kind) { onChange(method.copy(kind = kind)) }
    OutlinedTextField(method.server, { onChange(method.copy(server = it)) }, label = { Text("Server") }, singleLine = true)
    // Port 0 shows as an empty field. "80" stores 80, while "", "abc" or a number too large for
    // Int all parse to null and store 0.
    OutlinedTextField(if (method.port > 0) "${method.port}" else "", { onChange(method.copy(port = it.toIntOrNull() ?: 0)) }, label = { Text("Port") }, singleLine = true)
    // Only a PasswordError reaches the password field, so other error kinds are not shown on this
    // screen.
    Content(ConnectContentDispatcher(method.password, error as? InvalidDataError.PasswordError, showPassword, { it: String -> onChange(method.copy(password = it)) }, 0, 2))
    SecondaryAction(if (showPassword) "Hide password" else "Show password", onShowPasswordClick)
    // Save is clickable only when valid, but the daemon can still reject a valid form through the
    // error it returns.
    Button({ onSaveClick() }, Modifier.fillMaxWidth(), valid) { Text("Save") }
    SecondaryAction("Cancel", onCancelClick)
}

@Composable
fun w(password: String, error: InvalidDataError.PasswordError?, isVisible: Boolean, onPasswordChange: (String) -> Any?, flags: Int): Any {
    // The text is masked unless isVisible is true.
    val hidden = if (isVisible) VisualTransformation.None else PasswordVisualTransformation()
    OutlinedTextField(password, { onPasswordChange(it) }, label = { Text("Password") }, visualTransformation = hidden, singleLine = true)
    if (error != null) ErrorText(error.message)
    return Unit
}

@JvmName("p")
fun editApiAccessMethodOnSaveClick(): Any = Unit
@JvmName("n")
fun editApiAccessMethodOnCancelClick(): Any = Unit
@JvmName("a")
fun editApiAccessMethodOnShowPasswordClick(): Any = Unit
