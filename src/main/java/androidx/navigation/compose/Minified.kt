@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.navigation.compose

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.navigation.compose.NavHostControllerKt (h = rememberNavController) / NavHostKt (d = NavHost) */
object c {
    /** NavHost(navController, startDestination, modifier, contentAlignment, route, the four transitions, builder) */
    @JvmStatic fun d(navController: androidx.navigation.NavHostController, startDestination: String, modifier: Any?, contentAlignment: Any?, route: Any?,
                     enter: Any?, exit: Any?, popEnter: Any?, popExit: Any?, builder: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        unnamed.lowered.Jvm.call("androidx.navigation.compose.NavHostKt", "NavHost", navController, startDestination,
            unnamed.lowered.Jvm.NullOf(androidx.compose.ui.Modifier::class.java), unnamed.lowered.Jvm.NullOf(androidx.compose.ui.Alignment::class.java),
            unnamed.lowered.Jvm.NullOf(String::class.java), enter, exit, popEnter, popExit, builder, composer, changed, default)
    }
    /** rememberNavController(); the lowered code passes no navigators */
    @JvmStatic fun h(navigators: Array<androidx.navigation.h>, composer: androidx.compose.runtime.Composer): androidx.navigation.NavHostController =
        unnamed.lowered.Jvm.call("androidx.navigation.compose.NavHostControllerKt", "rememberNavController",
            arrayOf<androidx.navigation.Navigator<out androidx.navigation.NavDestination>>(), composer, 0) as androidx.navigation.NavHostController
}
