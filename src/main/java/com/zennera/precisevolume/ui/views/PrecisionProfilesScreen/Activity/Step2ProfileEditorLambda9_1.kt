/*
 * Holds one reusable composable that shows the force-activate confirmation text in the dialog
 * font.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

/**
 * ComposableSingletons$Step2_ProfileEditorKt.lambda-9.<anonymous> (Step2_ProfileEditor.kt:697)
 */
internal object Step2ProfileEditorLambda9_1 {
    /**
     * Its type takes a PaddingValues argument, so it fits only slots declared with that parameter;
     * the text comes from resources and is drawn in the dialog font.
     */
    val instance: @Composable ((PaddingValues) -> Unit) = { Text(text = stringResource(id = R.string.pp_force_activate_confirm), fontFamily = AppFonts.dialog) }
}
