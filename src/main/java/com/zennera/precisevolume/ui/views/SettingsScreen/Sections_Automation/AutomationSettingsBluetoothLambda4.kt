package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

// Delete dialog title with the item type filled into the {arg0} placeholder.
internal val AutomationSettingsBluetoothLambda4: @Composable () -> Unit = {
    Text(
        stringResource(id = R.string.general_delete_dialog_title)
            .replace(
                "{arg0}", stringResource(id = R.string.general_delete_dialog_title__automation_profile)
            ), fontFamily = AppFonts.baseFontFamily
    )
}
