package net.prileza.mullvadvpn.compose.screen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.*
import net.prileza.mullvadvpn.*
import net.prileza.mullvadvpn.lib.model.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * Read live from the daemon on every access.
     */
    private val settings get() = activity.daemon.settings.value

    /**
     * Pops the next started activity, so each call consumes one.
     */
    private fun opened() = shadowOf(activity).nextStartedActivity

    private fun ComposeUiTest.openVpnSettings() {
        signUpWithTime()
        click("Settings", "VPN settings")
    }

    @Test
    fun settingsOpenSystemVpnSettingsAndTheDownloadOrStorePage() = runApp {
        activity.acceptPrivacyDisclaimer()
        wait()
        click("Settings")
        // Without a login, the VPN settings entry is not offered.
        assertFalse("VPN settings" in texts())
        click("System VPN settings")
        assertEquals("android.settings.VPN_SETTINGS", opened().action)
        click("Get the latest version")
        assertEquals(DOWNLOAD_URL, opened().dataString)
        // With the installer set to STORE_PACKAGE, the same button must open the store page
        // instead.
        activity.packageManager.setInstallerPackageName(activity.packageName, STORE_PACKAGE)
        // Settings is reopened before the button is clicked again.
        click("Back", "Settings", "Get the latest version")
        assertEquals("market://details?id=" + activity.packageName, opened().dataString)
    }

    @Test
    fun contentBlockersDnsServersAndMtuAreKeptAndInvalidOnesRefused() = runApp {
        openVpnSettings()
        click("Block ads", "About DNS content blockers", "Got it", "About custom DNS", "Got it")
        assertTrue(settings.blockAds && !settings.blockTrackers)
        click("Use custom DNS server", "Add a server")
        type("DNS server", "1.1.1.1")
        click("Save", "Add a server")
        type("DNS server", "9.9.9.9")
        click("Save", "1.1.1.1")
        type("DNS server", "8.8.8.8")
        click("Save", "9.9.9.9", "Remove 8.8.8.8", "Add a server")
        // Both must fail onDnsServerSave: the first is not an IP, and the second is already listed
        // at another index.
        for (refused in listOf("300.1.1.1", "9.9.9.9")) {
            type("DNS server", refused)
            click("Save")
            assertTrue("Enter a valid IP address that is not listed yet" in texts())
        }
        assertEquals(listOf("9.9.9.9"), settings.dnsServers)
        type("MTU", "1300")
        click("Save MTU")
        type("MTU", "1500")
        click("Save MTU")
        // 1500 is outside Mtu.RANGE, so the earlier 1300 stays.
        assertEquals(Mtu(1300), settings.mtu)
        assertTrue("Enter a value between 1280 and 1420" in texts())
    }

    @Test
    fun obfuscationQuantumResistancePortsDaitaAndAutoConnectAreSet() = runApp {
        openVpnSettings()
        click("Obfuscation: Shadowsocks", "Shadowsocks port: Automatic", "Port: Custom")
        type("Port", "443")
        click("Set port", "Back", "UDP-over-TCP port: Automatic", "Port: 5001", "Back", "Quantum-resistant tunnel: On")
        click("WireGuard port: 53", "About WireGuard port", "Got it", "WireGuard port: Custom")
        type("Port", "45000")
        // 45000 is refused, which keeps Set port disabled.
        onNodeWithText("Set port").assertIsNotEnabled()
        type("Port", "3000")
        click("Set port", "DAITA", "Back")
        // This compares the whole object, so every other field must still be at its default. The
        // first DAITA click did not enable it.
        assertEquals(
            Settings(obfuscationMode = ObfuscationMode.Shadowsocks, shadowsocksPort = Constraint.Only(443), udp2tcpPort = Constraint.Only(5001),
                quantumResistant = QuantumResistantState.On, wireguardPort = Constraint.Only(3000)),
            settings,
        )
        // Enabling DAITA takes a confirmation.
        click("DAITA", "Enable anyway", "Auto-connect", "Local network sharing")
        assertTrue(settings.daita && settings.autoConnect && settings.localNetworkSharing)
        click("Auto-connect & lockdown mode", "Go to VPN settings")
        assertEquals("android.settings.VPN_SETTINGS", opened().action)
    }

    @Test
    fun splitTunnelingExcludesAndIncludesAppsAndShowsSystemApps() = runApp {
        installApp("Maps")
        installApp("Phone", system = true)
        signUpWithTime()
        // Enable turns split tunneling on, and clicking Maps excludes it by package name.
        click("Settings", "Split tunneling", "Enable", "Maps")
        assertEquals(setOf("com.example.maps"), settings.excludedApps)
        // System apps stay hidden until Show system apps is chosen.
        assertFalse("Phone" in texts())
        click("Maps", "Show system apps")
        // Clicking Maps a second time includes it again.
        assertTrue(settings.splitTunneling && settings.excludedApps.isEmpty() && "Phone" in texts())
    }

    @Test
    fun serverIpOverridesAreImportedByTextAndFileAndCleared() = runApp {
        openVpnSettings()
        click("Server IP overrides", "Import", "Import via text")
        type("Overrides (JSON)", "{\"overrides\": [{\"hostname\": \"xx-nowhere\", \"ipv4\": \"203.0.113.7\"}]}")
        click("Import")
        // One override for an unknown hostname makes the whole import fail.
        assertTrue("Nothing imported: the overrides are not valid" in texts())
        click("Import", "Import via text")
        type("Overrides (JSON)", "{\"overrides\": [{\"hostname\": \"se-got-wg-001\", \"ipv4\": \"203.0.113.7\"}, {\"hostname\": \"de-ber-wg-001\", \"ipv4\": \"203.0.113.8\"}]}")
        click("Import")
        assertTrue("Overrides active: 2" in texts())
        val file = File.createTempFile("overrides", ".json").apply { writeText("{\"overrides\": [{\"hostname\": \"se-got-wg-002\", \"ipv4\": \"203.0.113.9\"}]}") }
        click("Import", "Import via file")
        // Answers the file picker with the temp file, as a user would.
        shadowOf(activity).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
        wait()
        click("Clear overrides", "Cancel")
        // Cancel keeps all three overrides.
        assertTrue("Overrides active: 3" in texts())
        click("Clear overrides", "Clear")
        assertTrue("Overrides active: 0" in texts())
    }
}
