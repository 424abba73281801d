/*
 * Draws a dialog that grows out of a floating action button. animateFloat is the expansion
 * progress t, from 0 for the 56 dp button to 1 for the full dialog. It interpolates the card size,
 * fades the plus icon out and fades the content in. The content box reports its measured height
 * into columnHeightDp, and the card uses that height as its expanded size, so the card follows its
 * content. Taps outside go through dismissIfEnabled, while the slot callbacks close the dialog
 * directly.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.OverlayManager
import unnamed.titleFontFamily

@Composable
internal fun AnimatedFabDialogBody(
    animateDialogEndPadding: State<Dp>,
    animateDialogBottomPadding: State<Dp>,
    dialogMaxHeight: Float,
    animateFloat: State<Float>,
    expandedPadding: Float,
    extraTopPadding: Float,
    navBarPadding: State<Dp>,
    visibleState: MutableState<Boolean>,
    dismissEnabled: Boolean,
    overlayManager: OverlayManager,
    endDuration: Int,
    onDismissRequest: () -> Unit,
    columnHeightDp: MutableState<Dp>,
    dialogMaxWidth: Float,
    animateCornerRadius: State<Dp>,
    backgroundColor: State<Color>,
    animateDialogWidth: State<Dp>,
    columnHeightPx: MutableState<Float>,
    localDensity: Density,
    title: String,
    dismissButton: @Composable ((() -> Unit) -> Unit) -> Unit,
    confirmButton: @Composable ((() -> Unit) -> Unit) -> Unit,
    content: @Composable ((() -> Unit) -> Unit) -> Unit
) {
    val indication = LocalIndication.current
    // One interaction source is shared by the scrim and the card, and both pass a null indication,
    // so neither shows a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Full-screen scrim that dismisses the dialog when tapped
    Box(
        Modifier
            .fillMaxSize()
            .clickable(interactionSource = interactionSource, indication = null) {
                // Does nothing when dismissEnabled is false; otherwise it hides the dialog and
                // calls onDismissRequest endDuration ms later.
                dismissIfEnabled(dismissEnabled, visibleState, overlayManager, endDuration, onDismissRequest)
            }
    )
    // Padding comes before fillMaxSize, so the animated end and bottom paddings shrink the area
    // the card is anchored in.
    Box(
        Modifier
            .padding(end = animateDialogEndPadding.value, bottom = animateDialogBottomPadding.value)
            .fillMaxSize()
            .graphicsLayer {
                // Moves and fades the whole dialog layer from the progress value; reading the
                // states in this block updates the layer as they animate.
                animatedDialogGraphicsLayer(
                    dialogMaxHeight,
                    animateFloat,
                    expandedPadding,
                    extraTopPadding,
                    navBarPadding,
                    visibleState,
                    this
                )
            }
    ) {
        Box(Modifier.align(Alignment.BottomEnd)) {
            // Size of the collapsed FAB
            val fabSize = 56f
            // Size interpolates linearly between 56 and the target. At t = 0.5 with a 400 dp
            // column and a dialogMaxWidth of 320, the height is 28 + 200 = 228 dp and the width is
            // 28 + 160 = 188 dp. The no-op clickable absorbs taps on the card so they do not reach
            // the scrim below.
            Box(
                Modifier
                    .height(((1f - animateFloat.value) * fabSize + animateFloat.value * columnHeightDp.value.value).dp)
                    .width(((1f - animateFloat.value) * fabSize + animateFloat.value * dialogMaxWidth).dp)
                    .shadow(8.dp, RoundedCornerShape(animateCornerRadius.value))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = animatedFabDialogNoOpLambda
                    )
                    .align(Alignment.BottomEnd)
                    .clip(RoundedCornerShape(animateCornerRadius.value))
                    .background(backgroundColor.value)
            ) {
                // A fixed 56 dp square at the bottom end keeps the icon where the button was while
                // the card grows.
                Box(
                    Modifier
                        .size(fabSize.dp)
                        .align(Alignment.BottomEnd)
                ) {
                    // Fully opaque at t = 0 and invisible at t = 1.
                    Icon(
                        Icons.Filled.Add,
                        "Add FAB",
                        Modifier
                            .align(Alignment.Center)
                            .alpha(1f - animateFloat.value),
                        MaterialTheme.colorScheme.onPrimaryContainer
                    )
                }
            }
            // Content stays hidden until t passes 0.5 and then jumps to alpha t, so t = 0.4 gives
            // 0 and t = 0.6 gives 0.6. Its measured height sets the card's expanded height.
            Box(
                Modifier
                    .width(animateDialogWidth.value)
                    .align(Alignment.TopStart)
                    .alpha(if (animateFloat.value > 0.5f) animateFloat.value else 0f)
                    .onGloballyPositioned { coordinates ->
                        measureColumnHeight(columnHeightPx, localDensity, columnHeightDp, coordinates)
                    }
            ) {
                Row(
                    Modifier
                        .padding(24.dp)
                        .align(Alignment.BottomEnd)
                ) {
                    // Each slot gets a lambda that ignores the function argument it is called with
                    // and runs the matching dismiss helper.
                    dismissButton { dismissFromButton(visibleState, onDismissRequest) }
                    Spacer(Modifier.width(12.dp))
                    confirmButton { dismissFromSecondButton(visibleState, onDismissRequest) }
                }
                Text(
                    title,
                    Modifier
                        .align(Alignment.TopStart)
                        .padding(24.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 24.sp,
                    fontFamily = titleFontFamily
                )
                // A 72 dp top and 84 dp bottom padding leave room for the title above and the
                // button row below.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 72.dp, end = 24.dp, bottom = 84.dp)
                ) {
                    content { dismissFromThirdButton(visibleState, onDismissRequest) }
                }
            }
        }
    }
}
