package unnamed

import android.content.res.Resources
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow

/** Sizes of the main screen's expanding status and about menus. */
object MenuDimensions {
    val expandedSize = 320.dp
    val collapsedSize = 0.dp
}

/** The system bars' heights in dp, from the pixel heights the app reads at start. */
object SystemBarInsets {
    private val density get() = Resources.getSystem().displayMetrics.density
    val statusBarHeight = MutableStateFlow((SystemBarHeights.statusBarHeightPx.value / density).dp)
    val navigationBarHeight = MutableStateFlow((SystemBarHeights.navigationBarHeightPx.value / density).dp)
}

typealias SystemBarsState = SystemBarInsets

/** The height the main screen keeps free for the system navigation bar. */
object NavBarDimensions {
    val height get() = SystemBarInsets.navigationBarHeight
}

/** The easing of the volume dialogs' slide and scrim. */
object DialogAnimation {
    val easing: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
}

/** A gap of [dp] density-independent pixels, as the menus indent their labels by. */
class Gap(private val dp: Int) {
    val size get() = dp.dp
}
