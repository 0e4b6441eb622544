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
    private fun ComposeUiTest.tap(vararg labels: String) = labels.forEach {
        onNodeWithText(it).performClick()
        wait()
    }

    private fun ComposeUiTest.login(number: String) {
        activity.acceptPrivacyDisclaimer()
        wait()
        onNode(hasSetTextAction() and hasText("Account number")).performTextReplacement(number)
        tap("Log in")
    }

    private fun devices(number: String) = runBlocking { activity.daemon.devices(number).first() }

    @Test
    fun acceptedPrivacyDisclaimerIsSkippedOnTheNextStart() = runApp {
        tap("Agree and continue")
        restart()
        wait()
        assertEquals("Login", texts().first())
    }

    @Test
    fun createdAccountIsWelcomedAndAddingTimeStaysUnpaid() = runApp {
        tap("Agree and continue", "Create account", "Create")
        val number = (activity.daemon.deviceState.value as DeviceState.LoggedIn).account.number
        assertTrue(texts().containsAll(listOf("Welcome", number)))
        tap("Buy more time", "Buy")
        assertTrue("Payment was not completed" in texts())
        tap("Redeem voucher")
        onNode(hasSetTextAction() and hasText("Voucher code")).performTextReplacement("1234")
        tap("Redeem")
        assertTrue("Voucher code is invalid" in texts())
    }

    @Test
    fun loginRefusesAnEmptyFieldAndAnUnknownNumberThenSignsIn() = runApp {
        val number = Daemon().createAccount()
        Daemon().addTime(number, 30)
        login("")
        assertTrue("Enter your account number" in texts())
        login("0000000000000000")
        assertEquals(listOf("Login", "0000000000000000", "Account number", "Invalid account number"), texts().take(4))
        login(number)
        assertEquals("Unsecured connection", texts().first())
    }

    @Test
    fun outOfTimeOffersTimeUnpaidAndDisconnects() = runApp {
        login(Daemon().createAccount())
        activity.daemon.connect()
        wait()
        tap("Buy more time", "Buy")
        assertEquals(listOf("Out of time", "You have no more VPN time left on this account. Add time to go on using the VPN.", "Disconnect"), texts().take(3))
        assertTrue("Payment was not completed" in texts())
        tap("Disconnect")
        assertEquals(TunnelState.Disconnected, activity.daemon.tunnelState.value)
        tap("Settings")
        assertEquals("Settings", texts().first())
        tap("Back", "Account")
        assertTrue("Out of time" in texts())
    }

    @Test
    fun accountShowsDeviceInfoManagesDevicesAndSignsOut() = runApp {
        val number = signUpWithTime()
        val device = devices(number).single()
        tap("Account")
        assertEquals("Account number: $number", texts()[1])
        assertTrue(texts()[2].startsWith("Paid until "))
        tap("Device name: " + device.name)
        assertTrue("Device name: " + device.name in texts().takeLast(3))
        tap("OK", "Manage devices")
        assertEquals("Devices", texts().first())
        tap("Back", "Sign out")
        assertEquals("Login", texts().first())
        assertEquals(emptyList<Any>(), devices(number))
    }

    @Test
    fun signInAtTheDeviceLimitLeadsToTheDeviceListFirst() = runApp {
        val number = Daemon().createAccount()
        repeat(Daemon.MAX_DEVICES - 1) { Daemon().login(number) }
        login(number)
        assertEquals("Too many devices", texts().first())
        val removed = devices(number).first()
        tap("Remove " + removed.name, "Remove")
        assertEquals(Daemon.MAX_DEVICES - 1, devices(number).size)
        tap("Continue with login")
        assertEquals("Out of time", texts().first())
    }

    @Test
    fun revokedDeviceShowsItsScreenThenLogin() = runApp {
        val number = signUpWithTime()
        activity.daemon.removeDevice(number, devices(number).single().id)
        wait()
        assertEquals("Device is inactive", texts().first())
        tap("Go to login")
        assertEquals("Login", texts().first())
    }

    @Test
    fun noDaemonScreenWhileTheDaemonIsDownWithSettings() = runApp {
        activity.daemon.stop()
        wait()
        assertEquals("No VPN service", texts().first())
        tap("Settings")
        assertEquals("Settings", texts().first())
        tap("Back", "Try again")
        assertEquals("Privacy", texts().first())
    }
}
