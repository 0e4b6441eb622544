/*
 * Provides Arrow optics for GeoLocationId: three prisms that each pick out one case (City, Country
 * or Hostname), extension properties that chain those prisms onto any optic already focused on a
 * GeoLocationId, and a lens over the code. A caller starts from an outer optic and appends .city,
 * .country or .hostname. Reads and updates through the result then touch only values of that case,
 * and values of the other cases pass through unchanged.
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
 * getOrModify returns Right for a City and Left holding the unchanged input otherwise, so a modify
 * run on a Country or Hostname returns it as it was. The reverse direction is identity because a
 * City already is a GeoLocationId.
 */
public inline val GeoLocationId.Companion.city: Prism<GeoLocationId, GeoLocationId.City>
	inline get() =
		Prism(
			getOrModify = { geoLocationId: GeoLocationId ->
				when (geoLocationId) {
					is GeoLocationId.City -> geoLocationId.right()
					else -> geoLocationId.left()
				}
			},
			::identity
		)

/**
 * Same shape as city but matches only Country, so getOrNull on a Hostname yields null.
 */
public inline val GeoLocationId.Companion.country: Prism<GeoLocationId, GeoLocationId.Country>
	inline get() =
		Prism(
			getOrModify = { geoLocationId: GeoLocationId ->
				when (geoLocationId) {
					is GeoLocationId.Country -> geoLocationId.right()
					else -> geoLocationId.left()
				}
			},
			::identity
		)

/**
 * Same shape as city but matches only Hostname.
 */
public inline val GeoLocationId.Companion.hostname: Prism<GeoLocationId, GeoLocationId.Hostname>
	inline get() =
		Prism(
			getOrModify = { geoLocationId: GeoLocationId ->
				when (geoLocationId) {
					is GeoLocationId.Hostname -> geoLocationId.right()
					else -> geoLocationId.left()
				}
			},
			::identity
		)

/**
 * An Iso composed with a Prism stays a Prism, since an S can still be rebuilt from a City alone.
 */
public inline val <S> Iso<S, GeoLocationId>.city: Prism<S, GeoLocationId.City>
	inline get() =
		this compose GeoLocationId.city

public inline val <S> Iso<S, GeoLocationId>.country: Prism<S, GeoLocationId.Country>
	inline get() =
		this compose GeoLocationId.country

public inline val <S> Iso<S, GeoLocationId>.hostname: Prism<S, GeoLocationId.Hostname>
	inline get() =
		this compose GeoLocationId.hostname

/**
 * A Lens composed with a Prism cannot build an S from the focus alone, so the result is an
 * Optional. It reads null when the focused GeoLocationId is not a City.
 */
public inline val <S> Lens<S, GeoLocationId>.city: Optional<S, GeoLocationId.City>
	inline get() =
		this compose GeoLocationId.city

public inline val <S> Lens<S, GeoLocationId>.country: Optional<S, GeoLocationId.Country>
	inline get() =
		this compose GeoLocationId.country

public inline val <S> Lens<S, GeoLocationId>.hostname: Optional<S, GeoLocationId.Hostname>
	inline get() =
		this compose GeoLocationId.hostname

/**
 * Optional and Prism receivers keep their kind. The focus is absent if either the outer optic or
 * the case match misses.
 */
public inline val <S> Optional<S, GeoLocationId>.city: Optional<S, GeoLocationId.City>
	inline get() =
		this compose GeoLocationId.city

public inline val <S> Optional<S, GeoLocationId>.country: Optional<S, GeoLocationId.Country>
	inline get() =
		this compose GeoLocationId.country

public inline val <S> Optional<S, GeoLocationId>.hostname: Optional<S, GeoLocationId.Hostname>
	inline get() =
		this compose GeoLocationId.hostname

public inline val <S> Prism<S, GeoLocationId>.city: Prism<S, GeoLocationId.City>
	inline get() =
		this compose GeoLocationId.city

public inline val <S> Prism<S, GeoLocationId>.country: Prism<S, GeoLocationId.Country>
	inline get() =
		this compose GeoLocationId.country

public inline val <S> Prism<S, GeoLocationId>.hostname: Prism<S, GeoLocationId.Hostname>
	inline get() =
		this compose GeoLocationId.hostname

/**
 * Setting through this changes the target only when it is a City and leaves other cases as they
 * were.
 */
public inline val <S> Setter<S, GeoLocationId>.city: Setter<S, GeoLocationId.City>
	inline get() =
		this compose GeoLocationId.city

public inline val <S> Setter<S, GeoLocationId>.country: Setter<S, GeoLocationId.Country>
	inline get() =
		this compose GeoLocationId.country

public inline val <S> Setter<S, GeoLocationId>.hostname: Setter<S, GeoLocationId.Hostname>
	inline get() =
		this compose GeoLocationId.hostname

/**
 * If a Traversal focuses three ids and only one is a City, a modify changes just that one.
 */
public inline val <S> Traversal<S, GeoLocationId>.city: Traversal<S, GeoLocationId.City>
	inline get() =
		this compose GeoLocationId.city

public inline val <S> Traversal<S, GeoLocationId>.country: Traversal<S, GeoLocationId.Country>
	inline get() =
		this compose GeoLocationId.country

public inline val <S> Traversal<S, GeoLocationId>.hostname: Traversal<S, GeoLocationId.Hostname>
	inline get() =
		this compose GeoLocationId.hostname

/**
 * Folding collects only the City targets and yields nothing if there are none.
 */
public inline val <S> Fold<S, GeoLocationId>.city: Fold<S, GeoLocationId.City>
	inline get() =
		this compose GeoLocationId.city

public inline val <S> Fold<S, GeoLocationId>.country: Fold<S, GeoLocationId.Country>
	inline get() =
		this compose GeoLocationId.country

public inline val <S> Fold<S, GeoLocationId>.hostname: Fold<S, GeoLocationId.Hostname>
	inline get() =
		this compose GeoLocationId.hostname

public inline val <S> Every<S, GeoLocationId>.city: Every<S, GeoLocationId.City>
	inline get() =
		this compose GeoLocationId.city

public inline val <S> Every<S, GeoLocationId>.country: Every<S, GeoLocationId.Country>
	inline get() =
		this compose GeoLocationId.country

public inline val <S> Every<S, GeoLocationId>.hostname: Every<S, GeoLocationId.Hostname>
	inline get() =
		this compose GeoLocationId.hostname


/**
 * get reads code straight from GeoLocationId. set matches the case and rebuilds it with copy, so
 * the result keeps its case: setting "se" on a City gives a City. The when has no else branch, so
 * it must cover every case to compile. Country's copy takes the new value positionally.
 */
public inline val GeoLocationId.Companion.code: Lens<GeoLocationId, String>
	inline get() =
		Lens(
			{ geoLocationId: GeoLocationId -> geoLocationId.code },
			{ geoLocationId: GeoLocationId, value: String ->
				when (geoLocationId) {
					is GeoLocationId.City -> geoLocationId.copy(code = value)
					is GeoLocationId.Country -> geoLocationId.copy(value)
					is GeoLocationId.Hostname -> geoLocationId.copy(code = value)
				}
			}
		)
