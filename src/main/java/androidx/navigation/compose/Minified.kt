@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.navigation.compose

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.navigation.compose.NavHostControllerKt (h = rememberNavController) / NavHostKt (d = NavHost) */
object c {
}
