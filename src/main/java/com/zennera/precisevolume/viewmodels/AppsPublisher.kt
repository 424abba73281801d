/*
 * Emits the caller-built entry list as the view model's new apps value.
 */
package com.zennera.precisevolume.viewmodels

import unnamed.AppEntry

internal suspend fun AppsAutomationViewModel.publishApps(items: MutableList<AppEntry>) {
    apps.emit(items)
}
