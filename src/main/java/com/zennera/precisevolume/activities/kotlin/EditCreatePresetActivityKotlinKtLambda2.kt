/*
 * Supplies a shared composable that draws the R.drawable.ic_save_white_24px icon via
 * painterResource with a fixed content description.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zennera.precisevolume.R

object EditCreatePresetActivityKotlinKtLambda2 {
  val saveIcon: @Composable () -> Unit = { 
    Icon(painter = painterResource(id = R.drawable.ic_save_white_24px), contentDescription =
        "Localized description")
  }
}
