/*
 * Checks how destination argument parsing treats null, empty and partial bundles: optional
 * arguments may be missing, mandatory ones throw, and an id set to d3.NULL_MARKER yields no args.
 */
package destinations

import android.os.Bundle
import net.prileza.mullvadvpn.compose.dialog.CreateCustomListNavArgs
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DestinationsTest {
    @Test
    fun missingArgumentsAreRefusedUnlessOptional() {
        // A null bundle is accepted when the only argument may be null.
        assertEquals(CreateCustomListNavArgs(null), CreateCustomListDestination.argsFrom(null))
        // The bundle has customListId but lacks newList, so argsFrom must throw with exactly this
        // message.
        val missing = assertThrows(RuntimeException::class.java) { CustomListLocationsDestination.argsFrom(Bundle().apply { putString("customListId", "7") }) }
        assertEquals("'newList' argument is mandatory, but was not present!", missing.message)
        assertThrows(RuntimeException::class.java) { WireguardPortInfoDestination.argsFrom(Bundle()) }
        // An id set to d3.NULL_MARKER must give null instead of throwing.
        assertNull(EditApiAccessMethodDestination.argsFrom(Bundle().apply { putString("id", d3.NULL_MARKER) }))
        assertThrows(RuntimeException::class.java) { ApiAccessMethodDetailsDestination.argsFrom(null) }
    }
}
