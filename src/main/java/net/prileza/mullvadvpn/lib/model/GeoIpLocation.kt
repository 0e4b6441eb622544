/*
 * Location reported for the tunnel; country is required and every other field may be null.
 */
package net.prileza.mullvadvpn.lib.model

data class GeoIpLocation(val ipv4: String?, val country: String, val city: String?, val hostname: String?)
