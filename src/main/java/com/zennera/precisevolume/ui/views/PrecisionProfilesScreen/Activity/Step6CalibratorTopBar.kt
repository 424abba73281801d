/*
 * Top app bar for the calibrator step. It assembles the title slot from Step6CalibratorLambda2_1,
 * the navigation slot from Step6CalibratorLambda2_2 carrying onBack, and the actions from
 * Step6CalibratorSlots.topBarActions. These go to h.a together with a color set and
 * scrollBehavior. The file-level opt-in to ExperimentalMaterial3Api covers the Material3 calls
 * made here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.compose.material3.h
import androidx.compose.runtime.Composer
import com.zennera.precisevolume.data.CustomColorsPalette
import unnamed.ComposableLambdas
import unnamed.ComposeTracing
import unnamed.CustomColors
import unnamed.TopBarScrollBehavior

internal class Step6CalibratorTopBar(
    private val topAppBarElementColor: Long,
    private val scrollBehavior: TopBarScrollBehavior,
    private val resources: Resources,
    private val onBack: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Returns before tracing when (changed and 11) == 2 and G() is true, so neither slot
        // lambda is created on that pass.
        if ((changed and 11) == 2 && (composer as androidx.compose.runtime.c).G()) {
            composer.U()
            return
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step6_Calibrator.<anonymous> (Step6_Calibrator.kt:126)")
        }

        val title = ComposableLambdas.create(composer, 469829424, Step6CalibratorLambda2_1(resources))
        val navigationIcon = ComposableLambdas.create(composer, 1036363058, Step6CalibratorLambda2_2(resources, onBack))
        val actions = Step6CalibratorSlots.topBarActions
        val elementColor = topAppBarElementColor
        val localColors = CustomColorsPalette.LocalCustomColorsPalette
        val composer2 = composer as androidx.compose.runtime.c
        // The color set gets topAppBarElementColor twice and the palette's topBarContentColor
        // three times. Each of those three is read through its own composer2.m call on
        // LocalCustomColorsPalette and cast to CustomColors.
        h.a(
            title,
            null,
            navigationIcon,
            actions,
            null,
            androidx.compose.material3.d.z(
                elementColor,
                elementColor,
                (composer2.m(localColors) as CustomColors).topBarContentColor,
                (composer2.m(localColors) as CustomColors).topBarContentColor,
                (composer2.m(localColors) as CustomColors).topBarContentColor,
                composer2
            ),
            scrollBehavior,
            composer2,
            3462,
            18
        )

        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
}
