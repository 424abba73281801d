/*
 * Runs observeEnabledState inside AppScope.instance.runInScope, passing along the scope, the
 * isEnabled flag and the anyEnabled state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.AppScope
import kotlinx.coroutines.CoroutineScope

fun startAnyEnabledObserver(
    showSystemApps: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    isEnabled: Boolean,
    anyEnabled: MutableState<Boolean>
) {
    AppScope.instance.runInScope {
        observeEnabledState(coroutineScope, isEnabled, anyEnabled)
    }
}
