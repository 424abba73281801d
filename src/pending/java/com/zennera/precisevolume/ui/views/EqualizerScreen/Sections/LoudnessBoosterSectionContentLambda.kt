/*
 * Captures onHide and changed, passing them to LoudnessBoosterSectionContent each time it is
 * invoked with a composer.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.ChangedFlags
import unnamed.Composer

class LoudnessBoosterSectionContentLambda(

    private val onHide: Function0<Any?>,

    private val changed: Int

) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Composer, unused: Int) {

        // ORing sets bit 0, so a stored 4 becomes 5.
        LoudnessBoosterSectionContent(
            onHide,
            composer,
            ChangedFlags . update (changed or 1)
        )

    }

}
