/*
 * Puts a native-ad slot into a lazy grid item, inside an AnimatedVisibility whose visibility comes
 * only from the expression below. The box around the ad pads 12 dp on the start, top and end sides
 * and 100 dp at the bottom.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.farimarwat.composenativeadmob.nativead.NativeAdState

@Composable
internal fun LazyGridItemScope.EqualizerAdHeader(
    hasPro: Boolean,
    adState: NativeAdState
) {
    // Enter and exit each pair a fade with a scale, all four 300 ms with FastOutSlowInEasing, so
    // the fade and scale run in step both ways.
    AnimatedVisibility(
        // The ad header is always hidden, whatever the pro status.
        visible = !(hasPro || true),
        enter = fadeIn(
            animationSpec = tween(300, easing = FastOutSlowInEasing)
        ) + scaleIn(
            animationSpec = tween(300, easing = FastOutSlowInEasing)
        ),
        exit = fadeOut(
            animationSpec = tween(300, easing = FastOutSlowInEasing)
        ) + scaleOut(
            animationSpec = tween(300, easing = FastOutSlowInEasing)
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 12.dp,
                    top = 12.dp,
                    end = 12.dp,
                    bottom = 100.dp
                ),
        ) {
            // adState is passed on unchanged.
            com.farimarwat.composenativeadmob.nativead.a(adState)
        }
    }
}
