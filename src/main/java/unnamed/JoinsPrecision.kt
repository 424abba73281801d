@file:Suppress("UNCHECKED_CAST")
package unnamed

import com.zennera.precisevolume.ui.general.util.NavAndStatusManagerCompanion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.o
import androidx.navigation.compose.composable

// App names the precision profiles' lowered files read that stand elsewhere under other names.

/** The system bars' heights, in px (SystemBarHeights) and dp (SystemBarInsets), as the lowered insets reader writes them. */
object InsetsFlows {
    @JvmField val statusBarHeightPx = o(SystemBarHeights.statusBarHeightPx as MutableStateFlow<Any?>)
    @JvmField val navigationBarHeightPx = o(SystemBarHeights.navigationBarHeightPx as MutableStateFlow<Any?>)
    @JvmField val statusBarHeightDp = o(SystemBarInsets.statusBarHeight as MutableStateFlow<Any?>)
    @JvmField val navigationBarHeightDp = o(SystemBarInsets.navigationBarHeight as MutableStateFlow<Any?>)
}

/** The status/navigation bar manager: its companion (the insets reader) and the status bar's height in dp. */
object NavAndStatusManager {
    @JvmField val companion = NavAndStatusManagerCompanion()
    @JvmField val statusBarHeight = SystemBarInsets.statusBarHeight
    /** the reader and the two heights in dp, as the main content's parent names them (`GeneralUi.util`, `isShowing`, `payload`) */
    @JvmField val util = companion
    @JvmField val isShowing = SystemBarInsets.statusBarHeight
    @JvmField val payload = SystemBarInsets.navigationBarHeight
}

/** NavGraphBuilder.composable(route, enterTransition, exitTransition, content) for the lowered nav-host builders: the transitions take the scope as `androidx.compose.animation.c`. */
object NavGraphComposables {
    fun composable(builder: androidx.navigation.NavGraphBuilder, route: String, enter: (androidx.compose.animation.c) -> Any, exit: (androidx.compose.animation.c) -> Any,
                   content: androidx.compose.runtime.internal.ComposableLambda) {
        val enterTransition: androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition =
            { enter(androidx.compose.animation.c(this)) as androidx.compose.animation.EnterTransition }
        val exitTransition: androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> androidx.compose.animation.ExitTransition =
            { exit(androidx.compose.animation.c(this)) as androidx.compose.animation.ExitTransition }
        val body: @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedContentScope.(androidx.navigation.NavBackStackEntry) -> Unit =
            { entry -> content.invoke(this, entry, androidx.compose.runtime.currentComposer, 0) }
        builder.composable(route, enterTransition = enterTransition, exitTransition = exitTransition, content = body)
    }
}
