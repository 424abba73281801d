/*
 * Composes the back control of the editor header. On each non-bypassed run it passes a new
 * Step2ProfileEditorLambda2_2_1 wrapping navController, together with
 * ProfileEditorSingletons.navigationIconContent, to androidx.compose.material3.d.m.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import kotlin.jvm.internal.Lambda
import unnamed.CompositionTracer
import androidx.navigation.NavHostController

/** Compose lambda function. */
@Suppress("KotlinFunctionalInterfaceSam", "unused", "UNUSED_PARAMETER")
internal class Step2ProfileEditorLambda2_2(private val navController: NavHostController) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val composerImpl = composer as androidx.compose.runtime.c
        // changed = 2 under mask 0xb gives 2 and bypasses when G() is true; any value whose masked
        // bits differ from 2 always draws.
        if (((changed as Number).toInt() and 0xb) == 2 && composerImpl.G()) {
            composerImpl.U()
        } else {
            if (CompositionTracer.isTracing()) {
                CompositionTracer.traceStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step2_ProfileEditor.<anonymous>.<anonymous>.<anonymous> (Step2_ProfileEditor.kt:202)")
            }
            // This click handler is not cached in a slot: each run allocates a new instance.
            androidx.compose.material3.d.m(
                Step2ProfileEditorLambda2_2_1(navController), null, false, null, null,
                ProfileEditorSingletons.navigationIconContent, composerImpl, 196608, 30
            )
            if (CompositionTracer.isTracing()) {
                CompositionTracer.traceEnd()
            }
        }
        return Unit
    }
}
