/*
 * Holds a second reusable cancel label for a row slot, the same in text and font as the one in
 * Step2ProfileEditorLambda5_1.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

/**
 * ComposableSingletons$Step2_ProfileEditorKt.lambda-7.<anonymous> (Step2_ProfileEditor.kt:689)
 */
internal object Step2ProfileEditorLambda7_1 {
    /**
     * Each object builds its own lambda, so changing the cancel label's look means editing both.
     */
    val instance: @Composable (RowScope.() -> Unit) = { Text(text = stringResource(id = R.string.action_cancel), fontFamily = AppFonts.textButton) }
}
