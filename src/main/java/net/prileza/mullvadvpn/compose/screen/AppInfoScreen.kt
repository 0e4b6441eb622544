/*
 * Shows the app info screen: the version from an AppInfoViewModel built from the current context,
 * a changelog button, a button that opens the app listing through the view model, and Back.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalContext
import destinations.ChangelogDestination
import net.prileza.mullvadvpn.viewmodel.AppInfoViewModel

@Composable
fun AppInfo(navigator: f3.d_2) {
    val context = LocalContext.current
    // remember keeps one view model across recompositions. It is not keyed on context, so a
    // changed context does not replace it.
    val viewModel = remember { AppInfoViewModel(context) }
    ScreenColumn("App info") {
        Text("Version " + viewModel.version)
        Action("Changelog", ScreenFactoryDispatcher(navigator, 6))
        Action("Get the latest version", SingleViewModelDispatcher(viewModel, 0))
        SecondaryAction("Back", ScreenFactoryDispatcher(navigator, 7))
    }
}

fun b(viewModel: AppInfoViewModel): Any = viewModel.openAppListing()

fun navigateToChangelog(navigator: f3.d_2): Any = navigator.navigate(ChangelogDestination)

@JvmName("navigateBack")
fun appInfoNavigateBack(navigator: f3.d_2): Any = navigator.popBackStack()
