/*
 * Singleton one-argument callback that ignores its value and does nothing.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections


object VirtualizerSectionNoOpValueChange : Function1<Any?, Any?> {

    override fun invoke(value: Any?) {

    }

}
