package net.prileza.mullvadvpn.lib.model

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun mtuAndDnsAddressesAreValidated() {
        assertEquals(listOf(null, Mtu(1280), Mtu(1420), null, null), listOf("1279", "1280", "1420", "1421", "12a0").map(Mtu::fromString))
        assertEquals(listOf(true, true, false, false, false, true, false), listOf("10.0.0.1", "255.255.255.255", "256.1.1.1", "1.2.3", "1..2.3", "2001:db8::1", "2001::db8::1").map(::isIpAddress))
    }
}
