/*
 * Stores a MainViewModel, a Modifier and the changed flags for BottomAxisCustom, and re-issues
 * that call with the Composer supplied to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.functions.Function2

internal class BottomAxisCustomLambda(
    private val mainViewModel: MainViewModel,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The only call here that takes no default flags; changed has bit 1 ORed in before
        // updateChangedFlags.
        BottomAxisCustom(mainViewModel, modifier, p1, updateChangedFlags(changed or 1))
    }
}
