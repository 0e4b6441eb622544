/*
 * Common id type for anything selectable: geographic location ids and custom list ids.
 */
package net.prileza.mullvadvpn.lib.model

sealed interface RelayItemId {
    companion object
}

data class CustomListId(val value: String) : RelayItemId
