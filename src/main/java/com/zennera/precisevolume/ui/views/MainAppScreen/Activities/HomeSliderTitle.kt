/*
 * Composable body that shows the title of the selected slider. It reads the slider index from the
 * view model, maps it to a string resource and loads that string through the composer. The string
 * goes to g1.b with a 20 sp size and the primary app font. When the change flags allow, the whole
 * body is skipped.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.c as ComposerImpl   // mended: R8's ComposerImpl is the joined c
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AppFonts
import unnamed.CompositionTracing
import unnamed.ResourceStrings
import androidx.compose.runtime.Composer
import unnamed.TextUnits

/**
 * Slider name title. Resolves the stream label string from the index at runtime.
 */
internal class HomeSliderTitle(
    private val `$mainViewModel`: MainViewModel
) : Function2<Any?, Any?, Any?> {

    override fun invoke(`$composer`: Any?, `$changed`: Any?): Any {
        val composer = `$composer` as Composer

        // Skips only when the 0xb bits of the flags equal 2 and the composer is skipping.
        if (((`$changed` as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (CompositionTracing.isTracing()) {
                CompositionTracing.beginTrace("com.zennera.precisevolume.ui.views.MainAppScreen.Activities.Home.<anonymous> (Home.kt:628)")
            }

            val i = (`$mainViewModel`.selectedIndexState.sliderIndex.value as Number).toInt()
            // Indexes 0 to 5 each have their own title; for example, 3 gives slider_media_title.
            // Any other value, negative included, falls back to media_volume.
            val resId = when (i) {
                0 -> R.string.slider_call_title
                1 -> R.string.slider_system_title
                2 -> R.string.slider_ringer_split_title
                3 -> R.string.slider_media_title
                4 -> R.string.slider_alarm_title
                5 -> R.string.slider_notifications_title
                else -> R.string.media_volume
            }
            val title = ResourceStrings.load(resId, composer)
            val fontFamily = AppFonts.primary

            androidx.compose.material3.g1.b(
                title, null, 0L, TextUnits.sp(20), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 1575936, 0, 130998
            )
            if (CompositionTracing.isTracing()) {
                CompositionTracing.endTrace()
            }
        }

        return Unit
    }
}
