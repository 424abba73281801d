/*
 * Holds one reusable row content block that shows the localized activate label in the text-button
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
 * ComposableSingletons$Step2_ProfileEditorKt.lambda-6.<anonymous> (Step2_ProfileEditor.kt:678)
 */
internal object Step2ProfileEditorLambda6_1 {
    /**
     * This is plain activate with no question mark; the forced variant with a trailing question
     * mark is built in Step2ProfileEditorLambda8_1.
     */
    val instance: @Composable (RowScope.() -> Unit) = { Text(text = stringResource(id = R.string.action_activate), fontFamily = AppFonts.textButton) }
}
