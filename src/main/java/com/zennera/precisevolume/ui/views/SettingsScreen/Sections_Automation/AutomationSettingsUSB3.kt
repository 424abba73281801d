/*
 * Draws a heading as an object that implements the composable function type: the constructor
 * captures a scroll state, and each call reads the localized automation name and the text color
 * from the current custom palette, then draws them as 24 sp text.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.b
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.AppFonts

class AutomationSettingsUSB3(
    val scrollState: ScrollState

) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        val automationName = stringResource(R.string.usb_automation_name)
        // The palette is a composition local, so the color comes from whichever provider encloses
        // this call.
        val textColor = LocalCustomColorsPalette.current.textColor
        scrollState.b()


        Text(
            text = automationName,
            color = textColor,
            fontSize = 24.sp,
            fontFamily = AppFonts.e,
            modifier = Modifier.padding(start = 0.dp)
        )

    }

}
