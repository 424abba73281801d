/*
 * Captures strength, enabled state, both callbacks, changed and default, and passes them to
 * VirtualizerSectionContent whenever invoked with a composer; only changed is altered on the way.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.ChangedFlags
import unnamed.Composer

class VirtualizerSectionContentLambda(

    private val virtualizerStrength: Float,

    private val enabled: Boolean,

    private val onValueChange: Function1<Any?, Any?>,

    private val onValueChangeFinished: Function0<Any?>,

    private val changed: Int,

    private val default: Int

) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Composer, unused: Int) {

        // changed or 1 sets bit 0 (8 becomes 9), while default goes through untouched.
        VirtualizerSectionContent(
            virtualizerStrength,
            enabled,
            onValueChange,
            onValueChangeFinished,
            composer,
            ChangedFlags . update (changed or 1),
            default
        )

    }

}
