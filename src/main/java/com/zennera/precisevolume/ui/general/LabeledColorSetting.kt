package com.zennera.precisevolume.ui.general

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.AppFonts

/**
 * A full-width row with a label and a 36 dp round swatch of [color]; a click hands on to
 * [onClick]. The swatch's border follows the colour over 250 ms, its fill at once.
 */
@Composable
fun labeledColorSetting(
    labelText: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 18.sp,
    color: Color = MaterialTheme.colorScheme.primary,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val click = remember(onClick) { LabeledColorClickAction(onClick) }
    Row(
        modifier = modifier.clickable(interactionSource, ripple(), onClick = click).padding(vertical = 8.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(16.dp))
        Column(Modifier.fillMaxWidth().weight(1f)) {
            Spacer(Modifier.height(8.dp))
            Text(labelText, Modifier.fillMaxWidth(), MaterialTheme.colorScheme.onSurface, fontSize, fontFamily = AppFonts.LABEL)
            Spacer(Modifier.height(8.dp))
        }
        val borderColor = animateColorAsState(color, tween(250, easing = LinearEasing))
        Spacer(
            Modifier.size(36.dp).border(1.5.dp, borderColor.value, CircleShape).clip(CircleShape).background(color, CircleShape)
        )
        Spacer(Modifier.width(16.dp))
    }
}
