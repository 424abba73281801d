package com.zennera.precisevolume.ui.views.MainAppScreen

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.MainViewModel

/**
 * Parameters match ExpandableVolumeSliderRecomposeLambda's fields. When no modifier is given, the
 * plain Modifier is used.
 */
@Composable
internal fun ExpandableVolumeSlider(
    navController: NavController, viewModel: MainViewModel, onCardArrowClick: () -> Unit,
    expanded: Boolean, modifier: Modifier = Modifier, onExpanded: () -> Unit
) {
    val isPro by SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    val volumeCeiling by SharedFunctionality.volumeCeilingWrapper.collectAsStateWithLifecycle()
    // Without pro the media slider has 100 steps.
    val volumeLimit = if (isPro) volumeCeiling else 100
    val cardOutlineColor = MaterialTheme.colorScheme.outline
    // Every value below moves between its collapsed and expanded size in 300 ms.
    val transition = updateTransition(expanded, "expandableVolumeSlider")
    val arrowRotationDegree by transition.animateFloat({ ArrowRotationDegreeAnimation()() }) { if (it) 0f else 180f }
    val firstSeekBarPaddingVertical by transition.animateDp({ FirstSeekBarPaddingVerticalAnimation()() }) { if (it) 60.dp else 24.dp }
    val seekBarEndPadding by transition.animateDp({ SeekBarEndPaddingAnimation()() }) { if (it) 8.dp else 48.dp }
    val expandedCardArrowOffsetX by transition.animateDp({ ExpandedCardArrowOffsetXAnimation()() }) { if (it) 8.dp else 16.dp }
    val expandedCardArrowOffsetY by transition.animateDp({ ExpandedCardArrowOffsetYAnimation()() }) { if (it) 8.dp else 32.dp }
    val outlineColor by transition.animateColor({ CardOutlineColorAnimation()() }) { if (it) cardOutlineColor else Color.Transparent }
    Box(modifier = modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
        val interactionSource = remember { MutableInteractionSource() }
        OutlinedCard(border = BorderStroke(1.dp, outlineColor)) {
            ExpandableVolumeSliderContent(
                interactionSource, ripple(), onCardArrowClick, expanded, navController, viewModel,
                expandedCardArrowOffsetX, seekBarEndPadding, volumeLimit, firstSeekBarPaddingVertical,
                expandedCardArrowOffsetY, arrowRotationDegree
            )
        }
    }
}
