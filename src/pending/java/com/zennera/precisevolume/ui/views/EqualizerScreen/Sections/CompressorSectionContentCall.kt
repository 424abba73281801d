/*
 * Holds every argument of a CompressorSectionContent call except the composer, so the same call
 * can be replayed with whatever composer invoke receives.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import androidx.compose.foundation.w

import com.zennera.precisevolume.viewmodels.MainViewModel

import kotlin.jvm.internal.Lambda

import unnamed.ChangedFlags
import androidx.compose.runtime.Composer

/**
 * Re-invokes CompressorSectionContent with the captured arguments and a freshly supplied composer.
 */
internal class CompressorSectionContentCall(
    private val mainViewModel: MainViewModel,
    private val enabled: Boolean,
    private val scrollState: w,
    private val onValueChange: Function1<Any?, Any?>,
    private val onValueChangeFinished: Function0<Any?>,
    private val onDismissRequest: Function0<Any?>,
    private val changed: Int,
    private val default: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        // changed or 1 sets the lowest bit before ChangedFlags.update: a stored changed of 6 is
        // passed as update(7), and one of 7 stays update(7). default is passed through unchanged.
        CompressorSectionContent(
            mainViewModel,
            enabled,
            scrollState,
            onValueChange,
            onValueChangeFinished,
            onDismissRequest,
            composer,
            ChangedFlags.update(changed or 1),
            default
        )
        return Unit
    }
}
