/*
 * Draws the dialog's animated background: an empty Surface sized from animated height and width
 * states, with animated corner radius and shadow. The Surface sits inside a Box that swallows
 * clicks and is shifted by fixed offsets. The class holds these inputs so its invoke can serve as
 * AnimatedVisibility content.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class AlertDialogCustomContentLambda(
    val widthChecked: Float,
    val heightChecked: Float,
    val modifier: Modifier,
    val roundedCornerRadius: State<Dp>,
    val shadowElevation: State<Dp>,
    val dialogHeightAnimated: State<Dp>,
    val dialogWidthAnimated: State<Dp>,
    val containerColor: Color,
    val tonalElevation: Dp,
) {

    /**
     * As an operator extension on AnimatedVisibilityScope, an instance can be called like a
     * content lambda with that receiver; the scope itself is not used in the body.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Box(
            modifier = Modifier
                // Empty click handler without indication, so clicks on the dialog are consumed
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                }
                .graphicsLayer {
                    // graphicsLayer moves only the drawn output, so the layout size stays the
                    // same: the clamped offsets (dp) keep the shrunken background centred.
                    translationX = widthChecked.dp.toPx()
                    // For example, heightChecked = 12f on a screen with density 2.0 gives
                    // translationY = 24 px.
                    translationY = heightChecked.dp.toPx()
                }
        ) {
            Surface(
                modifier = modifier
                    .clip(
                        RoundedCornerShape(roundedCornerRadius.value)
                    )
                    .shadow(
                        elevation = shadowElevation.value,
                        shape = RoundedCornerShape(roundedCornerRadius.value),
                    )
                    .run {
                        // Reading each State's value here ties recomposition to the animated
                        // height and width, so the Surface resizes whenever they change; the empty
                        // content block means only the background is drawn.
                        height(dialogHeightAnimated.value)
                            .width(dialogWidthAnimated.value)
                    },
                color = containerColor,
                tonalElevation = tonalElevation,
            ) {
            }
        }
    }
}
