package com.zennera.precisevolume.ui.general

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R

/** A refresh icon button whose icon turns to targetValue degrees over 500 ms. */
@Composable
fun refreshButton(onClick: () -> Unit, targetValue: Float, targetColor: Color) {
    val rotationAngle = animateFloatAsState(targetValue, tween(500, easing = FastOutSlowInEasing))
    IconButton(onClick = RefreshClickAction(onClick)) {
        Icon(
            painterResource(R.drawable.ic_backup_restore_button_icon),
            contentDescription = LocalContext.current.resources.getString(R.string.action_refresh),
            modifier = Modifier.size(24.dp).rotate(rotationAngle.value),
            tint = targetColor,
        )
    }
}
