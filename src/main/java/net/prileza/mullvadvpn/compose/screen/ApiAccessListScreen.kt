/*
 * Shows the API access methods. ApiAccessList collects the method list and the id of the method in
 * use from two daemon flows, then passes them with navigation callbacks to the stateless
 * ApiAccessListScreen. That screen puts a lazy list between the add and info buttons and Back.
 * Tapping a row navigates to ApiAccessMethodDetailsDestination with only the method's id, so the
 * details screen looks the method up again. The small helpers below forward a row click, read a
 * setting's id or kind, and set launchSingleTop on navigation options.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import destinations.*
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.model.ApiAccessMethodSetting

@Composable
fun ApiAccessList(navigator: f3.d_2) = ApiAccessListScreen(
    daemon.apiAccessMethods.collectAsState().value,
    daemon.currentApiAccessMethod.collectAsState().value,
    ScreenFactoryDispatcher(navigator, 4),
    { navigator.navigate(ApiAccessMethodInfoDestination, SingleArgDispatcher(29).cast()) },
    ScreenFactoryDispatcher(navigator, 5),
    { navigator.navigate(ApiAccessMethodDetailsDestination(it.id), SingleArgDispatcher(26).cast()) },
)

@Composable
fun ApiAccessListScreen(
    methods: List<ApiAccessMethodSetting>,
    currentId: String,
    onAddMethodClick: () -> Any?,
    onInfoClick: () -> Any?,
    onBackClick: () -> Any?,
    onMethodClick: (ApiAccessMethodSetting) -> Any?,
) = ScreenColumn("API access", scroll = false) {
    Action("Add method", onAddMethodClick)
    SecondaryAction("About API access", onInfoClick)
    // Modifier.weight needs the ColumnScope that ScreenColumn's content receives, and it gives the
    // list whatever height the buttons leave free.
    LazyColumn(Modifier.weight(1f)) {
        // The second and third arguments are the key and content-type selectors of
        // LazyListScope.items. Compose requires keys to be unique within the list.
        items(methods, SingleArgDispatcher(27).cast(), SingleArgDispatcher(28).cast()) { method ->
            Row(Modifier.fillMaxWidth().clickable { CapturedCallDispatcher(7, onMethodClick, method)() }.padding(8.dp)) {
                Text(method.name, Modifier.weight(1f))
                // Both labels can appear together: a disabled method that is still current shows
                // Off and In use.
                if (!method.enabled) Text("Off")
                if (method.id == currentId) Text("In use")
            }
        }
    }
    SecondaryAction("Back", onBackClick)
}

/**
 * Forwards a row click and replaces a null callback result with Unit, so the return value is never
 * null.
 */
fun d(onMethodClick: (ApiAccessMethodSetting) -> Any?, method: ApiAccessMethodSetting): Any = onMethodClick(method) ?: Unit

/**
 * Selectors returning a setting's id, here, and its kind, below, typed as Any.
 */
fun f(method: ApiAccessMethodSetting): Any = method.id

fun m(method: ApiAccessMethodSetting): Any = method.kind

/**
 * EditApiAccessMethod matches stored ids against this null id and finds nothing, so the editor
 * starts from a fresh setting.
 */
fun navigateToCreateMethod(navigator: f3.d_2): Any = navigator.navigate(EditApiAccessMethodDestination(null), SingleArgDispatcher(25).cast())

@JvmName("navigateBack")
fun apiAccessListNavigateBack(navigator: f3.d_2): Any = navigator.popBackStack()

/**
 * The three option setters are identical: each sets launchSingleTop on the options and returns
 * Unit.
 */
fun o(options: f3.c_2): Any = Unit.also { options.launchSingleTop = true }

fun c(options: f3.c_2): Any = Unit.also { options.launchSingleTop = true }

fun e(options: f3.c_2): Any = Unit.also { options.launchSingleTop = true }

@JvmName("l")
fun apiAccessListOnAddMethodClick(): Any = Unit
fun g(): Any = Unit
@JvmName("p")
fun apiAccessListOnBackClick(): Any = Unit
fun b(method: ApiAccessMethodSetting): Any = Unit
