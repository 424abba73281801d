/*
 * Shows the notification icon tinted with the palette's foreground color, using the volume control
 * notification title string as its accessibility description.
 */
package com.zennera.precisevolume.widgets.activities

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.CustomColorsPalette
import unnamed.Helpers
import unnamed.StringResources

internal object HomeScreenWidgetConfiguratorLambda2 {
    @Composable
    internal fun Content() {
        Icon(
            imageVector = Helpers.notificationIcon(),
            contentDescription =
            StringResources.resolve(R.string.volume_control_notification_title),
            tint = CustomColorsPalette.current.foreground
        )
    }
}
