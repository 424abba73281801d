/*
 * Captures the text and flags of one BasicUndoDisallowedMessage call and replays it with the
 * Composer that invoke receives. Suppressing visibility errors makes updateChangedFlags callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

internal class BasicUndoDisallowedMessageLambda(
    private val changed: Int,
    private val default: Int,
    private val text: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The lowest bit of changed is always set, so 0 becomes 1, and default is passed on as
        // stored.
        com.zennera.precisevolume.ui.views.EqualizerScreen.parts.BasicUndoDisallowedMessage(
            text,
            p1,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
