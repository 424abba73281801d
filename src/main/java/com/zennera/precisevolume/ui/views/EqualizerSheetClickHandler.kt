/*
 * Routes a tap on the presets icons. While the bottom sheet is partially expanded, the tap goes to
 * the caller's show callback. In every other sheet state it opens the equalizer settings screen
 * instead.
 */
package com.zennera.precisevolume.ui.views

import android.content.Intent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.EqualizerSettingsActivityKotlin
import unnamed.AppContextHolder

/**
 * Click handler for the presets icons.
 *
 * Behavior: if the sheet's current value is PartiallyExpanded, invoke [onShow]. Otherwise
 * launch EqualizerSettingsActivityKotlin with FLAG_ACTIVITY_NEW_TASK.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class EqualizerSheetClickHandler(
    private val sheetState: SheetState,
    private val onShow: () -> Unit,
) : () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke() {
        // Compared by identity against the enum constant; any other value, such as Expanded or
        // Hidden, takes the launch branch.
        if (sheetState.currentValue === SheetValue.PartiallyExpanded) {
            onShow()
        } else {
            val context: PreciseVolumeApplication = AppContextHolder.getApplication()
            val intent = Intent(
                context,
                EqualizerSettingsActivityKotlin::class.java
            )
            // Needed because the intent is started from the application context rather than an
            // activity, so there is no existing task for it to join.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppContextHolder.getApplication().startActivity(intent)
        }
    }
}
