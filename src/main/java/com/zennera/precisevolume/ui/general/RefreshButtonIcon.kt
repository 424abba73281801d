/*
 * Draws the refresh icon as a composable slot, tinted with the given color and sized to 24 dp.
 * Each composition reads the current angle from the observable state and applies it through
 * rotate, which takes degrees.
 */
package com.zennera.precisevolume.ui.general

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import unnamed.ObservableState

class RefreshButtonIcon(
    private val color: Color,
    private val rotationAngle: ObservableState<Float>
) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painterResource(R.drawable.ic_backup_restore_button_icon),
            contentDescription = LocalContext.current.resources.getString(
                R.string.action_refresh
            ),
            modifier = Modifier
                .size(24.dp)
                .rotate(rotationAngle.value),
            tint = color
        )
    }
}
