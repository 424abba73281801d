/*
 * Draws the 24 dp reset icon rotated by the animated angle, with a localized content description
 * for accessibility.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R

@Composable
internal fun ResetIconContent(
    rotationAngle: State<Float>,
) {
    // The angle is read during composition, so each animation frame recomposes this icon; because
    // -360 and 0 give the same orientation, the icon comes to rest upright.
    val imageModifier = Modifier
        .size(24.dp)
        .rotate(degrees = rotationAngle.value)
    val resetIcon = painterResource(
        id = R.drawable.ic_backup_restore_button_icon,
    )
    val context = LocalContext.current
    val contentDescription = context.resources.getString(R.string.action_reset)

    Icon(
        painter = resetIcon,
        contentDescription = contentDescription,
        modifier = imageModifier,
    )
}
