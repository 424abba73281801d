package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer

// Re-invokes EqualizerScaffold with the captured arguments on recomposition.
internal class EqualizerScaffoldLambda3(
    private val anyVisible: Boolean,
    private val equalizerEnabled: Boolean,
    private val unsavedChanges: Boolean,
    private val onResetPressed: Function0<Any?>,
    private val onEqualizerToggled: Function1<Any?, Any?>,
    private val content: Function3<Any?, Any?, Any?, Any?>,
    private val changed: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any?> {
    /**
     * Only p1 is used, as the composer; p2 is ignored, and a p1 that is not a Composer
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // changed or 1 keeps the captured flags and sets bit 0 (6 becomes 7) before
        // ChangedFlags.update.
        EqualizerScaffold(
            anyVisible,
            equalizerEnabled,
            unsavedChanges,
            onResetPressed,
            onEqualizerToggled,
            content,
            p1 as Composer,
            ChangedFlags.update(changed or 1)
        )
        return Unit
    }
}
