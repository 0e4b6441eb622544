/*
 * Connect screen flows: connecting, expanding the connection details, reconnecting and
 * disconnecting, plus cancelling while the connection is still being created.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.ui.test.*
import net.prileza.mullvadvpn.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ConnectScreenTest {
    /**
     * Texts of the connect screen while disconnected with Sweden selected.
     */
    private val disconnected = listOf("Unsecured connection", "Sweden", "Connect", "Account", "Settings")

    @Test
    fun connectGoesThroughConnectingToConnectedWithDetailsThenReconnectsAndDisconnects() = runApp {
        signUpWithTime()
        assertEquals(disconnected, texts())
        // Uses performClick without the helper's wait, so the transient connecting state can still
        // be read.
        onNodeWithText("Connect").performClick()
        assertEquals(listOf("Creating secure connection", "Gothenburg, Sweden ▼", "Sweden", "Disconnect", "Cancel", "Account", "Settings"), texts())
        click("Gothenburg, Sweden ▼")
        // The expanded details show the relay and its in and out addresses. Clicking the relay
        // name collapses them again.
        assertEquals(listOf("Secure connection", "Gothenburg, Sweden ▲", "se-got-wg-001", "In 192.0.2.11:51820 UDP", "Out 198.51.100.11"), texts().take(5))
        click("se-got-wg-001")
        assertEquals("Gothenburg, Sweden ▼", texts()[1])
        onNodeWithText("Reconnect").performClick()
        assertEquals("Creating secure connection", texts().first())
        click("Disconnect")
        assertEquals(disconnected, texts())
    }

    @Test
    fun cancelWhileConnectingStaysDisconnected() = runApp {
        signUpWithTime()
        onNodeWithText("Connect").performClick()
        click("Cancel")
        assertEquals(disconnected, texts())
    }
}
