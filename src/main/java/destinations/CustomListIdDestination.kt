/*
 * Base for routes keyed by a CustomListId, stored as "customListId" through customListIdNavType.
 */
package destinations

import navtype.NavTypes
import net.prileza.mullvadvpn.lib.model.CustomListId

abstract class CustomListIdDestination(baseRoute: String) : ArgDestination<CustomListId>(baseRoute, "customListId", 6, NavTypes.customListIdNavType)
