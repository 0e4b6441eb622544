/*
 * Location picker flows. They cover choosing a relay and searching, and filtering by ownership and
 * provider. They also cover creating, renaming and deleting custom lists, and using the long-press
 * sheets to add and remove locations. Texts are sliced from the "Custom lists" or "All locations"
 * headers, so the assertions depend on row order.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.ui.test.*
import net.prileza.mullvadvpn.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class LocationScreensTest {
    @Test
    fun selectingARelayReconnectsThere() = runApp {
        signUpWithTime()
        // Sweden is the selected location on the connect screen, and clicking it opens the picker.
        click("Sweden", "Expand Sweden", "Expand Gothenburg", "se-got-wg-002")
        wait()
        assertEquals(listOf("Secure connection", "Gothenburg, Sweden ▼", "se-got-wg-002"), texts().take(3))
    }

    @Test
    fun searchNarrowsTheListAndSaysWhenNothingMatches() = runApp {
        signUpWithTime()
        click("Sweden")
        type("Search", "tok")
        // Only Japan and Tokyo match "tok", and the custom lists header stays visible.
        assertEquals(listOf("Custom lists", "All locations", "Japan", "▲", "Tokyo", "▼"), texts().dropWhile { it != "Custom lists" })
        type("Search", "zzz")
        assertEquals("No result for \"zzz\"", texts().last())
    }

    @Test
    fun filterByOwnershipAndProviderShowsOnlyMatchingRelaysUntilCleared() = runApp {
        signUpWithTime()
        // Created through the daemon, so the long-press sheet can offer Add to Work.
        activity.daemon.createCustomList("Work", null)
        click("Sweden", "Filter", "Owned")
        click("All providers")
        // With all providers deselected, Apply stays disabled until one provider is picked.
        onNodeWithText("Apply").assertIsNotEnabled()
        click("31173")
        click("Apply")
        click("Expand Sweden")
        assertEquals(listOf("Ownership: Owned ✕", "Providers: 1 ✕"), texts().filter { "✕" in it })
        // Only Swedish relays match the filter, so Germany and Japan are absent.
        assertEquals(listOf("Sweden", "✓", "▲", "Gothenburg", "▼", "Stockholm", "▼"), texts().dropWhile { it != "All locations" }.drop(1))
        longClick("Sweden")
        click("Add to Work")
        // The list stores the daemon's full Sweden entry, not the filtered view of it.
        assertEquals(activity.daemon.relayList[0], activity.daemon.customLists.value[0].locations[0])
        click("Ownership: Owned ✕")
        click("Providers: 1 ✕")
        // Clearing both filters brings Germany and Japan back.
        assertEquals(listOf("Stockholm", "▼", "Germany", "▼", "Japan", "▼"), texts().dropWhile { it != "Stockholm" })
        longClick("Gothenburg")
        click("Add to Work")
        type("Search", "got")
        // Gothenburg is now inside Sweden in Work, is Work's own entry, and is under all
        // locations, so the search shows it three times.
        assertEquals(3, texts().count { it == "Gothenburg" })
    }

    @Test
    fun customListsAreCreatedRenamedAndDeletedWithTakenNamesRefused() = runApp {
        signUpWithTime()
        click("Sweden")
        click("Edit lists")
        click("New list")
        // An empty name keeps Create disabled.
        onNodeWithText("Create").assertIsNotEnabled()
        type("List name", "Work")
        click("Create")
        assertEquals("Add locations", texts().first())
        click("Japan")
        click("Save")
        click("New list")
        type("List name", "Work")
        click("Create")
        // A second list named Work is refused.
        assertTrue("Name is already taken" in texts())
        click("Cancel")
        click("Work")
        assertEquals(listOf("Edit list", "Name: Work", "Locations: 1", "Delete list", "Back"), texts())
        click("Name: Work")
        type("List name", "Home")
        click("Save")
        click("Delete list")
        click("Delete")
        // The confirmation names the list by its new name.
        assertEquals(listOf("Custom lists", "No custom lists", "Deleted Home", "New list", "Back"), texts())
    }

    @Test
    fun theSheetsAddAndRemoveLocationsAndAListCanBeSelectedAndDeleted() = runApp {
        signUpWithTime()
        click("Sweden")
        longClick("Germany")
        click("New list with Germany")
        type("List name", "Work")
        click("Create")
        longClick("Japan")
        click("Add to Work")
        click("Expand Work")
        longClick("Germany")
        click("Remove from Work")
        longClick("Work")
        click("Edit locations")
        click("Sweden")
        click("Back")
        // Discarding drops the Sweden added in the editor, so Work keeps only Japan.
        click("Discard")
        click("Expand Work")
        assertEquals(listOf("Custom lists", "Work", "▲", "Japan", "▼", "All locations"), texts().dropWhile { it != "Custom lists" }.take(6))
        click("Work")
        wait()
        // Selecting the list connects to its only location, and the list name shows as the
        // selection.
        assertEquals(listOf("Secure connection", "Tokyo, Japan ▼", "jp-tyo-wg-001", "Work"), texts().take(4))
        click("Work")
        longClick("Work")
        click("Delete", "Delete")
        assertTrue("Work" !in texts())
    }
}
