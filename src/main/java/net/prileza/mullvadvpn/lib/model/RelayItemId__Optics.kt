/*
 * Defines Arrow optics that narrow a RelayItemId to one of its two subtypes, CustomListId or
 * GeoLocationId. Two companion prisms do the runtime type check. Every other property composes a
 * caller's optic that targets RelayItemId with one of those prisms, so the focus narrows from S to
 * that subtype. The kind of the result follows Arrow's composition rules: a Lens or Optional
 * becomes an Optional, while each other kind stays as it is.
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

public inline val RelayItemId.Companion.customListId:
  Prism<RelayItemId, CustomListId>
  inline get() = Prism(
    getOrModify = { relayItemId: RelayItemId ->
      when (relayItemId) {
        is CustomListId -> relayItemId.right()
        else -> relayItemId.left()
      }
    },
    reverseGet = ::identity
  )

/**
 * Mirror of customListId for the GeoLocationId case, with the same left-on-mismatch rule.
 */
public inline val RelayItemId.Companion.geoLocationId:
  Prism<RelayItemId, GeoLocationId>
  inline get() = Prism(
    getOrModify = { relayItemId: RelayItemId ->
      when (relayItemId) {
        is GeoLocationId -> relayItemId.right()
        else -> relayItemId.left()
      }
    },
    reverseGet = ::identity
  )

public val <S> Iso<S, RelayItemId>.customListId:
  Prism<S, CustomListId>
  get() = this compose RelayItemId.customListId

public val <S> Iso<S, RelayItemId>.geoLocationId:
  Prism<S, GeoLocationId>
  get() = this compose RelayItemId.geoLocationId

/**
 * A Lens always finds a RelayItemId but the prism may miss, so the result is an Optional. Its set
 * leaves the source as is when the field holds the other subtype.
 */
public val <S> Lens<S, RelayItemId>.customListId:
  Optional<S, CustomListId>
  get() = this compose RelayItemId.customListId

public val <S> Lens<S, RelayItemId>.geoLocationId:
  Optional<S, GeoLocationId>
  get() = this compose RelayItemId.geoLocationId

public val <S> Optional<S, RelayItemId>.customListId:
  Optional<S, CustomListId>
  get() = this compose RelayItemId.customListId

public val <S> Optional<S, RelayItemId>.geoLocationId:
  Optional<S, GeoLocationId>
  get() = this compose RelayItemId.geoLocationId

public val <S> Prism<S, RelayItemId>.customListId:
  Prism<S, CustomListId>
  get() = this compose RelayItemId.customListId

public val <S> Prism<S, RelayItemId>.geoLocationId:
  Prism<S, GeoLocationId>
  get() = this compose RelayItemId.geoLocationId

public val <S> Setter<S, RelayItemId>.customListId:
  Setter<S, CustomListId>
  get() = this compose RelayItemId.customListId

public val <S> Setter<S, RelayItemId>.geoLocationId:
  Setter<S, GeoLocationId>
  get() = this compose RelayItemId.geoLocationId

public val <S> Traversal<S, RelayItemId>.customListId:
  Traversal<S, CustomListId>
  get() = this compose RelayItemId.customListId

public val <S> Traversal<S, RelayItemId>.geoLocationId:
  Traversal<S, GeoLocationId>
  get() = this compose RelayItemId.geoLocationId

/**
 * Folds skip ids of the other subtype, so folding a mixed list of ids yields only its CustomListId
 * elements.
 */
public val <S> Fold<S, RelayItemId>.customListId:
  Fold<S, CustomListId>
  get() = this compose RelayItemId.customListId

public val <S> Fold<S, RelayItemId>.geoLocationId:
  Fold<S, GeoLocationId>
  get() = this compose RelayItemId.geoLocationId

public val <S> Every<S, RelayItemId>.customListId:
  Every<S, CustomListId>
  get() = this compose RelayItemId.customListId

public val <S> Every<S, RelayItemId>.geoLocationId:
  Every<S, GeoLocationId>
  get() = this compose RelayItemId.geoLocationId
