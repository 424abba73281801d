/*
 * Supplies a shared heading composable showing the fixed text "Add/Remove Volumes" in
 * AppFonts.headingFont.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.AppFonts

object EditCreatePresetActivityKotlinKtLambda3 {
  val addRemoveVolumesTitle: @Composable () -> Unit = { 
    Text(text = "Add/Remove Volumes", fontFamily = AppFonts.headingFont)
  }
}
