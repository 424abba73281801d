/*
 * Re-invokes AdmobBanner with the modifier and flags captured at construction, shaped as a
 * (Composer, Int) callback.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class AdmobBannerContent(
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Sets bit 0b1 on the captured changed value first, so 4 becomes 5; the flags argument
        // passed in is ignored.
        AdmobBanner(modifier, composer, updateChangedFlags(changed or 0b1), default)
    }
}
