/*
 * Supplies a third shared heading rendering "Add/Remove Settings" in AppFonts.headingFont, with
 * its text written as a code literal rather than a resource.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.AppFonts

object EditCreatePresetActivityKotlinKtLambda9 {
  val addRemoveSettingsTitle: @Composable () -> Unit = { 
    Text(text = "Add/Remove Settings", fontFamily = AppFonts.headingFont)
  }
}
