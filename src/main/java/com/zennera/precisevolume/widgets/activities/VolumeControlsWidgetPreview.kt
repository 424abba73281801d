package com.zennera.precisevolume.widgets.activities

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsSwitchItem
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import unnamed.WidgetConfiguratorViewModel

/**
 * Preview of the widget: one icon per visible stream (3 music, 2 ring, 5 notification, 1 system,
 * 0 call, 4 alarm). A hidden stream fades its weight to 1.0E-5, as a weight must stay above 0.
 */
@Composable
fun VolumeControlsWidgetPreview(
    state: WidgetConfiguratorViewModel,
    splitRinger: Boolean,
    enableCallVolume: Boolean,
    iconColor: Color,
    backgroundColor: Color,
) {
    val visibleStreams by state.visibleStreams.collectAsStateWithLifecycle()
    val spec = tween<Float>(250, easing = FastOutSlowInEasing)
    animateFloatAsState(if (splitRinger) 1.0f else 0.0f, spec)
    animateFloatAsState(if (enableCallVolume) 2.0f else 0.0f, spec)
    val streams = listOf(
        3 to R.drawable.ic_music_note_new,
        2 to R.drawable.ic_ring_volume_vc_notif_m3_48px,
        5 to R.drawable.ic_notifications_vc_notif_m3_48px,
        1 to R.drawable.ic_android_vc_notif_m3_48px,
        0 to R.drawable.ic_call_vc_notif_m3_48px,
        4 to R.drawable.ic_alarm_vc_notif_m3_48px,
    )
    val weights = streams.map { (stream, _) ->
        animateFloatAsState(if (visibleStreams.contains(stream)) 1.0f else 1.0E-5f, spec)
    }
    // 16 minus one for each visible stream
    val iconWidth by animateDpAsState((16 - streams.count { visibleStreams.contains(it.first) }).dp, tween(250, easing = FastOutSlowInEasing))
    Row(
        modifier = Modifier.clip(RoundedCornerShape(24.dp)).height(80.dp).fillMaxWidth().background(backgroundColor),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(8.dp))
        streams.forEachIndexed { index, (stream, icon) ->
            VolumeControlNotificationIcon(
                visibleStreams.contains(stream),
                Modifier.weight(weights[index].value).padding(horizontal = iconWidth / 4),
                icon,
                iconColor,
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
    }
}

@Composable
fun VolumeControlNotificationIcon(
    visible: Boolean,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_music_note_new,
    color: Color,
) {
    // A hidden icon animates toward 1.0E-4, not exactly 0.
    val alpha by animateFloatAsState(if (visible) 1.0f else 1.0E-4f, tween(250, easing = FastOutSlowInEasing))
    Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(tween(250, easing = FastOutSlowInEasing)) + scaleIn(tween(250, easing = FastOutSlowInEasing)),
            exit = fadeOut(tween(250, easing = FastOutSlowInEasing)) + scaleOut(tween(250, easing = FastOutSlowInEasing)),
        ) {
            Icon(painter = painterResource(iconRes), contentDescription = null, tint = color, modifier = Modifier.alpha(alpha))
        }
    }
}

/** The settings' switch row, under the name the configurator calls. */
@Composable
fun SettingsSwitchRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit, title: String) =
    SettingsSwitchItem(title = title, checked = checked, action = onCheckedChange)
