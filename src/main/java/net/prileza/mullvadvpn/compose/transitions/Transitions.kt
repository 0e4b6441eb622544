/*
 * Screen animations: a plain fade in and out, and a slide that enters from the right and leaves to
 * the left.
 */
package net.prileza.mullvadvpn.compose.transitions

import androidx.compose.animation.*

object HomeTransition : i3.h_2 {
    override fun enter() = fadeIn()

    override fun exit() = fadeOut()
}

object SlideInFromRightTransition : i3.h_2 {
    override fun enter() = slideInHorizontally { it }

    override fun exit() = slideOutHorizontally { -it }
}
