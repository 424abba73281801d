/*
 * Supplies a shared heading composable showing the fixed text "Add/Remove Settings" in
 * AppFonts.headingFont.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.AppFonts

object EditCreatePresetActivityKotlinKtLambda4 {
  val addRemoveSettingsTitle: @Composable () -> Unit = { 
    Text(text = "Add/Remove Settings", fontFamily = AppFonts.headingFont)
  }
}
