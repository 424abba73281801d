/*
 * Re-entry callback that calls Step6_Calibrator again with the four values it captured. It passes
 * ChangedFlags.update(changed or 1), so the lowest bit is set on the captured flags before update
 * sees them.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.ChangedFlags

class `Step6_CalibratorKt$Step6_Calibrator$7`(
    private val sharedFunctionality: SharedFunctionality,
    private val navController: NavHostController,
    private val viewModel: PrecisionProfilesViewModel,
    private val resources: Resources,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        Step6_Calibrator(
            sharedFunctionality,
            navController,
            viewModel,
            resources,
            composer,
            ChangedFlags.update(changed or 1)
        )
    }
}
