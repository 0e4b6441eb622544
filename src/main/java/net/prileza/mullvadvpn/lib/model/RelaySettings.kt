/*
 * Relay selection constraints. The location may be a geographic id or a custom list id, and the
 * ownership and provider filters default to no restriction.
 */
package net.prileza.mullvadvpn.lib.model

data class RelaySettings(val relayConstraints: RelayConstraints) {
    companion object
}

data class RelayConstraints(
    val location: RelayItemId,
    val ownership: Constraint<Ownership> = Constraint.Any,
    val providers: Constraint<List<Provider>> = Constraint.Any,
)

/**
 * Any is a Constraint<Nothing>, and T is declared out, so Any fits every Constraint<T> default
 * shown here.
 */
sealed interface Constraint<out T> {
    data object Any : Constraint<Nothing>

    data class Only<T>(val value: T) : Constraint<T>
}

enum class Ownership { Owned, Rented }

data class Provider(val name: String)
