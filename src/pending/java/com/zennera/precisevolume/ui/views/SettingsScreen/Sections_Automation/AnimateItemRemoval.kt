/*
 * Flags an automation profile for animated removal in the expandable list's state, then starts a
 * coroutine, not awaited, that notifies shared functionality after a delay.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun animateItemRemoval(
    expandableListInternalData: ExpandableListInternalData,
    item: AutomationProfile,
    automationViewModel: AutomationViewModel,
    applicationContext: Context,
) {
    delay(25)
    // Duration and both item keys are written before the animating flag, which is the last state
    // change here.
    expandableListInternalData.setAnimationDuration(250)
    expandableListInternalData.setRemovedItemKey(item.id)
    expandableListInternalData.setAnimatedItemKey(item.id)
    expandableListInternalData.setAnimating(true)
    FI.c.launch(lt.g() + AppScope.context) {
        showSharedFunctionalityLater(automationViewModel, applicationContext)
    }
}
