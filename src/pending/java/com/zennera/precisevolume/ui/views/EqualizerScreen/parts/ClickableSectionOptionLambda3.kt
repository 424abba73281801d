/*
 * Replays one ClickableSectionOption call with its saved texts, click callback, interaction
 * source, indication and modifier whenever invoke receives a Composer. Visibility errors are
 * suppressed so updateChangedFlags can be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

/**
 * The indication may be null, and the stored onClick is passed on as given rather than wrapped.
 */
internal class ClickableSectionOptionLambda3(
    private val topText: String,
    private val bottomText: String,
    private val onClick: Function0<Unit>,
    private val interactionSource: MutableInteractionSource,
    private val indication: Indication?,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Arguments keep their declared order. For example, changed 6 becomes 7 after "or 1" and
        // then goes through updateChangedFlags.
        ClickableSectionOption(
            topText,
            bottomText,
            onClick,
            interactionSource,
            indication,
            modifier,
            p1,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
