/*
 * Edits the ownership and provider limits of the relay constraints in a local copy and writes them
 * to the daemon only when onApply runs. Filter seeds RelayFilterUiState from the daemon and hands
 * it, with its change callbacks, to the lazy list; filterListContent fills that list with
 * collapsible ownership and provider sections. onApply copies ownership and providers into the
 * daemon's constraints, then pops back. The per-provider toggle folds a list naming every provider
 * back into Any.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import net.prileza.mullvadvpn.compose.state.RelayFilterUiState
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.model.*

@Composable
fun Filter(navigator: f3.d_2) {
    val daemon = daemon
    // Seeded once: remember has no key, so later daemon changes to the constraints do not reach
    // this copy while the screen stays composed.
    var state by remember { mutableStateOf(daemon.relayConstraints.value.let { RelayFilterUiState(daemon.providers, it.ownership, it.providers) }) }
    val ownershipExpanded = remember { mutableStateOf(true) }
    val providersExpanded = remember { mutableStateOf(true) }
    // Starts from the explicit list, or from every provider when the constraint is Any, then adds
    // or removes one. With providers A, B, C under Any, unchecking B gives Only([A, C]); checking
    // B again gives a list holding all three, which becomes Any.
    val onSelectedProvider = { checked: Boolean, provider: Provider ->
        val selected = (state.selectedProviders as? Constraint.Only)?.value ?: state.providers
        val providers = if (checked) selected + provider else selected - provider
        state = state.copy(selectedProviders = if (providers.containsAll(state.providers)) Constraint.Any else Constraint.Only(providers))
    }
    ScreenColumn("Filter", scroll = false) {
        // Turning All providers off stores Only with an empty list rather than Any, so every
        // provider row shows unchecked.
        LazyColumn(
            Modifier.weight(1f),
            content = FilterScreenSelectLambda(
                ownershipExpanded, state, { ownership: Constraint<Ownership> -> state = state.copy(ownership = ownership) },
                providersExpanded, { all: Boolean -> state = state.copy(selectedProviders = if (all) Constraint.Any else Constraint.Only(emptyList())) },
                onSelectedProvider,
            ).cast(),
        )
        val onApply = {
            daemon.setRelayConstraints { it.copy(ownership = state.ownership, providers = state.selectedProviders) }
            filterNavigateBack(navigator)
        }
        // The last argument is false only for an explicit empty provider list; the primary color
        // is passed as the bit pattern of its value.
        Content(FilterScreenRowLambda(0, MaterialTheme.colorScheme.primary.value.toLong(), onApply, state.selectedProviders != Constraint.Only(emptyList<Provider>())))
        SecondaryAction("Back", ScreenFactoryDispatcher(navigator, 17))
    }
}

fun filterListContent(
    state: RelayFilterUiState,
    ownershipExpanded: MutableState<Boolean>,
    onSelectedOwnership: (Constraint<Ownership>) -> Any?,
    providersExpanded: MutableState<Boolean>,
    onAllProvidersCheckChange: (Boolean) -> Any?,
    onSelectedProvider: (Boolean, Provider) -> Any?,
    scope: LazyListScope,
): Any {
    scope.item { Content(FilterScreenDualLambda(this, ownershipExpanded.value, { it: Boolean -> ownershipExpanded.value = it }, 0, 0)) }
    if (ownershipExpanded.value) {
        scope.item { CheckRow("Any ownership", state.ownership == Constraint.Any, onClick = SingleCallbackDispatcher(onSelectedOwnership, 1)) }
        scope.items(Ownership.entries, SingleArgDispatcher(1).cast(), SingleArgDispatcher(2).cast()) { CheckRow(it.name, state.ownership == Constraint.Only(it), onClick = CapturedCallDispatcher(9, onSelectedOwnership, it)) }
    }
    scope.item { Content(FilterScreenDualLambda(this, providersExpanded.value, { it: Boolean -> providersExpanded.value = it }, 0, 1)) }
    if (providersExpanded.value) {
        val all = state.selectedProviders == Constraint.Any
        scope.item { CheckRow("All providers", all) { onAllProvidersCheckChange(!all) } }
        scope.items(state.providers, SingleArgDispatcher(3).cast(), SingleArgDispatcher(4).cast()) { provider ->
            val checked = all || provider in (state.selectedProviders as Constraint.Only).value
            // The row sends the opposite of its current mark, so a click toggles that provider's
            // membership.
            CheckRow(provider.name, checked) { onSelectedProvider(!checked, provider) }
        }
    }
    return Unit
}

/**
 * Items serve as their own keys, so equal items share a key, and LazyColumn rejects duplicate keys
 * within one list.
 */
fun ownershipKey(ownership: Ownership): Any = ownership

fun ownershipContentType(ownership: Ownership): Any = Ownership::class

fun providerKey(provider: Provider): Any = provider

fun providerContentType(provider: Provider): Any = Provider::class

@Composable
fun recomposeOwnershipHeader(scope: LazyItemScope, expanded: Boolean, onToggle: (Boolean) -> Any?, flags: Int): Any = Header("Ownership", expanded, onToggle)

@Composable
fun recomposeProvidersHeader(scope: LazyItemScope, expanded: Boolean, onToggle: (Boolean) -> Any?, flags: Int): Any = Header("Providers", expanded, onToggle)

@Composable
private fun Header(title: String, expanded: Boolean, onToggle: (Boolean) -> Any?): Any {
    androidx.compose.foundation.layout.Row {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        ExpandButton(title, expanded, onToggle)
    }
    return Unit
}

@Composable
fun recomposeBottomBar(enabled: Boolean, color: Long, onClick: () -> Any?, flags: Int): Any {
    Button({ onClick() }, Modifier.fillMaxWidth(), enabled, colors = ButtonDefaults.buttonColors(Color(color.toULong()))) { Text("Apply") }
    return Unit
}

/**
 * Wraps the chosen ownership in Only; a null callback result is returned as Unit, so the result is
 * never null.
 */
fun g(onSelectedOwnership: (Constraint<Ownership>) -> Any?, ownership: Ownership): Any = onSelectedOwnership(Constraint.Only(ownership)) ?: Unit

fun s(onSelectedOwnership: (Constraint.Any) -> Any?): Any = onSelectedOwnership(Constraint.Any) ?: Unit

@JvmName("navigateBack")
fun filterNavigateBack(navigator: f3.d_2): Any = navigator.popBackStack()

fun onSelectedProvider(checked: Boolean, provider: Provider): Any = Unit
fun v(): Any = Unit
@JvmName("m")
fun filterM(): Any = Unit
@JvmName("f")
fun filterF(): Any = Unit
@JvmName("k")
fun filterK(): Any = Unit

object FilterPreview {
    @JvmStatic
    fun onSelectedProvider(checked: Boolean, provider: Provider): Any = Unit

    @JvmStatic
    fun a(ownership: Ownership): Any = Unit

    @JvmStatic
    fun c(all: Boolean): Any = Unit
}
