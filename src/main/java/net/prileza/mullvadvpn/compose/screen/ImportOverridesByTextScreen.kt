/*
 * Collects override JSON typed by the user and returns it to the previous screen.
 * ImportOverridesByText keeps the text in remembered state while the screen only renders it and
 * forwards clicks; import returns the text as the result, and back returns none.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier

@Composable
fun ImportOverridesByText(resultBackNavigator: a.ResultBackNavigator<String>) {
    val text = remember { mutableStateOf("") }
    ImportOverridesByTextScreen(
        text.value,
        ImportOverridesTextLambda(text, 0),
        CapturedCallDispatcher(5, { value: String -> resultBackNavigator.navigateBack(value) }, text),
        { resultBackNavigator.navigateBack() },
    )
}

@Composable
fun ImportOverridesByTextScreen(text: String, onTextChange: (String) -> Any?, onImportClick: () -> Any?, onBackClick: () -> Any?) =
    ScreenColumn("Import via text") {
        OutlinedTextField(text, { onTextChange(it) }, Modifier.fillMaxWidth(), label = { Text("Overrides (JSON)") }, minLines = 4)
        // Blank or whitespace-only text keeps Import disabled.
        Button({ onImportClick() }, Modifier.fillMaxWidth(), text.isNotBlank()) { Text("Import") }
        SecondaryAction("Back", onBackClick)
    }

fun onTextChange(state: MutableState<String>, text: String): Any {
    state.value = text
    return Unit
}

/**
 * Reads the state at click time, so the latest typed text is the one imported.
 */
fun onImportTextClick(onImportClick: (String) -> Any?, text: MutableState<String>): Any? = onImportClick(text.value)

@JvmName("g")
fun importOverridesByTextOnBackClick(): Any = Unit
