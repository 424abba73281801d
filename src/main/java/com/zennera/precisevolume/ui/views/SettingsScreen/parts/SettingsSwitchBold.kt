package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.AppFonts
import unnamed.scaleLightness
import unnamed.scaleSaturation

/**
 * A full-width rounded row whose whole area toggles a switch. Its background color animates
 * between checked and unchecked states.
 */
@Composable
fun SettingsSwitchBold(
    text: String = "",
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp)
    ) {
        // The clickable box and the Switch share one interaction source, so a press anywhere on
        // the row shows on both.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = LocalIndication.current
        val accentColor = LocalCustomColorsPalette.current.switchColor
        // The checked color scales the accent's lightness by 1 in dark theme and 1.05 in light
        // theme. It also serves as the Switch's checked thumb color.
        val checkedTrackColor = scaleLightness(
            if (isSystemInDarkTheme()) 1f else 1.05f,
            accentColor
        )
        val transition = if (checked) {
            checkedTrackColor
        } else {
            // The unchecked color first scales saturation by 0.5 in dark theme or 0.7 in light
            // theme. It then scales lightness by 1 or 1.125.
            val uncheckedColor = scaleSaturation(
                if (isSystemInDarkTheme()) .5f else .70f,
                accentColor
            )
            scaleLightness(
                if (isSystemInDarkTheme()) 1f else 1.125f,
                uncheckedColor
            )
        }
        // The background fades between the two colors over 250ms whenever checked changes.
        val containerColor = animateColorAsState(
            targetValue = transition,
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing
            )
        )

        val textColor = LocalCustomColorsPalette.current.switchTextColor

        // The whole area toggles the switch
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = { onCheckedChanged(!checked) }
                )
                .background(
                    color = containerColor.value,
                    shape = RectangleShape
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This has to be composable because stringResource reads the current resources.
                @Composable
                fun getStatus(): String {
                    val enabledText = stringResource(R.string.status_enabled)
                    val disabledText = stringResource(R.string.status_disabled)
                    return if (checked) enabledText else disabledText
                }

                // An empty text shows the enabled or disabled status instead, so the label follows
                // checked.
                val statusText = if (text == "") getStatus() else text

                Text(
                    text = statusText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = textColor,
                    fontSize = 18.sp,
                    fontFamily = AppFonts.mainFont
                )

                val outline = MaterialTheme.colorScheme.surfaceVariant
                val uncheckedBorderColor = Color(android.graphics.Color.parseColor("#687585"))
                Switch(
                    checked = checked,
                    onCheckedChange = { onCheckedChanged(it) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = checkedTrackColor,
                        checkedTrackColor = textColor,
                        uncheckedThumbColor = Color(android.graphics.Color.parseColor("#687585")),
                        uncheckedTrackColor = outline,
                        uncheckedBorderColor = uncheckedBorderColor
                    ),
                    interactionSource = interactionSource
                )
            }
        }
    }
}
