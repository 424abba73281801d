/*
 * Composable body that takes a callback and either skips or passes d.u a
 * HomeLoadingOffClickLambda. On click, that lambda hands the callback a HomeLoadingOffLambda,
 * which sets the view model's loading flag to false. The change flags decide whether the composer
 * may skip the whole body.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.material3.d
import androidx.compose.runtime.c as ComposerImpl   // mended: R8's ComposerImpl is the joined c
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.CompositionTracing
import androidx.compose.runtime.Composer

/**
 * Button composable whose click turns loading off.
 */
internal class HomeResetButton(
    private val `$mainViewModel`: MainViewModel
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(`$it`: Any?, `$composer`: Any?, `$changed`: Any?): Any {
        val it = `$it` as Function1<Any?, Any?>
        val composer = `$composer` as Composer
        val changed = (`$changed` as Number).toInt()

        // Bits the caller already set in 0xe are kept; when none are set, the result of i(it)
        // picks 4 or 2 to OR in.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as ComposerImpl).i(it)) 4 else 2)
        } else {
            changed
        }
        // Skips only when the masked flags equal 18 and the composer is skipping; otherwise the
        // body is emitted again.
        if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (CompositionTracing.isTracing()) {
                CompositionTracing.beginTrace("com.zennera.precisevolume.ui.views.MainAppScreen.Activities.Home.<anonymous> (Home.kt:690)")
            }
            d.u(
                HomeLoadingOffClickLambda(it, `$mainViewModel`),
                null, false, null,
                null, null, null, null, null,
                a.f, // mended: ComposableSingletons$HomeKt is joined as R8's a
                composer, 805306368, 510
            )
            if (CompositionTracing.isTracing()) {
                CompositionTracing.endTrace()
            }
        }

        return Unit
    }
}
