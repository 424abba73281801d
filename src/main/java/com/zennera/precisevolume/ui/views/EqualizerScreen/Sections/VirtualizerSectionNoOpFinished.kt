/*
 * Shared singleton callback that does nothing when invoked and returns Unit.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections


object VirtualizerSectionNoOpFinished : Function0<Any?> {

    override fun invoke() {

    }

}
