package com.zennera.precisevolume.ui.views.EqualizerScreen.Options

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel

/**
 * The presets sheet's three-dot menu: a button shown while the sheet is expanded (faded out and
 * shifted 16dp otherwise) that opens the eq_3dotmenu_items_array menu; onItemClick gets the
 * position of the picked item.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EqBottomSheet3DotMenu(
    sheetState: SheetState,
    mainViewModel: MainViewModel,
    expanded: Boolean,
    onButtonClick: () -> Unit,
    onItemClick: (Int) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val isExpanded = sheetState.currentValue == SheetValue.Expanded
    val bottomSheetMenuOpacity = animateFloatAsState(if (isExpanded) 1f else 0f, tween(250, easing = LinearEasing))
    val offset = animateDpAsState(if (isExpanded) 0.dp else 16.dp, tween(250))
    val items = LocalContext.current.resources.getStringArray(R.array.eq_3dotmenu_items_array)
    IconButton(
        onClick = DelegatingOnButtonClick(onButtonClick),
        modifier = Modifier
            .alpha(bottomSheetMenuOpacity.value)
            .graphicsLayer(AnimatedDividerOffset(offset)),
    ) {
        EqBottomSheet3DotMenuContent(expanded, onDismissRequest, items, onItemClick)
    }
}
