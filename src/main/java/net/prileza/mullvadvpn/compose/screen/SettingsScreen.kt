package net.prileza.mullvadvpn.compose.screen

import androidx.compose.runtime.Composable

@Composable
fun Settings(navigator: f3.d_2) = ScreenColumn("Settings") {
    SecondaryAction("Back") { navigator.popBackStack() }
}

fun onBackClick(): Any = Unit
