/*
 * Provides one shared composable for a row content slot, such as a button body, that shows the
 * localized cancel label in the button font family.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.buttonFontFamily

internal object ComposableSingletonsExpandableListItemDialogKtLambda3 {
    /**
     * The RowScope receiver lets this be passed directly as TextButton content.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.action_cancel), fontFamily = buttonFontFamily)
    }
}
