package net.prileza.mullvadvpn

import androidx.compose.ui.graphics.toAwtImage
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import net.prileza.mullvadvpn.lib.daemon.DeviceState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import javax.imageio.ImageIO

/**
 * The start example: -Dtaps="Connect,Label=value" clicks a text or types into a field, in turn.
 * What happens outside the app: !restart starts it again, !stop stops the daemon, !addTime gives the
 * account 30 days, !revoke removes this device from the account as another device would.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() = runApp {
        println("start: " + texts())
        for (step in System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val label = step.substringBefore('=')
            val device = activity.daemon.deviceState.value as? DeviceState.LoggedIn
            when {
                step == "!restart" -> restart()
                step == "!stop" -> activity.daemon.stop()
                step == "!addTime" -> activity.daemon.addTime(device!!.account.number, 30)
                step == "!revoke" -> activity.daemon.removeDevice(device!!.account.number, device.device.id)
                step == label -> onNodeWithText(label).performClick()
                else -> onNode(hasSetTextAction() and hasText(label)).performTextReplacement(step.substringAfter('='))
            }
            wait()
            println("$step: " + texts())
        }
        ImageIO.write(onRoot().captureToImage().toAwtImage(), "png", File("target/screen.png"))
    }
}
