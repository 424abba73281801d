/*
 * Supplies another shared heading with the same fixed "Add/Remove Settings" text and
 * AppFonts.headingFont as EditCreatePresetActivityKotlinKtLambda4.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.AppFonts

object EditCreatePresetActivityKotlinKtLambda5 {
  val addRemoveSettingsTitle: @Composable () -> Unit = { 
    Text(text = "Add/Remove Settings", fontFamily = AppFonts.headingFont)
  }
}
