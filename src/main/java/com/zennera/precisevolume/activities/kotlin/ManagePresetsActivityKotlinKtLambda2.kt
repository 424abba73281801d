/*
 * Supplies a shared composable that draws the auto-mirrored back arrow icon, tinted with the
 * palette text color and described as "Close".
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.LocalCustomColorsPalette

object ManagePresetsActivityKotlinKtLambda2 {
  /**
   * The AutoMirrored variant flips the arrow in right-to-left layouts.
   */
  val closeIcon: @Composable () -> Unit = { 
    Icon(tint = LocalCustomColorsPalette.current.textColor, imageVector =
        Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Close")
  }
}
