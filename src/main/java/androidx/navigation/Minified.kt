@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.navigation

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.navigation.NavController (m = navigate$default(route), n = popBackStack/navigateUp) */
object d {
    /** NavController.navigate(route) */
    @JvmStatic fun m(navController: NavController, route: String) = navController.navigate(route)
    /** NavController.popBackStack() */
    @JvmStatic fun p(navController: NavController) = navController.popBackStack()
}

/** NavBackStackEntry under its R8 name (a destination's second argument, `androidx.navigation.b`). */
typealias b = NavBackStackEntry

/** Navigator, as the lowered code names it (only `new h[0]`, rememberNavController's empty vararg). */
/** R8's Navigator: the lowered code hands rememberNavController an empty `h[]`. */
abstract class h
