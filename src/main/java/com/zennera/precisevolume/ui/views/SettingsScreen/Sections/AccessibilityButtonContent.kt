/*
 * Renders a button that opens the system accessibility settings. It then records the visit in
 * wentToAccessibilityLocal and hands a DismissAccessibilityErrorAction, built on the shared error
 * flag, to the caller's dispatch function.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.content.Intent
import androidx.compose.material3.Button
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import unnamed.AppContextHolder
import unnamed.MutableBooleanState

/**
 * Both flags belong to the caller. The action created on click shares the error flag, so other
 * readers see what changes here.
 */
class AccessibilityButtonContent(
    private val wentToAccessibilityLocal: MutableBooleanState,
    private val showAccessibilityRequiredError: MutableBooleanState,
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(dispatch: Function1<Any?, Any?>) {
            // If startActivity throws, the flag update and dispatch after it are skipped. The flag
            // becomes true only once the settings screen has launched.
            Button(onClick = {
                val scope = AppUtils.scope
                // Open the system accessibility settings from outside an activity context
                val intent: android.content.Intent = Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS)
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                val application = PreciseVolumeApplication.currentApplication
                AppContextHolder.getContext().startActivity(intent)
                wentToAccessibilityLocal.value = true
                dispatch(DismissAccessibilityErrorAction(showAccessibilityRequiredError))
            }, content = { AdvancedSettingsRootLambda7(this) })
    }
}
