@file:Suppress("ClassName", "ObjectPropertyName")

package com.zennera.precisevolume.ui.views.EqualizerScreen.Options

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.r0
import androidx.compose.runtime.Composer
import unnamed.updateChangedFlags
import com.zennera.precisevolume.viewmodels.MainViewModel

// What the sheet menu's first-commit files call that stands nowhere: the restart block
// EqBottomSheet3DotMenuKt.java names, and R8's ColorScheme fields (declaration order: s is
// onSurfaceVariant, F surfaceContainer) as the menu's Kotlin reads them.

/** The restart block: EqBottomSheet3DotMenu again with the same arguments. */
internal class `EqBottomSheet3DotMenuKt$EqBottomSheet3DotMenu$4`(
    private val sheetState: r0,
    private val mainViewModel: MainViewModel,
    private val expanded: Boolean,
    private val onButtonClick: Function0<*>,
    private val onItemClick: Function1<*, *>,
    private val onDismissRequest: Function0<*>,
    private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        EqBottomSheet3DotMenuKt.EqBottomSheet3DotMenu(sheetState, mainViewModel, expanded, onButtonClick, onItemClick,
            onDismissRequest, composer as Composer, updateChangedFlags(changed or 1))
    }
}

internal val ColorScheme.s get() = onSurfaceVariant
internal val ColorScheme.F get() = surfaceContainer
