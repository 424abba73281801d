/*
 * Supplies a shared composable that draws the auto-mirrored back arrow icon, tinted with the
 * palette text color and described as "Back".
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.CustomColorsPalette

object AutoEqUtilityActivityKotlinKtLambda2 {
  /**
   * The tint is read from the palette at composition, and the arrow flips in right-to-left
   * layouts.
   */
  val backIcon: @Composable () -> Unit = { 
    Icon(tint = CustomColorsPalette.localCustomColorsPalette.current.textColor, imageVector =
        Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
  }
}
