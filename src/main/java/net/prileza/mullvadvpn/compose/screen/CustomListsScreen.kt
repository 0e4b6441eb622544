/*
 * Lists the custom lists held by a CustomListsViewModel. Each list opens its editor by id, and
 * there are buttons for a new list and Back. CustomListActionResultData results delivered to this
 * destination go to the view model, and the view model's message flow is shown under the lists.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.*
import destinations.*
import net.prileza.mullvadvpn.compose.communication.CustomListActionResultData
import net.prileza.mullvadvpn.compose.dialog.CreateCustomListNavArgs
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.viewmodel.CustomListsViewModel

@Composable
fun CustomLists(navigator: f3.d_2, resultRecipient: g3.i<CustomListsResultDestination, CustomListActionResultData>) = Content(ScreenContentLambda(navigator, resultRecipient, 0, 3))

@Composable
fun recomposeCustomListsDestination(navigator: f3.d_2, resultRecipient: g3.i<CustomListsResultDestination, CustomListActionResultData>, flags: Int): Any {
    val daemon = daemon
    val viewModel = remember { CustomListsViewModel(daemon) }
    resultRecipient.onNavResult { CapturedCallDispatcher(1, viewModel, it)()!! }
    val lists = viewModel.customLists.collectAsState().value
    ScreenColumn("Custom lists") {
        for (list in lists) SecondaryAction(list.name) { navigator.navigate(EditCustomListDestination(list.id)) }
        // The empty-state text appears in place of the rows, but the buttons stay.
        if (lists.isEmpty()) Text("No custom lists")
        // A null message shows nothing.
        viewModel.message.collectAsState().value?.let { Text(it) }
        Action("New list", ScreenFactoryDispatcher(navigator, 12))
        SecondaryAction("Back", ScreenFactoryDispatcher(navigator, 13))
    }
    return Unit
}

/**
 * Only Value results reach viewModel.onResult; any other result returns Unit.
 */
fun onCustomListsResult(viewModel: CustomListsViewModel, result: g3.d_2<CustomListActionResultData>): Any =
    if (result is g3.d_2.Value) viewModel.onResult(result.value) else Unit

fun navigateToCreateList(navigator: f3.d_2): Any = navigator.navigate(CreateCustomListDestination(CreateCustomListNavArgs(null)))

@JvmName("navigateBack")
fun customListsNavigateBack(navigator: f3.d_2): Any = navigator.popBackStack()

@JvmName("b")
fun customListsB(): Any = Unit
@JvmName("i")
fun customListsI(): Any = Unit
