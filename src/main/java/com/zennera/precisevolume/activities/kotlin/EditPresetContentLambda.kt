/*
 * Acts as the root content of the preset edit and create screen. It stores an overlay manager on
 * the activity, then applies the app theme with dynamic color. The body is delegated to
 * EditCreatePresetOnCreateContent, which receives the seek-bar indices, the equalizer settings,
 * the new-preset flag and a fixed gray icon color.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.theme.MainAppTheme
import kotlin.jvm.internal.Ref
import unnamed.rememberOverlayManager

internal class EditPresetContentLambda(
    private val activity: EditCreatePresetActivityKotlin,
    private val enabledSeekBarIndices: Ref.ObjectRef<ArrayList<Int>>,
    private val equalizerSystemSettings: EqualizerSystemSettings,
    private val isCreatingNewPreset: Boolean
) : @Composable () -> Unit {
    private val iconColorHex: String = "#666666"

    @Composable
    override fun invoke() {
        val context = LocalContext.current

        // Written on every recomposition, so the activity holds the manager from the latest pass.
        activity.overlayManager = rememberOverlayManager()

        val coroutineScope = rememberCoroutineScope()

        MainAppTheme(
            dynamicColor = true
        ) {
            // The trailing parentheses invoke the newly built content object at once, inside the
            // theme.
            EditCreatePresetOnCreateContent(
                activity = activity,
                enabledSeekBarIndices = enabledSeekBarIndices,
                equalizerSystemSettings = equalizerSystemSettings,
                isCreatingNewPreset,
                iconColorHex
            )()
        }
    }
}
