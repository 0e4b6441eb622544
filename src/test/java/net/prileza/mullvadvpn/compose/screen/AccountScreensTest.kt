/*
 * End-to-end account flows run through the UI. They cover disclaimer persistence, account
 * creation, login errors, the out-of-time screen, and the account and device screens. They also
 * cover the device limit, revoked devices and the screen shown while the service is down. Some
 * accounts are made through separate Daemon() instances, and the app's own daemon is expected to
 * see them.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.ui.test.*
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.prileza.mullvadvpn.*
import net.prileza.mullvadvpn.lib.daemon.*
import net.prileza.mullvadvpn.lib.model.TunnelState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * Accepts the disclaimer directly on the activity, skipping its screen, then types and submits
     * the number.
     */
    private fun ComposeUiTest.login(number: String) {
        activity.acceptPrivacyDisclaimer()
        wait()
        type("Account number", number)
        click("Log in")
    }

    /**
     * Blocks the test thread for the first emission of the device list flow.
     */
    private fun devices(number: String) = runBlocking { activity.daemon.devices(number).first() }

    @Test
    fun acceptedPrivacyDisclaimerIsSkippedOnTheNextStart() = runApp {
        click("Agree and continue")
        // A fresh activity must start at Login rather than the disclaimer, because the acceptance
        // persisted.
        restart()
        wait()
        assertEquals("Login", texts().first())
    }

    @Test
    fun createdAccountIsWelcomedAndAddingTimeStaysUnpaid() = runApp {
        // A new account has no time. Buying does not complete payment in these runs, and the
        // voucher 1234 is refused.
        click("Agree and continue", "Create account", "Create")
        val number = (activity.daemon.deviceState.value as DeviceState.LoggedIn).account.number
        assertTrue(texts().containsAll(listOf("Welcome", number)))
        click("Buy more time", "Buy")
        assertTrue("Payment was not completed" in texts())
        click("Redeem voucher")
        type("Voucher code", "1234")
        click("Redeem")
        assertTrue("Voucher code is invalid" in texts())
    }

    @Test
    fun loginRefusesAnEmptyFieldAndAnUnknownNumberThenSignsIn() = runApp {
        // The time added through another Daemon instance is what lets the later login reach the
        // connect screen.
        val number = Daemon().createAccount()
        Daemon().addTime(number, 30)
        // An empty field shows a prompt instead of attempting a login.
        login("")
        assertTrue("Enter your account number" in texts())
        login("0000000000000000")
        // The first four texts are the title, the field content, the field label and the error.
        assertEquals(listOf("Login", "0000000000000000", "Account number", "Invalid account number"), texts().take(4))
        login(number)
        assertEquals("Unsecured connection", texts().first())
    }

    @Test
    fun outOfTimeOffersTimeUnpaidAndDisconnects() = runApp {
        // No time is added, so connecting leads to the out-of-time screen.
        login(Daemon().createAccount())
        activity.daemon.connect()
        wait()
        click("Buy more time", "Buy")
        assertEquals(listOf("Out of time", "You have no more VPN time left on this account. Add time to go on using the VPN.", "Disconnect"), texts().take(3))
        assertTrue("Payment was not completed" in texts())
        click("Disconnect")
        // Disconnecting from this screen must leave the daemon disconnected.
        assertEquals(TunnelState.Disconnected, activity.daemon.tunnelState.value)
        click("Settings")
        assertEquals("Settings", texts().first())
        click("Back", "Account")
        assertTrue("Out of time" in texts())
    }

    @Test
    fun accountShowsDeviceInfoManagesDevicesAndSignsOut() = runApp {
        val number = signUpWithTime()
        // createAccount registered exactly one device, the current one.
        val device = devices(number).single()
        click("Account")
        // Index 0 is the title; the number and the paid-until line follow.
        assertEquals("Account number: $number", texts()[1])
        assertTrue(texts()[2].startsWith("Paid until "))
        click("Device name: " + device.name)
        assertTrue("Device name: " + device.name in texts().takeLast(3))
        click("OK", "Manage devices")
        assertEquals("Devices", texts().first())
        click("Back", "Sign out")
        assertEquals("Login", texts().first())
        // Signing out removes this device from the account.
        assertEquals(emptyList<Any>(), devices(number))
    }

    @Test
    fun signInAtTheDeviceLimitLeadsToTheDeviceListFirst() = runApp {
        val number = Daemon().createAccount()
        // createAccount registers one device, so MAX_DEVICES - 1 more logins fill the account and
        // the UI login hits the limit.
        repeat(Daemon.MAX_DEVICES - 1) { Daemon().login(number) }
        login(number)
        assertEquals("Too many devices", texts().first())
        val removed = devices(number).first()
        click("Remove " + removed.name, "Remove")
        // Removing one device frees a slot. The account has no time, so continuing ends at Out of
        // time.
        assertEquals(Daemon.MAX_DEVICES - 1, devices(number).size)
        click("Continue with login")
        assertEquals("Out of time", texts().first())
    }

    @Test
    fun revokedDeviceShowsItsScreenThenLogin() = runApp {
        val number = signUpWithTime()
        // Removing the current device from outside makes the app show the inactive screen.
        activity.daemon.removeDevice(number, devices(number).single().id)
        wait()
        assertEquals("Device is inactive", texts().first())
        click("Go to login")
        assertEquals("Login", texts().first())
        // After the removal the account has no devices, so MAX_DEVICES logins fill it again.
        repeat(Daemon.MAX_DEVICES) { Daemon().login(number) }
        login(number)
        assertEquals("Too many devices", texts().first())
    }

    @Test
    fun noDaemonScreenWhileTheDaemonIsDownWithSettings() = runApp {
        // The disclaimer was never accepted in this test, so after Try again the privacy screen
        // comes first.
        activity.daemon.stop()
        wait()
        assertEquals("No VPN service", texts().first())
        click("Settings")
        assertEquals("Settings", texts().first())
        click("Back", "Try again")
        assertEquals("Privacy", texts().first())
    }
}
