/*
 * Captures onClick, reverbRoomSize and changed, passing them to ReverbSectionContent each time it
 * is invoked with a composer.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.ChangedFlags
import unnamed.Composer

class ReverbSectionContentLambda(

    private val onClick: Function0<Any?>,

    private val reverbRoomSize: Int,

    private val changed: Int

) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Composer, unused: Int) {

        // Bit 0 is forced on, so changed 6 becomes 7.
        ReverbSectionContent(
            onClick,
            reverbRoomSize,
            composer,
            ChangedFlags . update (changed or 1)
        )

    }

}
