/*
 * Checks two permission states for the app, usage-stats access through the app-ops service and
 * whether its accessibility service appears in the secure settings, and supplies a Compose
 * modifier that reveals content inside a growing circle. The accessibility check runs in a
 * background coroutine and then writes its result to PermissionHelper.accessibilityServiceEnabled
 * on the main dispatcher, so readers of that value see the update only after both launches run.
 * The reveal modifier animates a progress value between 0 and 1 and scales the clip circle's
 * radius by it on each draw.
 */
package com.zennera.precisevolume.util

import android.app.AppOpsManager
import android.content.Context
import android.provider.Settings
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import com.zennera.precisevolume.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import kotlinx.coroutines.SupervisorJob
import kotlin.math.hypot
import kotlin.math.max

object PermissionStateUtil {
    fun hasUsageStatsPermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            android.os.Process.myUid(),
            context.packageName
        )
        // Only MODE_ALLOWED counts, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all give false;
        // checkOpNoThrow reports a failure as a mode instead of throwing.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun isAccessibilityServiceEnabled(context: Context): Boolean {
        val enabledServices = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )

        // The setting is a colon-separated list of "package/class" names, e.g.
        // "<packageName>/com.zennera.precisevolume.AccessiblePrecisionService"; when nothing is
        // enabled it is null, which gives false.
        return enabledServices?.contains(context.packageName + "/com.zennera.precisevolume.AccessiblePrecisionService") == true
    }

    /**
     * Returns at once with no result; callers must observe
     * PermissionHelper.accessibilityServiceEnabled for the answer.
     */
    fun loadAccessibilityServiceEnabledState() {
        // Check the accessibility setting in a coroutine, then publish the result on the main thread
        GlobalScope.launch(SupervisorJob() + AppUtils.coroutineExceptionHandler) {
            val accessibilityState =
                isAccessibilityServiceEnabled(AppContextHolder.getApplication().applicationContext)
            // This is a new top-level job rather than a child of the outer one, so it does not
            // carry the outer exception handler.
            GlobalScope.launch(Dispatchers.Main) {
                PermissionHelper.accessibilityServiceEnabled.value = accessibilityState
            }
        }
    }

    /**
     * A true condition animates to fully shown and false back to fully clipped, with each
     * direction taking animationLength milliseconds.
     */
    fun Modifier.circularReveal(
        condition: Boolean,
        animationLength: Int
    ): Modifier {
        // Reveal origin as a fraction of the width and height
        val revealOrigin = Offset(0.5f, 0.5f)
        // composed gives each element that uses the modifier its own remembered animation state.
        return composed {
            val progress by animateFloatAsState(
                targetValue = if (condition) 1f else 0f,
                animationSpec = tween(durationMillis = animationLength),
                label = "circularReveal"
            )
            drawWithContent {
                // For a 200x100 area the center is (100,50) and maxRadius is hypot(100,50), about
                // 111.8, which reaches every corner; at progress 0.5 the radius is about 55.9.
                val center = Offset(size.width * revealOrigin.x, size.height * revealOrigin.y)
                // Distance from the origin to the farthest corner
                val maxRadius = hypot(
                    max(center.x, size.width - center.x),
                    max(center.y, size.height - center.y)
                )
                // At progress 0 the circle has zero size, so none of the content is drawn.
                val path = Path().apply { addOval(Rect(center, maxRadius * progress)) }
                clipPath(path) {
                    this@drawWithContent.drawContent()
                }
            }
        }
    }

    /** circularReveal under the name the lowered reveal layer (QuickRevealStatus3) calls it by. */
    fun applyCircularReveal(modifier: Modifier, condition: Boolean, animationLength: Int): Modifier = modifier.circularReveal(condition, animationLength)
}
