/*
 * Suspending helper that passes the route "home" to SharedFunctionality.setRoute.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.data.injection.SharedFunctionality

@Suppress("ComposableNaming", "FunctionNaming")
internal suspend fun SetHomeRouteEffect(sharedFunctionality: SharedFunctionality) {
    sharedFunctionality.setRoute("home")
}
