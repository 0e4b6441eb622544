/*
 * Lets the user write a problem report with an optional email and send it through
 * ReportProblemViewModel. The destination keeps email and description in saveable state handed to
 * the view model, routes a send with no email through a confirmation screen first, and sends when
 * that screen returns. ReportProblemScreen swaps the form for a sent message once the view model
 * reports success.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import destinations.*
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.viewmodel.ReportProblemViewModel

@Composable
fun recomposeReportProblemDestination(navigator: f3.d_2, resultRecipient: g3.i<ReportProblemNoEmailDestination, Boolean>, flags: Int): Any {
    val daemon = daemon
    // rememberSaveable keeps both texts across activity recreation; the send check below reads
    // these same state objects.
    val email = rememberSaveable { mutableStateOf("") }
    val description = rememberSaveable { mutableStateOf("") }
    val viewModel = remember { ReportProblemViewModel(daemon, email, description) }
    // Not saveable, so the missing-description warning resets on recreation.
    val descriptionMissing = remember { mutableStateOf(false) }
    val send = CapturedCallDispatcher(11, viewModel, descriptionMissing)
    // Any Value result sends, whatever it carries; other results send nothing.
    resultRecipient.onNavResult { if (it is g3.d_2.Value) send()!! else Unit }
    ReportProblemScreen(
        viewModel, descriptionMissing.value,
        { if (email.value.isBlank() && description.value.isNotBlank()) navigator.navigate(ReportProblemNoEmailDestination) else send() },
        viewModel::clearSendResult,
        ScreenFactoryDispatcher(navigator, 24),
        ScreenFactoryDispatcher(navigator, 25),
    )
    return Unit
}

@Composable
fun ReportProblemScreen(
    viewModel: ReportProblemViewModel,
    isDescriptionMissing: Boolean,
    onSendReportClick: () -> Any?,
    onClearSendResult: () -> Any?,
    onNavigateToViewLogs: () -> Any?,
    onBackClick: () -> Any?,
) = ScreenColumn("Report a problem") {
    if (viewModel.isSent.value) {
        Text("Report sent. Thank you!")
        Action("Send another report", onClearSendResult)
    } else {
        OutlinedTextField(viewModel.email.value, { viewModel.email.value = it }, label = { Text("Email (optional)") }, singleLine = true)
        OutlinedTextField(viewModel.description.value, { viewModel.description.value = it }, label = { Text("Describe the problem") })
        if (isDescriptionMissing) ErrorText("A description is required")
        Action("Send", onSendReportClick)
    }
    SecondaryAction("View logs", onNavigateToViewLogs)
    SecondaryAction("Back", onBackClick)
}

/**
 * A false return from sendReport raises the warning and a true one clears it.
 */
fun s(viewModel: ReportProblemViewModel, descriptionMissing: MutableState<Boolean>): Any {
    descriptionMissing.value = !viewModel.sendReport()
    return Unit
}

fun navigateToViewLogs(navigator: f3.d_2): Any = navigator.navigate(ViewLogsDestination)

@JvmName("navigateBack")
fun reportProblemNavigateBack(navigator: f3.d_2): Any = navigator.popBackStack()

fun onSendReportClick(): Any = Unit
fun onClearSendResult(): Any = Unit
fun onNavigateToViewLogs(): Any = Unit
@JvmName("onBackClick")
fun reportProblemOnBackClick(): Any = Unit
