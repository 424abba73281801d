/*
 * Holds one reusable row content block that shows the localized calibrate label for a button.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

/**
 * ComposableSingletons$Step2_ProfileEditorKt.lambda-3.<anonymous> (Step2_ProfileEditor.kt:495)
 */
internal object Step2ProfileEditorLambda3_1 {
    /**
     * Uses the button font family, while the cancel, continue and activate labels use the
     * text-button one.
     */
    val instance: @Composable (RowScope.() -> Unit) = { Text(text = stringResource(id = R.string.action_calibrate), fontFamily = AppFonts.button) }
}
