/*
 * Supplies a shared title composable rendering R.string.general_permission_required in
 * AppFonts.headingFont, resolved through stringResource when composed.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

object PrecisionProfilesActivityKotlinKtLambda3 {
  val permissionDialogTitle: @Composable () -> Unit = { 
    Text(text = stringResource(id = R.string.general_permission_required), fontFamily =
        AppFonts.headingFont)
  }
}
