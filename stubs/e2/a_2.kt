// Stand-in for compose-destinations' direction from a route.
package e2

object a_2 {
    fun b(route: String) = i3.l_2(route)
}
