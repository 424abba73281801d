/*
 * Maps the icon names the screens call to Material icons, spread over several holder objects and
 * one top-level function. Plain functions return the ImageVector directly. The two @Composable
 * ones wrap it in rememberVectorPainter, so they can only be called during composition and keep
 * one painter across recompositions. One icon can sit behind several names, for example Keyboard
 * behind overrideIcon and getOverrideIcon, and Tune behind topBarIcon and behaviorSectionIcon.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.Settings

import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.filled.Upgrade
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

// The app's icons, under the holders the screens read them from.

object AppIcons {
    fun screenIcon(): ImageVector = Icons.Filled.PhoneAndroid
    fun overrideIcon(): ImageVector = Icons.Filled.Keyboard
    /**
     * The AutoMirrored arrow flips in right-to-left layouts, so back points toward the reading
     * start.
     */
    fun backArrow(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    fun add(): ImageVector = Icons.Filled.Add

    /**
     * Returns a Painter rather than an ImageVector, for image slots that take a painter.
     */
    @Composable
    fun spectrum(): Painter = rememberVectorPainter(Icons.Filled.GraphicEq)

    @Composable
    fun notificationPainter(): Painter = rememberVectorPainter(Icons.Filled.Notifications)
}

object IconVectors {
    fun topBarIcon(): ImageVector = Icons.Filled.Tune
    fun getOverrideIcon(): ImageVector = Icons.Filled.Keyboard
    fun moreIcon(): ImageVector = Icons.Filled.MoreVert
}

object VectorIcons {
    fun appsIcon(): ImageVector = Icons.Filled.Apps
    fun tweaksIcon(): ImageVector = Icons.Filled.Build
}

object SettingsIcons {
    /** the settings pages' top bar button that navigates up (AboutContentTwo's, the advanced page's) */
    fun entryIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

object IconCatalog {
    fun behaviorSectionIcon(): ImageVector = Icons.Filled.Tune
}

fun upgradeIconVector(): ImageVector = Icons.Filled.Upgrade

