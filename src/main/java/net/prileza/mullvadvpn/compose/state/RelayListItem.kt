/*
 * Row and state types for the location picker and custom list editing. Each list row exposes a key
 * that tells rows apart, and the filter and edit states pair relay data with the current
 * selection.
 */
package net.prileza.mullvadvpn.compose.state

import net.prileza.mullvadvpn.lib.model.*

sealed interface RelayListItem {
    val key: Any

    data class Header(val text: String) : RelayListItem {
        override val key get() = text
    }

    data class Item(
        val item: RelayItem,
        val depth: Int,
        val isSelected: Boolean,
        val expanded: Boolean?,
        val parent: RelayItem.CustomList? = null,
    ) : RelayListItem {
        /**
         * The key is ((parent id, item id), depth), and parent is null outside a custom list. The
         * same location shown inside a custom list and under all locations therefore gets two
         * distinct keys.
         */
        override val key get() = parent?.id to item.id to depth
    }

    data class Empty(val searchTerm: String) : RelayListItem {
        override val key get() = "empty"
    }
}

data class RelayLocationListItem(val item: RelayItem.Location, val depth: Int, val checked: Boolean, val expanded: Boolean?)

data class RelayFilterUiState(
    val providers: List<Provider>,
    val ownership: Constraint<Ownership>,
    val selectedProviders: Constraint<List<Provider>>,
)

sealed interface EditCustomListUiState {
    data object NotFound : EditCustomListUiState

    data class Content(val customList: RelayItem.CustomList) : EditCustomListUiState
}
