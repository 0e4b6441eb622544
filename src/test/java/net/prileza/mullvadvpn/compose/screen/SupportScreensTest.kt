/*
 * Drives the API access, problem report and app info screens through the Compose UI under
 * Robolectric, and checks each step both on screen and in the activity's daemon. Each test runs
 * inside runApp. openSettings accepts the privacy disclaimer, waits, then clicks Settings and each
 * given label in turn. Steps that finish later, such as a method test or a save, go through
 * waitFor, which polls texts() for up to 5000 ms.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.ui.test.*
import net.prileza.mullvadvpn.*
import net.prileza.mullvadvpn.lib.daemon.Daemon
import net.prileza.mullvadvpn.lib.model.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SupportScreensTest {
    private fun ComposeUiTest.openSettings(vararg then: String) {
        activity.acceptPrivacyDisclaimer()
        wait()
        click("Settings", *then)
    }

    private fun ComposeUiTest.waitFor(text: String) = waitUntil(timeoutMillis = 5000) { text in texts() }

    @Test
    fun apiAccessMethodsAreAddedTestedUsedEditedAndDeletedAndNeedTheirPassword() = runApp {
        // Port 0 lets the system pick a free port, and the open listening socket lets the first
        // method test succeed; closing it later makes the same test fail.
        val proxy = ServerSocket(0)
        val daemon = activity.daemon
        openSettings("API access", "Add method")
        type("Name", "Proxy")
        type("Server", "localhost")
        type("Port", "${proxy.localPort}")
        click("Save")
        // No password has been typed yet, so the save must not go through and the PasswordError
        // message must be on screen.
        assertTrue(InvalidDataError.PasswordError.message in texts())
        type("Password", "secret")
        click("Save", "Proxy", "Test method")
        waitFor("API reachable")
        click("Enable method")
        // One click leaves the new method disabled, so it starts out enabled; the second click
        // below turns it back on before Use method.
        assertFalse(daemon.apiAccessMethods.value.last().enabled)
        click("Enable method", "Use method")
        assertTrue("In use" in texts())
        click("Edit method", "Type: Socks5")
        // After the switch to Socks5 an empty password must still save; the kind stored in the
        // daemon is checked below.
        type("Password", "")
        click("Save")
        waitFor("Saved")
        assertEquals(ApiAccessMethodKind.Socks5, daemon.apiAccessMethods.value.last().kind)
        proxy.close()
        // With the proxy socket closed, the same test must now report the API as unreachable.
        click("Test method")
        waitFor("API unreachable")
        click("Delete method")
        // The deleted method was in use, so only the two built-in methods remain and the current
        // method falls back to direct.
        assertEquals(listOf("Direct", "Bridges"), daemon.apiAccessMethods.value.map { it.name })
        assertEquals("direct", daemon.currentApiAccessMethod.value)
    }

    @Test
    fun aReportNeedsADescriptionConfirmsAMissingEmailAndCarriesTheLog() = runApp {
        // Connecting first writes a "Connecting to" line into the daemon log, which the report
        // must then carry.
        activity.daemon.connect()
        openSettings("Report a problem", "Send")
        assertTrue("A description is required" in texts())
        type("Describe the problem", "No connection")
        // No email was typed, so Send asks for confirmation, and Send anyway sends the report.
        click("Send", "Send anyway")
        assertTrue("Report sent. Thank you!" in texts())
        click("Send another report", "View logs")
        val report = activity.daemon.problemReports.last()
        assertEquals("No connection", report.description)
        // The log must hold exactly one line, ending with the relay that connect picked, and View
        // logs must show that line in full.
        assertTrue(report.log.single().endsWith("Connecting to se-got-wg-001") && report.log.single() in texts())
    }

    @Test
    fun appInfoShowsTheVersionAndChangelogAndOpensTheDownloadPage() = runApp {
        openSettings("App info", "Get the latest version")
        // Robolectric records the started activity instead of opening it, so its data must be
        // DOWNLOAD_URL.
        assertEquals(DOWNLOAD_URL, shadowOf(activity).nextStartedActivity.dataString)
        assertTrue("Version " + Daemon.VERSION in texts())
        click("Changelog")
        // The changelog heading and the last CHANGELOG entry must both appear in one text element.
        assertTrue(texts().any { it.startsWith("Changelog " + Daemon.VERSION) && Daemon.CHANGELOG.last() in it })
    }
}
