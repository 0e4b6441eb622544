/*
 * Gives arrow-optics access to the relayConstraints field of RelaySettings. An Iso and a Lens on
 * the companion both read that field. The extension properties compose the Lens onto other optics
 * that focus a RelaySettings.
 */
@file:JvmName("RelaySettings__OpticsKt")

package net.prileza.mullvadvpn.lib.model

import arrow.optics.Every
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Prism
import arrow.optics.Setter
import arrow.optics.Traversal

/**
 * The Iso treats a RelaySettings and its RelayConstraints as interchangeable. reverseGet builds a
 * fresh RelaySettings from the constraints alone through the named constructor argument.
 */
inline val RelaySettings.Companion.iso: Iso<RelaySettings, RelayConstraints>
    get() = Iso(
        get = { it.relayConstraints },
        reverseGet = { RelaySettings(relayConstraints = it) },
    )

/**
 * set uses copy, so any other properties of the whole RelaySettings are carried over and only
 * relayConstraints is replaced.
 */
inline val RelaySettings.Companion.relayConstraints: Lens<RelaySettings, RelayConstraints>
    get() = Lens(
        get = { it.relayConstraints },
        set = { whole, newPart -> whole.copy(relayConstraints = newPart) },
    )

val <S> Iso<S, RelaySettings>.relayConstraints: Lens<S, RelayConstraints>
    get() = compose(RelaySettings.relayConstraints)

val <S> Lens<S, RelaySettings>.relayConstraints: Lens<S, RelayConstraints>
    get() = compose(RelaySettings.relayConstraints)

val <S> Fold<S, RelaySettings>.relayConstraints: Fold<S, RelayConstraints>
    get() = compose(RelaySettings.relayConstraints)

val <S> Optional<S, RelaySettings>.relayConstraints: Optional<S, RelayConstraints>
    get() = compose(RelaySettings.relayConstraints)

/**
 * A Prism composed with a Lens yields an Optional, not a Prism. The Lens cannot rebuild a whole
 * RelaySettings from the constraints alone.
 */
val <S> Prism<S, RelaySettings>.relayConstraints: Optional<S, RelayConstraints>
    get() = compose(RelaySettings.relayConstraints)

val <S> Getter<S, RelaySettings>.relayConstraints: Getter<S, RelayConstraints>
    get() = compose(RelaySettings.relayConstraints)

val <S> Setter<S, RelaySettings>.relayConstraints: Setter<S, RelayConstraints>
    get() = compose(RelaySettings.relayConstraints)

val <S> Traversal<S, RelaySettings>.relayConstraints: Traversal<S, RelayConstraints>
    get() = compose(RelaySettings.relayConstraints)

val <S> Every<S, RelaySettings>.relayConstraints: Every<S, RelayConstraints>
    get() = compose(RelaySettings.relayConstraints)
