/*
 * Defines three prisms that narrow a RelayItem.Location to its City, Country or Relay case. It
 * also defines extension properties that add each prism to the end of an optic focused on a
 * Location. A caller starts from an Iso, Lens, Prism, Optional, Traversal, Setter, Every or Fold
 * that reaches a Location and reads .city, .country or .relay to focus on that case. The result
 * type follows Arrow's composition rules, so the focus becomes optional wherever the case might
 * not match.
 */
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
 * getOrModify returns Right with the value when it is a City and Left with the untouched input
 * otherwise. So getOrNull on a Country gives null, and modify on a Country returns it unchanged.
 * reverseGet is identity because a City already is a Location.
 */
val RelayItem.Location.Companion.city: Prism<RelayItem.Location, RelayItem.Location.City>
  inline get() =
    Prism(
      getOrModify = { when (it) {
        is RelayItem.Location.City -> it.right()
        else -> it.left()
      } },
      reverseGet = ::identity,
    )

/**
 * Same matching as city, but it selects Country; a City or Relay falls to Left and passes through
 * any modify unchanged.
 */
val RelayItem.Location.Companion.country: Prism<RelayItem.Location, RelayItem.Location.Country>
  inline get() =
    Prism(
      getOrModify = { when (it) {
        is RelayItem.Location.Country -> it.right()
        else -> it.left()
      } },
      reverseGet = ::identity,
    )

/**
 * Same matching again, selecting Relay; every other Location goes to Left untouched.
 */
val RelayItem.Location.Companion.relay: Prism<RelayItem.Location, RelayItem.Location.Relay>
  inline get() =
    Prism(
      getOrModify = { when (it) {
        is RelayItem.Location.Relay -> it.right()
        else -> it.left()
      } },
      reverseGet = ::identity,
    )

/**
 * An Iso composed with a Prism is still a Prism, since the Iso always reaches a Location and only
 * the case test can miss.
 */
val <S> Iso<S, RelayItem.Location>.city: Prism<S, RelayItem.Location.City>
  inline get() = this compose RelayItem.Location.city

val <S> Iso<S, RelayItem.Location>.country: Prism<S, RelayItem.Location.Country>
  inline get() = this compose RelayItem.Location.country

val <S> Iso<S, RelayItem.Location>.relay: Prism<S, RelayItem.Location.Relay>
  inline get() = this compose RelayItem.Location.relay

/**
 * A Lens composed with a Prism yields an Optional. The Lens always finds a Location, but if it is
 * not a City, set and modify return the whole S as it was.
 */
val <S> Lens<S, RelayItem.Location>.city: Optional<S, RelayItem.Location.City>
  inline get() = this compose RelayItem.Location.city

val <S> Lens<S, RelayItem.Location>.country: Optional<S, RelayItem.Location.Country>
  inline get() = this compose RelayItem.Location.country

val <S> Lens<S, RelayItem.Location>.relay: Optional<S, RelayItem.Location.Relay>
  inline get() = this compose RelayItem.Location.relay

/**
 * A Prism followed by a Prism stays a Prism; a value is found only when both case tests match.
 */
val <S> Prism<S, RelayItem.Location>.city: Prism<S, RelayItem.Location.City>
  inline get() = this compose RelayItem.Location.city

val <S> Prism<S, RelayItem.Location>.country: Prism<S, RelayItem.Location.Country>
  inline get() = this compose RelayItem.Location.country

val <S> Prism<S, RelayItem.Location>.relay: Prism<S, RelayItem.Location.Relay>
  inline get() = this compose RelayItem.Location.relay

val <S> Optional<S, RelayItem.Location>.city: Optional<S, RelayItem.Location.City>
  inline get() = this compose RelayItem.Location.city

val <S> Optional<S, RelayItem.Location>.country: Optional<S, RelayItem.Location.Country>
  inline get() = this compose RelayItem.Location.country

val <S> Optional<S, RelayItem.Location>.relay: Optional<S, RelayItem.Location.Relay>
  inline get() = this compose RelayItem.Location.relay

/**
 * The composed Traversal visits only those focused Locations that are Cities and skips the rest.
 */
val <S> Traversal<S, RelayItem.Location>.city: Traversal<S, RelayItem.Location.City>
  inline get() = this compose RelayItem.Location.city

val <S> Traversal<S, RelayItem.Location>.country: Traversal<S, RelayItem.Location.Country>
  inline get() = this compose RelayItem.Location.country

val <S> Traversal<S, RelayItem.Location>.relay: Traversal<S, RelayItem.Location.Relay>
  inline get() = this compose RelayItem.Location.relay

/**
 * Through the composed Setter, modify changes only City foci; other Locations stay as they were.
 */
val <S> Setter<S, RelayItem.Location>.city: Setter<S, RelayItem.Location.City>
  inline get() = this compose RelayItem.Location.city

val <S> Setter<S, RelayItem.Location>.country: Setter<S, RelayItem.Location.Country>
  inline get() = this compose RelayItem.Location.country

val <S> Setter<S, RelayItem.Location>.relay: Setter<S, RelayItem.Location.Relay>
  inline get() = this compose RelayItem.Location.relay

val <S> Every<S, RelayItem.Location>.city: Every<S, RelayItem.Location.City>
  inline get() = this compose RelayItem.Location.city

val <S> Every<S, RelayItem.Location>.country: Every<S, RelayItem.Location.Country>
  inline get() = this compose RelayItem.Location.country

val <S> Every<S, RelayItem.Location>.relay: Every<S, RelayItem.Location.Relay>
  inline get() = this compose RelayItem.Location.relay

/**
 * Folding through the prism reads only matching cases, so a Fold over Locations with no Cities
 * yields no values.
 */
val <S> Fold<S, RelayItem.Location>.city: Fold<S, RelayItem.Location.City>
  inline get() = this compose RelayItem.Location.city

val <S> Fold<S, RelayItem.Location>.country: Fold<S, RelayItem.Location.Country>
  inline get() = this compose RelayItem.Location.country

val <S> Fold<S, RelayItem.Location>.relay: Fold<S, RelayItem.Location.Relay>
  inline get() = this compose RelayItem.Location.relay
