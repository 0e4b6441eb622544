/*
 * Custom list dialogs built on NameDialog, where an onSubmit result of false shows the name-taken
 * error and any other result clears it. Creating a list either returns a message or moves on to
 * picking locations, renaming pops back, and deleting always sends a message back.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import destinations.*
import net.prileza.mullvadvpn.compose.communication.CustomListActionResultData
import net.prileza.mullvadvpn.compose.screen.*
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.model.*

data class CreateCustomListNavArgs(val locationCode: GeoLocationId?)

@Composable
fun CreateCustomList(navigator: f3.d_2, resultBackNavigator: a.ResultBackNavigator<CustomListActionResultData>) {
    val daemon = daemon
    // With a locationCode the dialog returns a message at once; without one it continues to
    // CustomListLocationsDestination for the new id.
    val location = navArgs(CreateCustomListDestination, navigator).locationCode
    NameDialog("Create new list", "", "Create", { resultBackNavigator.navigateBack() }) { name ->
        val id = daemon.createCustomList(name, location)
        // A null id is reported as a taken name. popUpTo with inclusive removes this dialog from
        // the back stack, so Back from the locations screen skips it.
        when {
            id == null -> false
            location != null -> resultBackNavigator.navigateBack(CustomListActionResultData("Created $name with ${daemon.relayItem(location)?.name}"))
            else -> navigator.navigate(CustomListLocationsDestination(id, true)) { popUpTo(CreateCustomListDestination.ROUTE) { inclusive = true } }
        }
    }
}

@Composable
fun EditCustomListName(navigator: f3.d_2, customListId: CustomListId) {
    val daemon = daemon
    // && runs popBackStack only after a successful rename; a false rename shows the taken error.
    NameDialog("Edit name", daemon.relayItem(customListId)?.name.orEmpty(), "Save", { navigator.popBackStack() }) { name ->
        daemon.renameCustomList(customListId, name) && navigator.popBackStack()
    }
}

@Composable
private fun NameDialog(title: String, initial: String, submit: String, onCancel: () -> Any?, onSubmit: (String) -> Any) {
    // remember has no keys, so a later change to initial does not reset the field.
    var name by remember { mutableStateOf(initial) }
    var taken by remember { mutableStateOf(false) }
    DialogColumn {
        Text(title)
        // Typing clears the error, so it reflects only the last submit.
        OutlinedTextField(name, { name = it; taken = false }, label = { Text("List name") }, singleLine = true)
        if (taken) ErrorText("Name is already taken")
        Button({ taken = onSubmit(name) == false }, Modifier.fillMaxWidth(), name.isNotBlank()) { Text(submit) }
        SecondaryAction("Cancel", onCancel)
    }
}

@Composable
fun DeleteCustomList(customListId: CustomListId, resultBackNavigator: a.ResultBackNavigator<CustomListActionResultData>) {
    val daemon = daemon
    // Read once, so the message keeps the name after deleteCustomList runs.
    val name = remember { daemon.relayItem(customListId)?.name }
    DialogColumn {
        Text("Delete $name?")
        Action("Delete") {
            daemon.deleteCustomList(customListId)
            resultBackNavigator.navigateBack(CustomListActionResultData("Deleted $name"))
        }
        SecondaryAction("Cancel") { resultBackNavigator.navigateBack() }
    }
}

@Composable
fun DiscardChanges(resultBackNavigator: a.ResultBackNavigator<Boolean>) = DialogColumn {
    Text("Discard changes?")
    Action("Discard") { resultBackNavigator.navigateBack(true) }
    SecondaryAction("Cancel") { resultBackNavigator.navigateBack() }
}
