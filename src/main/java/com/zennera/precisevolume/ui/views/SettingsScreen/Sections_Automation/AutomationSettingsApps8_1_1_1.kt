/*
 * INSTANCE is one shared, stateless object: each call casts its argument to d, then hands
 * composable2 to d.d and composable3 with the argument 10 to d.a, in that order.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.lazy.d
import kotlin.jvm.internal.Lambda

internal class AutomationSettingsApps8_1_1_1 : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val listScope = p1 as d
        d.d(listScope, AutomationSettingsAppsLambdas.composable2)
        d.a(listScope, 10, AutomationSettingsAppsLambdas.composable3)
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = AutomationSettingsApps8_1_1_1()
    }
}
