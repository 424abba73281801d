/*
 * Holds one reusable row content block that shows the localized cancel label in the text-button
 * font.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

/**
 * ComposableSingletons$Step2_ProfileEditorKt.lambda-5.<anonymous> (Step2_ProfileEditor.kt:636)
 */
internal object Step2ProfileEditorLambda5_1 {
    /**
     * The RowScope receiver matches a button's content slot, and the label is read from resources
     * so it follows the device language.
     */
    val instance: @Composable (RowScope.() -> Unit) = { Text(text = stringResource(id = R.string.action_cancel), fontFamily = AppFonts.textButton) }
}
