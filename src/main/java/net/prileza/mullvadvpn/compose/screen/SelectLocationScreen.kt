/*
 * Lets the user pick a relay location or custom list as the relay constraint and manage custom
 * lists from bottom sheets. SelectLocation collects constraints and custom lists from the daemon,
 * flattens both trees into one RelayListItem list through addItems, filtered by the search term
 * and the user's expanded rows, and draws it in a lazy column. A tap writes the item's id into the
 * constraints and returns true; a long press picks a sheet by where the row sits. The sheet action
 * helpers run closeThen, which clears the sheet before acting.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)

package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import destinations.*
import kotlinx.coroutines.launch
import net.prileza.mullvadvpn.compose.communication.CustomListActionResultData
import net.prileza.mullvadvpn.compose.dialog.CreateCustomListNavArgs
import net.prileza.mullvadvpn.compose.state.RelayListItem
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.model.*

@Composable
fun SelectLocation(
    navigator: f3.d_2,
    resultBackNavigator: a.ResultBackNavigator<Boolean>,
    resultRecipient: g3.i<CreateCustomListDestination, CustomListActionResultData>,
) {
    val daemon = daemon
    // Collected as state, so a daemon change to constraints or lists rebuilds the rows.
    val constraints = daemon.relayConstraints.collectAsState().value
    val customLists = daemon.customLists.collectAsState().value
    var searchTerm by remember { mutableStateOf("") }
    // Keys of rows the user opened; addItems also forces open rows whose own name misses the
    // search term.
    var expanded by remember { mutableStateOf(setOf<Any>()) }
    // Holds at most one sheet: show replaces the content and closeSheet clears it; it is drawn
    // after the screen column.
    var sheet by remember { mutableStateOf<(@Composable () -> Unit)?>(null) }
    val sheetState = rememberModalBottomSheetState()
    val hostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Only a Value result acts; its data goes with a snackbar callback, which needs the scope
    // because showSnackbar suspends.
    resultRecipient.onNavResult { if (it is g3.d_2.Value) CapturedCallDispatcher(it.value) { message: String -> scope.launch { hostState.showSnackbar(message) } }()!! else Unit }
    // Colors go to the sheets as Long bit patterns and are turned back into Color there.
    val background = MaterialTheme.colorScheme.surface.value.toLong()
    val onBackground = MaterialTheme.colorScheme.onSurface.value.toLong()
    // Accepts only null, so any caller can close the sheet without supplying a value.
    val closeSheet: (Nothing?) -> Any? = { sheet = null }

    fun show(content: Any) { sheet = content.cast() }
    // A null location gives a create destination with no starting location.
    val onCreateCustomList: (RelayItem.Location?) -> Any? = { navigator.navigate(CreateCustomListDestination(CreateCustomListNavArgs(it?.id))) }
    val onEditCustomList: (RelayItem.CustomList) -> Any? = { list ->
        show(
            SelectLocationContentLambda(
                background, onBackground, sheetState, list,
                { it: RelayItem.CustomList -> navigator.navigate(DeleteCustomListDestination(it.id)) },
                { it: RelayItem.CustomList -> navigator.navigate(EditCustomListNameDestination(it.id)) },
                { it: RelayItem.CustomList -> navigator.navigate(CustomListLocationsDestination(it.id, false)) },
                closeSheet, 0,
            ),
        )
    }
    // A custom list row hands itself and onEditCustomList to SelectLocationActionSupplier; a
    // direct child of a custom list (depth 1, parent set) gets the remove sheet; any other
    // location, including deeper rows inside a list, gets the add-to-list sheet. Rows under All
    // locations never carry a parent, since addItems starts there with none and their items are
    // never custom lists.
    val onLongClick = { row: RelayListItem.Item ->
        val item = row.item
        when {
            item is RelayItem.CustomList -> SelectLocationActionSupplier(onEditCustomList, item, 0)()
            row.parent != null && row.depth == 1 -> show(
                SelectLocationContentLambda(
                    background, onBackground, sheetState, row.parent.name, row.parent.id.value, item as RelayItem.Location,
                    { location: RelayItem.Location, id: String ->
                        daemon.customLists.value.find { it.id == CustomListId(id) }?.let { daemon.setCustomListLocations(it.id, it.locations - location) }
                    },
                    closeSheet, 0,
                ),
            )
            else -> show(
                SelectLocationContentLambda(
                    background, onBackground, sheetState, customLists, daemon.relayItem(item.id) as RelayItem.Location, onCreateCustomList,
                    { location: RelayItem.Location, list: RelayItem.CustomList -> daemon.setCustomListLocations(list.id, list.locations + location) },
                    closeSheet, 0,
                ),
            )
        }
    }
    // Stores the id of the tapped item, location or custom list alike, then returns true to the
    // caller.
    val onSelect = { item: RelayItem ->
        daemon.setRelayConstraints { it.copy(location = item.id) }
        resultBackNavigator.navigateBack(true)
    }
    // A search matching nothing leaves only the two headers, so Empty is added and the list shows
    // No result for the term; with an empty term the message blames the filter instead.
    val items = buildList {
        add(RelayListItem.Header("Custom lists"))
        addItems(customLists, 0, searchTerm, constraints.location, expanded, null)
        add(RelayListItem.Header("All locations"))
        addItems(daemon.relayList(constraints), 0, searchTerm, constraints.location, expanded, null)
        if (none { it is RelayListItem.Item }) add(RelayListItem.Empty(searchTerm))
    }
    // scroll = false because the lazy column below takes the weighted remaining height.
    ScreenColumn("Select location", hostState, scroll = false) {
        Row {
            TextButton(SingleThunkDispatcher(ScreenFactoryDispatcher(navigator, 27), 2).cast()) { Text("Back") }
            TextButton(SingleThunkDispatcher(ScreenFactoryDispatcher(navigator, 26), 3).cast()) { Text("Filter") }
            TextButton(SingleCallbackDispatcher(onCreateCustomList, 6).cast()) { Text("New list") }
            TextButton({ navigator.navigate(CustomListsDestination) }) { Text("Edit lists") }
        }
        (constraints.ownership as? Constraint.Only)?.let { ownership ->
            TextButton(SingleCallbackDispatcher({ o: Constraint.Any -> daemon.setRelayConstraints { it.copy(ownership = o) } }, 2).cast()) { Text("Ownership: ${ownership.value} ✕") }
        }
        (constraints.providers as? Constraint.Only)?.let { providers ->
            TextButton(SingleCallbackDispatcher({ p: Constraint.Any -> daemon.setRelayConstraints { it.copy(providers = p) } }, 5).cast()) { Text("Providers: ${providers.value.size} ✕") }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(searchTerm, { searchTerm = it }, Modifier.weight(1f), label = { Text("Search") }, singleLine = true)
            if (searchTerm.isNotEmpty()) TextButton(SingleCallbackDispatcher({ term: String -> searchTerm = term }, 3).cast()) { Text("Clear") }
        }
        LazyColumn(Modifier.weight(1f)) {
            itemsIndexed(items, PreviewPairDispatcher(1).cast()) { _, row ->
                when (row) {
                    is RelayListItem.Header -> Text(row.text, style = MaterialTheme.typography.titleMedium)
                    is RelayListItem.Empty -> Text(if (row.searchTerm.isEmpty()) "No relay matches the filter" else "No result for \"${row.searchTerm}\"")
                    is RelayListItem.Item -> Row(
                        Modifier.combinedClickable(onLongClick = { onLongClick(row) }) { onSelect(row.item) }.padding(start = (16 * row.depth).dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(row.item.name, Modifier.weight(1f).padding(vertical = 8.dp))
                        if (row.isSelected) Text("✓")
                        // Only rows with children carry expanded; toggling adds or removes the row
                        // key, but a row whose name misses the search term stays open whatever the
                        // set holds.
                        if (row.expanded != null) ExpandButton(row.item.name, row.expanded) { expanded = if (it) expanded + row.key else expanded - row.key }
                    }
                }
            }
        }
    }
    sheet?.invoke()
}

private fun RelayItem.children(): List<RelayItem> = when (this) {
    is RelayItem.CustomList -> locations
    is RelayItem.Location.Country -> cities
    is RelayItem.Location.City -> relays
    is RelayItem.Location.Relay -> emptyList()
}

/**
 * Case-insensitive match on the name or on any descendant, so an empty term matches every item.
 */
private fun RelayItem.matches(term: String): Boolean = name.contains(term, true) || children().any { it.matches(term) }

private fun MutableList<RelayListItem>.addItems(
    items: List<RelayItem>, depth: Int, term: String, selected: RelayItemId, expanded: Set<Any>, parent: RelayItem.CustomList?,
) {
    // Rows are emitted depth first, each parent right before its children.
    for (item in items.filter { it.matches(term) }) {
        val row = RelayListItem.Item(item, depth, item.id == selected, null, parent)
        val named = item.name.contains(term, true)
        // Leaf items get null, which hides their expand button. For the term ber, a country
        // Germany misses by name but matches through its city Berlin, so it is forced open; Berlin
        // matches by name and opens only if its key is in expanded.
        val open = (!named || row.key in expanded).takeIf { item.children().isNotEmpty() }
        add(row.copy(expanded = open))
        // A name match passes an empty term down so the whole subtree shows; otherwise only
        // matching branches continue. parent becomes the first custom list on the path and stays
        // fixed below it.
        if (open == true) addItems(item.children(), depth + 1, if (named) "" else term, selected, expanded, parent ?: item as? RelayItem.CustomList)
    }
}

@Composable
fun recomposeCustomListEntryBottomSheet(
    backgroundColor: Long, onBackgroundColor: Long, sheetState: SheetState, name: String, customListId: String,
    location: RelayItem.Location, onRemove: (RelayItem.Location, String) -> Any?, onClose: (Nothing?) -> Any?, flags: Int,
): Any = Sheet(backgroundColor, onBackgroundColor, sheetState, onClose, location.name) {
    // Titled with the location; the single action removes it from the list called name.
    SecondaryAction("Remove from $name", LocationBottomSheetSupplier(onRemove, location, customListId, onClose, 0))
}

@Composable
fun recomposeLocationBottomSheet(
    backgroundColor: Long, onBackgroundColor: Long, sheetState: SheetState, customLists: List<RelayItem.CustomList>, location: RelayItem.Location,
    onCreateCustomList: (RelayItem.Location) -> Any?, onAddToList: (RelayItem.Location, RelayItem.CustomList) -> Any?, onClose: (Nothing?) -> Any?, flags: Int,
): Any = Sheet(backgroundColor, onBackgroundColor, sheetState, onClose, location.name) {
    for (list in customLists) {
        // Lists already holding an equal location are skipped, so a location is never offered
        // twice to one list.
        if (location !in list.locations) SecondaryAction("Add to ${list.name}", LocationBottomSheetSupplier(onAddToList, location, list, onClose, 1))
    }
    // Closes the sheet first, then starts creating a list seeded with this location.
    SecondaryAction("New list with ${location.name}") { closeThen(onClose) { onCreateCustomList(location) } }
}

@Composable
fun recomposeEditCustomListBottomSheet(
    backgroundColor: Long, onBackgroundColor: Long, sheetState: SheetState, customList: RelayItem.CustomList, onDelete: (RelayItem.CustomList) -> Any?,
    onEditName: (RelayItem.CustomList) -> Any?, onEditLocations: (RelayItem.CustomList) -> Any?, onClose: (Nothing?) -> Any?, flags: Int,
): Any = Sheet(backgroundColor, onBackgroundColor, sheetState, onClose, customList.name) {
    SecondaryAction("Edit name", EditCustomListSupplier(onEditName, customList, onClose, 0))
    SecondaryAction("Edit locations", EditCustomListSupplier(onEditLocations, customList, onClose, 1))
    SecondaryAction("Delete", EditCustomListSupplier(onDelete, customList, onClose, 2))
}

@Composable
private fun Sheet(background: Long, onBackground: Long, sheetState: SheetState, onClose: (Nothing?) -> Any?, title: String, content: @Composable () -> Unit): Any {
    // The dismiss request is handed to a dispatcher built around onClose; both colors are rebuilt
    // from their Long bits.
    ModalBottomSheet(SingleCallbackDispatcher(onClose, 4).cast(), sheetState = sheetState, containerColor = Color(background.toULong()), contentColor = Color(onBackground.toULong())) {
        DialogColumn {
            Text(title, style = MaterialTheme.typography.titleMedium)
            content()
        }
    }
    return Unit
}

/**
 * Clears the sheet before running the action, so it is gone before any navigation or daemon
 * change; a null action result becomes Unit.
 */
private fun closeThen(onClose: (Nothing?) -> Any?, action: () -> Any?): Any = onClose(null).let { action() ?: Unit }

fun onEditName(onEditName: (RelayItem.CustomList) -> Any?, customList: RelayItem.CustomList, onClose: (Nothing?) -> Any?) = closeThen(onClose) { onEditName(customList) }

fun onEditLocations(onEditLocations: (RelayItem.CustomList) -> Any?, customList: RelayItem.CustomList, onClose: (Nothing?) -> Any?) = closeThen(onClose) { onEditLocations(customList) }

/**
 * Unlike its neighbors, the delete callback is reached through SelectLocationActionSupplier
 * instead of a direct call.
 */
fun onDelete(onDelete: (RelayItem.CustomList) -> Any?, customList: RelayItem.CustomList, onClose: (Nothing?) -> Any?) = closeThen(onClose) { SelectLocationActionSupplier(onDelete, customList, 1)() }

fun onRemoveFromList(onRemove: (RelayItem.Location, String) -> Any?, location: RelayItem.Location, customListId: String, onClose: (Nothing?) -> Any?) =
    closeThen(onClose) { onRemove(location, customListId) }

fun onAddToList(onAddToList: (RelayItem.Location, RelayItem.CustomList) -> Any?, location: RelayItem.Location, customList: RelayItem.CustomList, onClose: (Nothing?) -> Any?) =
    closeThen(onClose) { onAddToList(location, customList) }

/**
 * The index is ignored; identity comes from the row's own key.
 */
fun relayListItemKey(index: Int, item: RelayListItem): Any = item.key

/**
 * Passes the result's message on; a null return becomes Unit.
 */
fun r(resultData: CustomListActionResultData, showMessage: (String) -> Any?): Any = showMessage(resultData.message) ?: Unit

fun onEditCustomListClick(onEdit: (RelayItem.CustomList) -> Any?, customList: RelayItem.CustomList): Any = onEdit(customList) ?: Unit

fun onDeleteCustomListClick(onDelete: (RelayItem.CustomList) -> Any?, customList: RelayItem.CustomList): Any = onDelete(customList) ?: Unit

fun H(setOwnership: (Constraint.Any) -> Any?): Any = setOwnership(Constraint.Any) ?: Unit

fun k(setSearchTerm: (String) -> Any?): Any = setSearchTerm("") ?: Unit

/**
 * Closes the sheet by passing null, the only value the callback accepts.
 */
fun y(onClose: (Nothing?) -> Any?): Any = onClose(null) ?: Unit

fun n(setProviders: (Constraint.Any) -> Any?): Any = setProviders(Constraint.Any) ?: Unit

fun D(onCreateCustomList: (Nothing?) -> Any?): Any = onCreateCustomList(null) ?: Unit

fun x(onBack: () -> Any?): Any = onBack() ?: Unit

fun S(onFilter: () -> Any?): Any = onFilter() ?: Unit

fun navigateToFilter(navigator: f3.d_2): Any = navigator.navigate(FilterDestination)

@JvmName("navigateBack")
fun selectLocationNavigateBack(navigator: f3.d_2): Any = navigator.popBackStack()

fun onSearchClick(): Any = Unit
@JvmName("onBackClick")
fun selectLocationOnBackClick(): Any = Unit
fun onFilterClick(): Any = Unit
fun onCreateCustomListClick(): Any = Unit
fun onEditCustomListsClick(): Any = Unit
fun onSearchTermInput(searchTerm: String): Any = Unit
fun onSelectLocation(location: RelayItem.Location): Any = Unit
fun onSelectCustomList(customList: RelayItem.CustomList): Any = Unit
fun onAddLocationToList(location: RelayItem.Location, customList: RelayItem.CustomList): Any = Unit
