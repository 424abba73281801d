/*
 * Draws a row of three buttons: a reset text button at the start that fades in and out, then
 * dismiss and confirm buttons at the end. Each click handler is a separate callable object built
 * here from the shared MutableState holders, so all three read and write the same multiplier,
 * text, mode and profile state as the dialog body. The it parameter is passed on only to the
 * dismiss and confirm handlers, along with the showDefaultFallbackProfileEditor flag.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlin.jvm.internal.Ref
import unnamed.PrecisionProfile

internal class Step1ProfilesListLambda18(
    private val multiplier: MutableState<Float>,
    private val defaultMultiplierLevel: Ref.FloatRef,
    private val showDefaultFallbackProfileEditor: MutableState<Boolean>,
    private val text: MutableState<String>,
    private val modeIsPositive: Boolean,
    private val defaultFallbackProfile: MutableState<PrecisionProfile>,
    private val mode: MutableState<String>,
    private val sharedFunctionality: SharedFunctionality
) {
    /**
     * This recomposes when multiplier changes because it reads multiplier.value, but
     * defaultMultiplierLevel is a plain FloatRef, so changing it alone does not trigger
     * recomposition.
     */
    @Composable
    operator fun invoke(
        it: (() -> Unit) -> Unit
    ) {
        // The reset button is only shown while the multiplier differs from the default and is set
        val alpha by animateFloatAsState(
            targetValue = if (multiplier.value != defaultMultiplierLevel.element && multiplier.value != -1f) 1f else 0f,
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing,
                delayMillis = 0
            )
        )
        // Example of the fade target: with a default level of 100, a multiplier of 100 or -1 gives
        // 0 and a multiplier of 120 gives 1, animated over 250 ms.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // The weighted Box takes all leftover width, which pushes dismiss and confirm to the
            // end while the reset button sits at the Box's start edge.
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {
                TextButton(
                    onClick = Step1ProfilesListLambda18_1_1_2(
                        multiplier,
                        defaultMultiplierLevel,
                        text,
                        modeIsPositive
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .graphicsLayer {
                            // The animated alpha is applied in the graphics layer, so the reset
                            // button fades without being removed and the other buttons keep their
                            // positions.
                            this.alpha = alpha
                        },
                    content = ProfilesListComposables.resetButtonContent
                )
            }
            // Dismiss receives only the it callback and the editor visibility flag.
            TextButton(
                onClick = Step1ProfilesListLambda18_1_2_1(
                    it,
                    showDefaultFallbackProfileEditor
                ),
                content = ProfilesListComposables.dismissButtonContent
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Confirm receives every shared state it may need, including sharedFunctionality,
            // which no other handler in this row gets.
            Button(
                onClick = Step1ProfilesListLambda18_1_3(
                    defaultFallbackProfile,
                    mode,
                    multiplier,
                    modeIsPositive,
                    it,
                    text,
                    sharedFunctionality,
                    showDefaultFallbackProfileEditor
                ),
                content = ProfilesListComposables.confirmButtonContent
            )
        }
    }
}
