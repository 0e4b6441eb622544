/*
 * A device registered on an account, with its creation time.
 */
package net.prileza.mullvadvpn.lib.model

import java.time.Instant

data class Device(val id: String, val name: String, val created: Instant)
