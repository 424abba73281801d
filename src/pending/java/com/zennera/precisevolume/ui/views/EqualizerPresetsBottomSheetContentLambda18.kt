/*
 * Stores the sheet state, both view models, four callbacks, two flags, maxHeight and changed. On
 * invoke it repeats the EqualizerPresetsBottomSheetContent call with them, in that order, plus the
 * caller's composer.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.material3.SheetState
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer
import unnamed.NavBarViewModel

/** Re-invokes [EqualizerPresetsBottomSheetContent] with the captured arguments when the group is recomposed. */
internal class EqualizerPresetsBottomSheetContentLambda18(
    val bottomSheetState: SheetState,
    val mainViewModel: MainViewModel,
    val navBarViewModel: NavBarViewModel,
    val onToggleVisibility: Function0<Any?>,
    val onHide: Function0<Any?>,
    val onPartialExpand: Function0<Any?>,
    val onShow: Function0<Any?>,
    val isFullyExpanded: Boolean,
    val anyVisible: Boolean,
    val maxHeight: Float,
    val changed: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changedFlags: Any?): Any {
        val composeContext = composer as Composer
        (changedFlags as Number).toInt()
        // changedFlags is cast to Number and then dropped. The captured changed value is passed
        // with its lowest bit set, so 0 becomes 1 and 5 stays 5.
        EqualizerPresetsBottomSheetContent(
            bottomSheetState,
            mainViewModel,
            navBarViewModel,
            onToggleVisibility,
            onHide,
            onPartialExpand,
            onShow,
            isFullyExpanded,
            anyVisible,
            maxHeight,
            composeContext,
            ChangedFlags.update(changed or 1)
        )
        return Unit
    }
}
