@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.navigation

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.navigation.NavController (m = navigate$default(route), n = popBackStack/navigateUp) */
object d {
}

/** NavBackStackEntry under its R8 name (a destination's second argument, `androidx.navigation.b`). */
typealias b = NavBackStackEntry
