/*
 * Holds one reusable composable that draws the delete icon from a drawable resource.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zennera.precisevolume.R

/**
 * ComposableSingletons$Step2_ProfileEditorKt.lambda-2.<anonymous> (Step2_ProfileEditor.kt:216)
 */
internal object Step2ProfileEditorLambda2_1 {
    /**
     * The second argument is the content description read by accessibility services; here it is a
     * fixed literal.
     */
    val instance: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_delete_white_24px), "Localized description") }
}
