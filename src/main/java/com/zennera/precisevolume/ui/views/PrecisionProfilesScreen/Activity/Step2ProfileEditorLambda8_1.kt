/*
 * Holds one reusable composable that shows the force-activate prompt as a question in the dialog
 * font.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

/**
 * ComposableSingletons$Step2_ProfileEditorKt.lambda-8.<anonymous> (Step2_ProfileEditor.kt:693)
 */
internal object Step2ProfileEditorLambda8_1 {
    /**
     * A literal question mark is appended after the resource string, so translations should not
     * end with one.
     */
    val instance: @Composable () -> Unit = { Text(text = "${stringResource(id = R.string.action_force_activate)}?", fontFamily = AppFonts.dialog) }
}
