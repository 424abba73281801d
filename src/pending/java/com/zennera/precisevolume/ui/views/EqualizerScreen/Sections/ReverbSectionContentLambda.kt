package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.ChangedFlags
import unnamed.Composer
import unnamed.TwoArgFunction

class ReverbSectionContentLambda(

    private val onClick: Function0<Any?>,

    private val reverbRoomSize: Int,

    private val changed: Int

) : TwoArgFunction {

    override fun invoke(composer: Composer, unused: Int) {

        // The second invoke argument is ignored. The captured changed mask is passed on with its
        // lowest bit always set.
        ReverbSectionContent(
            onClick,
            reverbRoomSize,
            composer,
            ChangedFlags . update (changed or 1)
        )

    }

}
