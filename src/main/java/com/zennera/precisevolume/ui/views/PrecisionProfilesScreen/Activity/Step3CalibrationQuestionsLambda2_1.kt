/*
 * Holds one reusable column block that shows the pre-calibration disclaimer as a full-width,
 * padded paragraph whose color follows the system theme.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalAppColors
import unnamed.AppColors
import unnamed.AppFonts

/**
 * ComposableSingletons$Step3_CalibrationQuestionsKt.lambda-2.<anonymous> (Step3_CalibrationQuestions.kt:176)
 */
internal object Step3CalibrationQuestionsLambda2_1 {
    /**
     * Runs in a ColumnScope but nests its own Column, which fills the width and pads 16 dp on
     * every side before the text is placed.
     */
    val instance: @Composable (ColumnScope.() -> Unit) = {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // The text also fills the width, so it wraps at the padded edge; its 16 sp size scales
        // with the user's font setting, and isSystemInDarkTheme reads the device setting.
        Text(
            stringResource(R.string.pp_pre_calibration_check_disclaimer),
            modifier = Modifier.fillMaxWidth(),
            // Dark theme takes the text color from the theme's colors, light theme a fixed one
            color = if (isSystemInDarkTheme()) LocalAppColors.current.text else AppColors.lightThemeText,
            fontSize = 16.sp,
            fontFamily = AppFonts.body
        )
        }
    }
}
