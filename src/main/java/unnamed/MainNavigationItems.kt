package unnamed

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R

/** An entry of the main screen's bottom bar: its route and its icons and label. */
class NavigationItem(val route: String, val icon: Int, val selectedIcon: Int, private val labelId: Int) {
    val path: String get() = route
    val label: String get() = PreciseVolumeApplication.currentApplication.getString(labelId)
}

typealias NavItem = NavigationItem

/** The main screen's routes. */
enum class Route(val path: String) {
    HOME("home"),
    EQUALIZER("equalizer"),
    SETTINGS("settings")
}

object OuterNavigationItems {
    val first = NavigationItem(Route.HOME.path, R.drawable.ic_nav_home, R.drawable.ic_nav_home_selected, R.string.nav_home)
    val last = NavigationItem(Route.SETTINGS.path, R.drawable.ic_nav_settings, R.drawable.ic_nav_settings_selected, R.string.nav_settings)
}

object CenterNavigationItems {
    val center = NavigationItem(Route.EQUALIZER.path, R.drawable.ic_nav_equalizer, R.drawable.ic_nav_equalizer_selected, R.string.nav_equalizer)
}

/** Screens of the main navigation with special treatment: the equalizer's sheet has rounded corners. */
object NavRoutes {
    val roundedSheetScreen = CenterNavigationItems.center
}

/** The screen the main activity opens on request (the equalizer shortcut): the equalizer. */
object Screens {
    val defaultScreen get() = CenterNavigationItems.center
}
