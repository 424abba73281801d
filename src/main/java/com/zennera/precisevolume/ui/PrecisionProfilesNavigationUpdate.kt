/*
 * Recomposition callback that calls precisionProfilesNavigation again with the arguments captured
 * at construction and the composer it is given.
 */
package com.zennera.precisevolume.ui

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.PrecisionScreensKt.precisionProfilesNavigation
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.ChangedFlags
import unnamed.Composer

class PrecisionProfilesNavigationUpdate (
    private val sharedFunctionality: SharedFunctionality,
    private val precisionProfilesViewModel: PrecisionProfilesViewModel,
    private val currentRoute: String,
    private val backPressed: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The Int argument is ignored. The flags come from changed with its lowest bit set, so changed
     * 4 becomes 4 or 1 = 5 before ChangedFlags.update, while 5 stays 5.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Re-runs the navigation composable when its scope is invalidated
        precisionProfilesNavigation(
            sharedFunctionality,
            precisionProfilesViewModel,
            currentRoute,
            backPressed,
            composer,
            ChangedFlags.update(changed or 1)
        )
    }
}
