/*
 * Starts the counter bump in the caller's scope, not the effect's own, so run returns at once and
 * the bump is not tied to the effect's cancellation.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EqPresetLaunchNameIncrement(
    private val scope: CoroutineScope,
    private val nameChanged: MutableState<Int>
) {

    suspend fun run() {
        scope.launch { EqPresetNameIncrementAction(nameChanged).run() }
    }

}
