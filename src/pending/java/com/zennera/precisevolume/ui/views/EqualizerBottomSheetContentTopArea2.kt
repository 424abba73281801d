/*
 * Forwards its four arguments unchanged, and in the same order, to TopArea. All behavior therefore
 * comes from TopArea.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.MainViewModel

/**
 * The opt-in is needed because BottomSheetScaffoldState is part of Material 3's experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EqualizerBottomSheetContentTopArea2(
    mainViewModel: MainViewModel,
    onToggleVisibility: () -> Unit,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    padding: Float
) {

    TopArea(
        mainViewModel,
        onToggleVisibility,
        bottomSheetScaffoldState,
        padding
    )

}
