/*
 * Scripted run for manual inspection. It replays the steps in the taps system property and prints
 * the visible texts and any newly started activity after each step. At the end it saves a
 * screenshot of the final screen to target/screen.png.
 */
package net.prileza.mullvadvpn

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.graphics.toAwtImage
import androidx.compose.ui.test.*
import net.prileza.mullvadvpn.lib.daemon.DeviceState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import javax.imageio.ImageIO

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() = runApp {
        println("start: " + texts())
        // Splits only on commas that are not followed by a space, so a step like "Tokyo, Japan"
        // stays whole; empty steps are dropped.
        for (step in System.getProperty("taps", "").split(Regex(",(?! )")).map { it.trim() }.filter { it.isNotEmpty() }) {
            val label = step.substringBefore('=')
            // This is read again before each step, and !addTime and !revoke need a logged-in
            // device. activity is the top-level getter, so after !restart it refers to the new
            // activity.
            val device = activity.daemon.deviceState.value as? DeviceState.LoggedIn
            // Order matters: exact commands come first, then the label=value commands, then ~ long
            // clicks, then plain clicks. Any other step containing = types the text after it into
            // the field with that label. "Account number=1234" types 1234, and "!install=*Phone"
            // installs Phone as a system app.
            when {
                step == "!restart" -> restart()
                step == "!stop" -> activity.daemon.stop()
                step == "!addTime" -> activity.daemon.addTime(device!!.account.number, 30)
                step == "!revoke" -> activity.daemon.removeDevice(device!!.account.number, device.device.id)
                label == "!install" -> step.substringAfter('=').let { installApp(it.removePrefix("*"), it.startsWith("*")) }
                // Answers the pending activity-for-result with the file named after =, as a file
                // picker would.
                label == "!pick" -> shadowOf(activity).run {
                    receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(step.substringAfter('=')))))
                }
                step.startsWith("~") -> longClick(step.drop(1))
                step == label -> click(label)
                else -> type(label, step.substringAfter('='))
            }
            wait()
            shadowOf(activity).nextStartedActivity?.let { println("opened: " + it.action + " " + (it.data ?: "")) }
            println("$step: " + texts())
        }
        ImageIO.write(onAllNodes(isRoot())[0].captureToImage().toAwtImage(), "png", File("target/screen.png"))
    }
}
