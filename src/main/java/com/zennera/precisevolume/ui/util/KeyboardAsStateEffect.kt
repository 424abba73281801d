/*
 * Serves as a DisposableEffect body that registers a keyboard visibility listener among the view's
 * pre-draw callbacks, handing it the shared visibility state, and removes it when the effect is
 * disposed.
 */
package com.zennera.precisevolume.ui.util

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

internal class KeyboardAsStateEffect(
    private val view: View,
    private val isImeVisible: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val listener =
            KeyboardVisibilityListener(
                view,
                isImeVisible)
        view.viewTreeObserver
            .addOnPreDrawListener(listener)
        // The same listener instance must be removed here, otherwise it keeps running on every
        // draw after disposal.
        return disposableEffectScope.onDispose {
            view.viewTreeObserver
                .removeOnPreDrawListener(listener)
        }
    }
}
