/*
 * Supplies the equalizer route's content, wiring the Equalizer screen to a bottom sheet it can
 * open but whose hide request does nothing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.ui.views

import androidx.compose.material3.SheetState as r0
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.Equalizer
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AdState
import unnamed.AnimationScope2
import androidx.compose.animation.AnimatedContentScope

fun equalizerDestination(
  mainViewModel: MainViewModel,
  bottomSheetState: r0,
  adState: AdState,
  scope: AnimationScope2,
): @Composable AnimatedContentScope.(androidx.navigation.NavBackStackEntry) -> Unit = composable@{
  // The same bottomSheetState goes to the screen and to the launcher, so the sheet Equalizer draws
  // is the one partialExpand moves.
  Equalizer(
    mainViewModel=mainViewModel,
    onShowBottomSheet = bottomSheetLauncher(scope, bottomSheetState),
    bottomSheetState=bottomSheetState,
    onHideBottomSheet = noOpCallback,
    adState=adState,
  )
}
