package net.prileza.mullvadvpn

import androidx.compose.ui.graphics.toAwtImage
import androidx.compose.ui.test.*
import net.prileza.mullvadvpn.lib.daemon.DeviceState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import javax.imageio.ImageIO

/**
 * The start example: -Dtaps="Connect,Label=value,~Sweden" clicks a text (or a button's description),
 * types into a field or long-clicks a text, in turn; where a text shows twice, the first.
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
                step.startsWith("~") -> onAllNodes(hasText(step.drop(1)))[0].performTouchInput { longClick() }
                step == label -> onAllNodes(hasText(label) or hasContentDescription(label))[0].performClick()
                else -> onNode(hasSetTextAction() and hasText(label)).performTextReplacement(step.substringAfter('='))
            }
            wait()
            println("$step: " + texts())
        }
        ImageIO.write(onAllNodes(isRoot())[0].captureToImage().toAwtImage(), "png", File("target/screen.png"))
    }
}
