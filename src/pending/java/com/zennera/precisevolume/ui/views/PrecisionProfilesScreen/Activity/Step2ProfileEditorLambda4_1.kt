/*
 * Holds one reusable row content block that shows the localized continue label in the text-button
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
 * ComposableSingletons$Step2_ProfileEditorKt.lambda-4.<anonymous> (Step2_ProfileEditor.kt:625)
 */
internal object Step2ProfileEditorLambda4_1 {
    /**
     * The RowScope receiver ties it to row-based slots such as a button's content, and the label
     * is read during composition, so it follows the current locale.
     */
    val instance: @Composable (RowScope.() -> Unit) = { Text(text = stringResource(id = R.string.action_continue), fontFamily = AppFonts.textButton) }
}
