/*
 * Edits the locations of one custom list. The screen loads the list from the daemon once and keeps
 * the checked locations and the expanded nodes as local state. It flattens the country, city and
 * relay tree into indented rows. Save writes the selection to the daemon and returns a message
 * through resultBackNavigator. Back returns at once when nothing changed; otherwise it opens the
 * discard dialog, whose true result returns without saving.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.unit.dp
import destinations.*
import net.prileza.mullvadvpn.compose.communication.CustomListActionResultData
import net.prileza.mullvadvpn.compose.state.RelayLocationListItem
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.model.*

data class CustomListLocationsNavArgs(val customListId: CustomListId, val newList: Boolean)

@Composable
fun CustomListLocations(
    navigator: f3.d_2,
    resultBackNavigator: a.ResultBackNavigator<CustomListActionResultData>,
    resultRecipient: g3.i<CustomListLocationsResultDestination, Boolean>,
) {
    val daemon = daemon
    val args = navArgs(CustomListLocationsDestination, navigator)
    // The cast throws if the id resolves to anything but a custom list. Because of remember, the
    // list is read once, and later daemon changes to it are not picked up here.
    val list = remember { daemon.relayItem(args.customListId) as RelayItem.CustomList }
    // The selection starts from the saved locations, which Back also compares against to decide
    // whether anything changed.
    var selected by remember { mutableStateOf(list.locations) }
    var expanded by remember { mutableStateOf(setOf<RelayItem.Location>()) }
    // A true discard result returns with no result value, so the unsaved selection is dropped.
    resultRecipient.onNavResult { if (it is g3.d_2.Value && it.value) resultBackNavigator.navigateBack() else Unit }
    val items = buildList {
        // Flattens depth-first: each location is followed by its children only if it is in
        // expanded, so collapsed subtrees produce no rows. An expanded country with two cities
        // gives rows at depths 0, 1 and 1.
        fun add(locations: List<RelayItem.Location>, depth: Int) {
            for (location in locations) {
                val children = when (location) {
                    is RelayItem.Location.Country -> location.cities
                    is RelayItem.Location.City -> location.relays
                    is RelayItem.Location.Relay -> emptyList()
                }
                // expanded is null for leaves, so they get no expand button. checked tests only
                // the location itself, so checking a country does not show its cities as checked.
                add(RelayLocationListItem(location, depth, location in selected, (location in expanded).takeIf { children.isNotEmpty() }))
                if (location in expanded) add(children, depth + 1)
            }
        }
        add(daemon.relayList, 0)
    }
    ScreenColumn(if (args.newList) "Add locations" else "Edit locations", scroll = false) {
        LazyColumn(Modifier.weight(1f)) {
            itemsIndexed(items, PreviewPairDispatcher(5).cast()) { _, row ->
                Row(Modifier.padding(start = (16 * row.depth).dp), verticalAlignment = Alignment.CenterVertically) {
                    // A tap adds or removes just this one location from the selection.
                    CheckRow(row.item.name, row.checked, Modifier.weight(1f)) { selected = if (row.checked) selected - row.item else selected + row.item }
                    if (row.expanded != null) ExpandButton(row.item.name, row.expanded) { expanded = if (it) expanded + row.item else expanded - row.item }
                }
            }
        }
        Action("Save") {
            // The selection is written to the daemon before navigating back, so the returned
            // message follows the save.
            daemon.setCustomListLocations(list.id, selected)
            resultBackNavigator.navigateBack(CustomListActionResultData("Saved ${list.name}"))
        }
        // Compares the current selection with the loaded one by equality to choose between the
        // discard dialog and a direct return.
        SecondaryAction("Back") { if (selected != list.locations) navigator.navigate(DiscardChangesDestination) else resultBackNavigator.navigateBack() }
    }
}

/**
 * The row key is the location's id, and the index is ignored. Compose requires keys to be unique.
 */
fun relayLocationItemKey(index: Int, item: RelayLocationListItem): Any = item.item.id

@JvmName("e")
fun customListLocationsE(): Any = Unit
@JvmName("g")
fun customListLocationsG(): Any = Unit
fun onRelaySelectionClick(location: RelayItem.Location, selected: Boolean): Any = Unit
fun onExpand(location: RelayItem.Location, expand: Boolean): Any = Unit
