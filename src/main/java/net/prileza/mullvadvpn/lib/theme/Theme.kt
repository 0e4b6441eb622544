/*
 * App theme: one dark color scheme applied through MaterialTheme. A full-size Surface is painted
 * with the background color, so every screen draws on it. Background and surface share one value.
 * b composes AppTheme with the given content and returns Unit.
 */
package net.prileza.mullvadvpn.lib.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private val colors = darkColorScheme(
    primary = Color(0xFF44AD4D),
    onPrimary = Color.White,
    background = Color(0xFF192E45),
    surface = Color(0xFF192E45),
    error = Color(0xFFE34039),
)

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = colors) {
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) { content() }
    }
}

@Composable
fun b(content: @Composable () -> Unit, flags: Int): Any {
    AppTheme(content)
    return Unit
}
