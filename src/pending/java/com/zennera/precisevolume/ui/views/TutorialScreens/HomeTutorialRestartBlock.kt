/*
 * Holds the changed flags, dismiss callback and visibility so that a recomposed scope can call
 * HomeTutorial again with the same values.
 */
package com.zennera.precisevolume.ui.views.TutorialScreens

import androidx.compose.runtime.Composer
import unnamed.Js0
import unnamed.Yt
import unnamed.du

/**
 * Calls [HomeTutorial] again with the same arguments when its scope is recomposed.
 */
internal class HomeTutorialRestartBlock(
    private val changed: Int,
    private val onDismissRequest: Yt,
    private val visible: Boolean,
) : du {
    /**
     * composer must be a Composer, or the cast throws.
     */
    override fun m(composer: Any?, flags: Any?): Any? {
        // changed or 1 sets bit 0 before Js0.b0 receives it; for example 6 becomes 7.
        HomeTutorial(
            changed = Js0.b0(changed or 1),
            cf = composer as Composer,
            onDismissRequest = onDismissRequest,
            visible = visible,
        )
        return Unit
    }
}
