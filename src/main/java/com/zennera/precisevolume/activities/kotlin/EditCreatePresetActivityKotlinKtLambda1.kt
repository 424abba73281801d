/*
 * Supplies a shared composable showing the Material filled Close icon, described as "Close" for
 * accessibility services.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object EditCreatePresetActivityKotlinKtLambda1 {
  val closeIcon: @Composable () -> Unit = { 
    Icon(contentDescription = "Close", imageVector = androidx.compose.material.icons.Icons.Filled.Close)
  }
}
