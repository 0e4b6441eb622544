/*
 * Shows the menu for one custom list. It finds the list by id in the daemon's custom-list flow
 * and, when found, offers rename, location editing and deletion, each navigating to its own
 * destination with the list id. A result from the delete destination is passed straight back to
 * this screen's caller. The helpers below read the id, or the id and name, from the state and call
 * the matching callback.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.runtime.*
import destinations.*
import net.prileza.mullvadvpn.compose.communication.CustomListActionResultData
import net.prileza.mullvadvpn.compose.state.EditCustomListUiState
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.model.CustomListId

@Composable
fun EditCustomList(
    navigator: f3.d_2,
    customListId: CustomListId,
    resultBackNavigator: a.ResultBackNavigator<CustomListActionResultData>,
    resultRecipient: g3.i<DeleteCustomListDestination, CustomListActionResultData>,
) {
    // Any Value result from deletion is forwarded unchanged to this screen's caller.
    resultRecipient.onNavResult { if (it is g3.d_2.Value) resultBackNavigator.navigateBack(it.value) else Unit }
    val list = daemon.customLists.collectAsState().value.find { it.id == customListId }
    // A list missing from the flow gives NotFound, and then only Back is shown.
    val state = if (list == null) EditCustomListUiState.NotFound else EditCustomListUiState.Content(list)
    ScreenColumn("Edit list") {
        if (state is EditCustomListUiState.Content) {
            val customList = state.customList
            // The navigation lambdas take the id and name but use only the id.
            SecondaryAction("Name: " + customList.name, CapturedCallDispatcher(3, { id: CustomListId, _: String -> navigator.navigate(EditCustomListNameDestination(id)) }, state))
            // newList is false here, so the locations editor shows the Edit locations title and
            // starts from the list's saved locations.
            SecondaryAction("Locations: " + customList.locations.size, CapturedCallDispatcher(4, { id: CustomListId -> navigator.navigate(CustomListLocationsDestination(id, false)) }, state))
            SecondaryAction("Delete list", CapturedCallDispatcher(2, state, { id: CustomListId, _: String -> navigator.navigate(DeleteCustomListDestination(id)) }))
        }
        SecondaryAction("Back") { navigator.popBackStack() }
    }
}

/**
 * Calls onDelete with the list's id and name and turns a null result into Unit.
 */
fun onDeleteListClick(state: EditCustomListUiState.Content, onDelete: (CustomListId, String) -> Any?): Any = onDelete(state.customList.id, state.customList.name) ?: Unit

/**
 * Does nothing for NotFound; for Content, the callback gets the list's id and name.
 */
fun onListNameClick(onNameClick: (CustomListId, String) -> Any?, state: EditCustomListUiState): Any =
    (state as? EditCustomListUiState.Content)?.let { onNameClick(it.customList.id, it.customList.name) } ?: Unit

/**
 * Does nothing for NotFound; for Content, the callback gets only the list's id.
 */
fun onListLocationsClick(onLocationsClick: (CustomListId) -> Any?, state: EditCustomListUiState): Any =
    (state as? EditCustomListUiState.Content)?.let { onLocationsClick(it.customList.id) } ?: Unit

@JvmName("a")
fun editCustomListA(): Any = Unit
