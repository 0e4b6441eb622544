/*
 * Gives arrow-optics access to the Location and CustomList cases of RelayItem. Two base Prisms on
 * RelayItem's companion each narrow an item to one subtype. The other properties compose those
 * Prisms onto any optic that already focuses a RelayItem, so a caller can chain `.location` or
 * `.customList` from a larger structure. Arrow's composition rules pick the result kind, for
 * example Lens plus Prism gives Optional.
 */
@file:JvmName("RelayItem__OpticsKt")

package net.prileza.mullvadvpn.lib.model

import arrow.core.identity
import arrow.core.left
import arrow.core.right
import arrow.optics.Every
import arrow.optics.Fold
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Prism
import arrow.optics.Setter
import arrow.optics.Traversal

/**
 * getOrModify returns Right with the item when it is a Location. Any other RelayItem comes back
 * unchanged as Left, so modifying through this Prism leaves non-location items untouched.
 * reverseGet is identity because a Location already is a RelayItem.
 */
inline val RelayItem.Companion.location: Prism<RelayItem, RelayItem.Location>
    get() = Prism(
        getOrModify = { relayItem ->
            when (relayItem) {
                is RelayItem.Location -> relayItem.right()
                else -> relayItem.left()
            }
        },
        reverseGet = ::identity,
    )

/**
 * Composing with the Prism keeps it a Prism. Lens and Optional sources become Optional because the
 * focus may be absent. Fold, Every, Setter and Traversal keep their own kind.
 */
val <S> Iso<S, RelayItem>.location: Prism<S, RelayItem.Location>
    get() = compose(RelayItem.location)

val <S> Lens<S, RelayItem>.location: Optional<S, RelayItem.Location>
    get() = compose(RelayItem.location)

val <S> Fold<S, RelayItem>.location: Fold<S, RelayItem.Location>
    get() = compose(RelayItem.location)

val <S> Optional<S, RelayItem>.location: Optional<S, RelayItem.Location>
    get() = compose(RelayItem.location)

val <S> Prism<S, RelayItem>.location: Prism<S, RelayItem.Location>
    get() = compose(RelayItem.location)

val <S> Every<S, RelayItem>.location: Every<S, RelayItem.Location>
    get() = compose(RelayItem.location)

val <S> Setter<S, RelayItem>.location: Setter<S, RelayItem.Location>
    get() = compose(RelayItem.location)

val <S> Traversal<S, RelayItem>.location: Traversal<S, RelayItem.Location>
    get() = compose(RelayItem.location)

/**
 * Works the same way as the location Prism, but matches RelayItem.CustomList. Every other case,
 * including Location, falls to Left unchanged.
 */
inline val RelayItem.Companion.customList: Prism<RelayItem, RelayItem.CustomList>
    get() = Prism(
        getOrModify = { relayItem ->
            when (relayItem) {
                is RelayItem.CustomList -> relayItem.right()
                else -> relayItem.left()
            }
        },
        reverseGet = ::identity,
    )

val <S> Iso<S, RelayItem>.customList: Prism<S, RelayItem.CustomList>
    get() = compose(RelayItem.customList)

val <S> Lens<S, RelayItem>.customList: Optional<S, RelayItem.CustomList>
    get() = compose(RelayItem.customList)

val <S> Fold<S, RelayItem>.customList: Fold<S, RelayItem.CustomList>
    get() = compose(RelayItem.customList)

val <S> Optional<S, RelayItem>.customList: Optional<S, RelayItem.CustomList>
    get() = compose(RelayItem.customList)

val <S> Prism<S, RelayItem>.customList: Prism<S, RelayItem.CustomList>
    get() = compose(RelayItem.customList)

val <S> Every<S, RelayItem>.customList: Every<S, RelayItem.CustomList>
    get() = compose(RelayItem.customList)

val <S> Setter<S, RelayItem>.customList: Setter<S, RelayItem.CustomList>
    get() = compose(RelayItem.customList)

val <S> Traversal<S, RelayItem>.customList: Traversal<S, RelayItem.CustomList>
    get() = compose(RelayItem.customList)
