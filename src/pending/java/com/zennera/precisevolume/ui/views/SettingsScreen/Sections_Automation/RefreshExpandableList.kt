/*
 * Expands the list on one app. After a 25 ms pause it sets a 250 ms duration, marks the package as
 * selected and tracked, and expands the list. It then records the package as the view model's
 * selected and last package.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import kotlinx.coroutines.delay
import unnamed.AppItem
import unnamed.ExpandableListInternalData

suspend fun refreshExpandableList(
    expandableListInternalData: ExpandableListInternalData,
    item: AppItem,
    appsAutomationViewModel: AppsAutomationViewModel,
) {
    delay(25)
    expandableListInternalData.setDuration(250)
    expandableListInternalData.setSelectedPackage(item.packageName)
    expandableListInternalData.setTrackedPackage(item.packageName)
    expandableListInternalData.setExpanded(true)

    appsAutomationViewModel.selectedPackage.value = item.packageName
    appsAutomationViewModel.lastPackage.value = item.packageName
}
