/*
 * Composes the title text for the profile being edited and passes it, with
 * AppFonts.primaryFontFamily, to androidx.compose.material3.g1.b. deviceType 2 and deviceType 3
 * each map to a fixed string resource loaded through GroupedResources.stringInGroup. Every other
 * deviceType shows the profile's own deviceName.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.R
import kotlin.jvm.internal.Lambda
import unnamed.ActiveNormalVolumeProfile
import unnamed.AppFonts
import unnamed.CompositionTracer
import unnamed.GroupedResources
import unnamed.ObservableState

/** Compose lambda function. */
@Suppress("KotlinFunctionalInterfaceSam", "unused", "UNUSED_PARAMETER")
internal class Step2ProfileEditorLambda2_1Title(private val currentlyEditingProfile: ObservableState<ActiveNormalVolumeProfile?>) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val composerImpl = composer as androidx.compose.runtime.c
        // With mask 0xb, changed = 2 yields 2, and when G() is true nothing is drawn. changed = 0
        // or 4 yields 0, so the text is always drawn.
        if (((changed as Number).toInt() and 0xb) == 2 && composerImpl.G()) {
            composerImpl.U()
        } else {
            if (CompositionTracer.isTracing()) {
                CompositionTracer.traceStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step2_ProfileEditor.<anonymous>.<anonymous>.<anonymous> (Step2_ProfileEditor.kt:193)")
            }
            // currentlyEditingProfile.value is read with !! up to twice, so a null profile here
            // throws NullPointerException instead of showing empty text.
            val s =
                if (currentlyEditingProfile.value!!.deviceType == 2)
                {
                    GroupedResources.stringInGroup(
                        composerImpl, 773925435, R.string.pp_device_type_headphone_jack, composerImpl, false
                    )
                }
                else if (currentlyEditingProfile.value!!.deviceType != 3)
                {
                    // Like the other branches, which hand stringInGroup the keys 773925435 and
                    // 773925545, this branch calls a0 with its own number and then t(false), even
                    // though it loads no resource.
                    composerImpl.a0(773925662)
                    composerImpl.t(false)
                    // Any deviceType other than 2 or 3, such as 0 or 5, shows deviceName as
                    // stored.
                    currentlyEditingProfile.value!!.deviceName
                }
                else
                {
                    GroupedResources.stringInGroup(
                        composerImpl, 773925545, R.string.pp_device_type_internal, composerImpl, false
                    )
                }
            androidx.compose.material3.g1.b(
                s, null, 0L, 0L, null, null, AppFonts.primaryFontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 1572864, 0, 131006
            )
            if (CompositionTracer.isTracing()) {
                CompositionTracer.traceEnd()
            }
        }
        return Unit
    }
}
