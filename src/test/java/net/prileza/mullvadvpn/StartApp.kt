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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import javax.imageio.ImageIO

/** The start example: -Dtaps="Connect,Label=value" clicks a text or types into a field, in turn. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() = runApp {
        println("start: " + texts())
        for (step in System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val label = step.substringBefore('=')
            if (step == label) {
                onNodeWithText(label).performClick()
            } else {
                onNode(hasSetTextAction() and hasText(label)).performTextReplacement(step.substringAfter('='))
            }
            wait()
            println("$step: " + texts())
        }
        ImageIO.write(onRoot().captureToImage().toAwtImage(), "png", File("target/screen.png"))
    }
}
