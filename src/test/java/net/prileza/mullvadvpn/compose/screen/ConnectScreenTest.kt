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
    @Test
    fun showsTheTunnelStateAndSelectedLocation() = runApp {
        signUpWithTime()
        assertEquals(listOf("Unsecured connection", "Sweden", "Connect", "Account", "Settings"), texts())
    }

    @Test
    fun connectGoesThroughConnectingToConnectedWithDetails() = runApp {
        signUpWithTime()
        onNodeWithText("Connect").performClick()
        assertEquals(listOf("Creating secure connection", "Gothenburg, Sweden ▼", "Sweden", "Disconnect", "Cancel", "Account", "Settings"), texts())
        wait()
        onNodeWithText("Gothenburg, Sweden ▼").performClick()
        assertEquals(
            listOf("Secure connection", "Gothenburg, Sweden ▲", "se-got-wg-001", "In 192.0.2.11:51820 UDP", "Out 198.51.100.11"),
            texts().take(5),
        )
    }

    @Test
    fun disconnect() = runApp {
        signUpWithTime()
        onNodeWithText("Connect").performClick()
        wait()
        onNodeWithText("Disconnect").performClick()
        assertEquals(listOf("Unsecured connection", "Sweden", "Connect", "Account", "Settings"), texts())
    }

    @Test
    fun reconnect() = runApp {
        signUpWithTime()
        onNodeWithText("Connect").performClick()
        wait()
        onNodeWithText("Reconnect").performClick()
        assertEquals("Creating secure connection", texts().first())
        wait()
        assertEquals("Secure connection", texts().first())
    }

    @Test
    fun cancelWhileConnectingStaysDisconnected() = runApp {
        signUpWithTime()
        onNodeWithText("Connect").performClick()
        onNodeWithText("Cancel").performClick()
        wait()
        assertEquals(listOf("Unsecured connection", "Sweden", "Connect", "Account", "Settings"), texts())
    }
}
