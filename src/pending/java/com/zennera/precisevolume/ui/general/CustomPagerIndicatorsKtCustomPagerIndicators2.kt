/*
 * Holds the pager state, the indicator size and two flag values so that CustomPagerIndicators can
 * be called again later with the same arguments and whichever composer is passed in.
 */
package com.zennera.precisevolume.ui.general

import androidx.compose.foundation.pager.f
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer
import unnamed.Func2

// Recompose scope: calls the indicators again with the captured arguments.
internal class CustomPagerIndicatorsKtCustomPagerIndicators2(
    @JvmField val `$pagerState`: f,
    @JvmField val `$indicatorSize`: Float,
    @JvmField val `$$changed`: Int,
    @JvmField val `$$default`: Int,
) : Lambda<Any?>(2), Func2 {
    override fun invoke(`$composer`: Any?, `$changed`: Any?): Any? {
        // Only the stored $$changed is used, with its lowest bit forced on before
        // ChangedFlags.update, so 6 becomes 7; the $changed argument handed to invoke is ignored.
        CustomPagerIndicators(
            pagerState = `$pagerState`,
            indicatorSize = `$indicatorSize`,
            `$composer` as Composer,
            ChangedFlags.update(`$$changed` or 1),
            `$$default`,
        )
        return Unit
    }
}
