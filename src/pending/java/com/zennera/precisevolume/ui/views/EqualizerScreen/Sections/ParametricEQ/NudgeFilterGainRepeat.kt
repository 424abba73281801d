/*
 * Has the same body as nudgeFilterGain: it reads the precision helper's value and writes it back,
 * plus 0.0f, through setValue.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import com.zennera.precisevolume.precision.PrecisionHelper
import com.zennera.precisevolume.viewmodels.AutomationViewModel

internal suspend fun nudgeFilterGainRepeat(mainViewModel: AutomationViewModel) {
    val precisionHelper: PrecisionHelper = mainViewModel.controller.precisionHelper
    precisionHelper.setValue(precisionHelper.getValue() + 0.0f)
}
