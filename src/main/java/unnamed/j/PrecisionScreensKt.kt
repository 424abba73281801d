package unnamed.j

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered

/**
 * Stand-in for the first commit's PrecisionScreensKt.basicToolbar (ui/PrecisionScreensKt.java, part
 * "prec", not built yet), as the lowered automation pages call it: the title, back and action
 * slots in a top bar of the given colour, the page's content below. Goes once that file is built:
 * the pages' import then points at it again.
 */
object PrecisionScreensKt {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun basicToolbar(
        title: String, titleContent: Any?, navigationIcons: Any, actionIcons: Any, containerColor: Long, contentColor: Long,
        scrollable: Boolean, applyStatusBar: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composeLowered(composer) {
        Column {
            TopAppBar(
                title = { (titleContent as ComposableLambda).invoke(currentComposer, 0) },
                navigationIcon = { (navigationIcons as ComposableLambda).invoke(currentComposer, 0) },
                actions = { (actionIcons as ComposableLambda).invoke(currentComposer, 0) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong())),
            )
            (content as ComposableLambda).invoke(currentComposer, 0)
        }
    }
}
