/*
 * Builds the Compose pieces of the preset edit and create screen: six per-stream volume sliders
 * seeded from a VolumePresetData, animated clickable setting rows, a toggle row and a centered
 * icon layer. EditCreatePresetAllSliders turns each stored preset volume into a slider position
 * with calculateSliderValue and keeps it in remembered state. It re-syncs those states through
 * initialVolumeSync whenever the view model's volumeStep flow emits. Each row composable wraps its
 * content in AnimatedVisibility with the same 250 ms fade plus expand or shrink transition, so a
 * row appears or disappears as its setting becomes present or absent.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import android.media.AudioManager
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import unnamed.VolumeConversions
import unnamed.VolumePresetData

/**
 * A slider row is shown only when its preset field is non-null, but every stream still gets a
 * state, so a null field starts at calculateSliderValue(stream, null), the converted value of 0f.
 */
@Composable
fun EditCreatePresetAllSliders(editCreatePresetViewModel: EditCreatePresetViewModel, presetData: VolumePresetData, sharedFunctionality: SharedFunctionality, stream: Int) {

    val volumeStep = editCreatePresetViewModel.volumeStep.collectAsStateWithLifecycle().value
    // remember has no keys, so these initial values are computed once while this composable stays
    // in composition. A new presetData passed later does not reset them, and only the
    // LaunchedEffect below can update them.
    val mediaVolume = remember { mutableStateOf(calculateSliderValue(stream, presetData.mediaVolume)) }
    val ringVolume = remember { mutableStateOf(calculateSliderValue(stream, presetData.ringerVolume)) }
    val notificationVolume = remember { mutableStateOf(calculateSliderValue(stream, presetData.notificationVolume)) }
    val systemVolume = remember { mutableStateOf(calculateSliderValue(stream, presetData.systemVolume)) }
    val callVolume = remember { mutableStateOf(calculateSliderValue(stream, presetData.callVolume)) }
    val alarmVolume = remember { mutableStateOf(calculateSliderValue(stream, presetData.alarmVolume)) }

    // Recompute the slider positions whenever the collected view model state changes
    LaunchedEffect(volumeStep) {
        // LaunchedEffect also runs on first composition, so this sync runs once right after the
        // remember blocks above, then again for each distinct volumeStep value.
        initialVolumeSync(stream, presetData, mediaVolume, ringVolume, notificationVolume, systemVolume, callVolume, alarmVolume)
    }

    val resources = LocalContext.current.resources

    // All six sliders share the caller's stream argument for value conversion. streamType differs
    // per row and selects which AudioManager stream's maximum index the slider queries. Each
    // change lambda is built from the view model and that row's own state.
    EditCreatePresetVolumeSlider(
        enabled = presetData.mediaVolume != null,
        icon = com.zennera.precisevolume.R.drawable.ic_media_stream,
        stream = stream,
        text = resources.getString(R.string.media_volume),
        value = mediaVolume.value,
        onValueChange = MediaVolumeChangeLambda(editCreatePresetViewModel, mediaVolume),
        streamType = AudioManager.STREAM_MUSIC,
        presetData = presetData,
        sharedFunctionality = sharedFunctionality
    )
    EditCreatePresetVolumeSlider(
        enabled = presetData.ringerVolume != null,
        icon = com.zennera.precisevolume.R.drawable.ic_ringer_white,
        stream = stream,
        text = resources.getString(R.string.ringer_split_volume),
        value = ringVolume.value,
        onValueChange = RingerVolumeChangeLambda(editCreatePresetViewModel, ringVolume),
        streamType = AudioManager.STREAM_RING,
        presetData = presetData,
        sharedFunctionality = sharedFunctionality
    )
    EditCreatePresetVolumeSlider(
        enabled = presetData.notificationVolume != null,
        icon = com.zennera.precisevolume.R.drawable.ic_notifications_white,
        stream = stream,
        text = resources.getString(R.string.notification_volume),
        value = notificationVolume.value,
        onValueChange = NotificationVolumeChangeLambda(editCreatePresetViewModel, notificationVolume),
        streamType = AudioManager.STREAM_NOTIFICATION,
        presetData = presetData,
        sharedFunctionality = sharedFunctionality
    )
    EditCreatePresetVolumeSlider(
        enabled = presetData.systemVolume != null,
        icon = com.zennera.precisevolume.R.drawable.ic_android_vc_notif_m3_48px,
        stream = stream,
        text = resources.getString(R.string.system_volume),
        value = systemVolume.value,
        onValueChange = SystemVolumeChangeLambda(editCreatePresetViewModel, systemVolume),
        streamType = AudioManager.STREAM_SYSTEM,
        presetData = presetData,
        sharedFunctionality = sharedFunctionality
    )
    EditCreatePresetVolumeSlider(
        enabled = presetData.callVolume != null,
        icon = com.zennera.precisevolume.R.drawable.ic_call_white,
        stream = stream,
        text = resources.getString(R.string.call_volume),
        value = callVolume.value,
        onValueChange = CallVolumeChangeLambda(editCreatePresetViewModel, callVolume),
        streamType = AudioManager.STREAM_VOICE_CALL,
        presetData = presetData,
        sharedFunctionality = sharedFunctionality
    )
    EditCreatePresetVolumeSlider(
        enabled = presetData.alarmVolume != null,
        icon = com.zennera.precisevolume.R.drawable.ic_alarm_white,
        stream = stream,
        text = resources.getString(R.string.alarm_volume),
        value = alarmVolume.value,
        onValueChange = AlarmVolumeChangeLambda(editCreatePresetViewModel, alarmVolume),
        streamType = AudioManager.STREAM_ALARM,
        presetData = presetData,
        sharedFunctionality = sharedFunctionality
    )

}
/**
 * The row content comes from EditCreatePresetClickableContent, built from the same four values and
 * invoked inside the AnimatedVisibility scope, so a row that becomes disabled animates out rather
 * than vanishing at once.
 */
@Composable
fun EditCreatePresetClickable(
    enabled: Boolean,
    settingLabel: String,
    prefix: String,
    onClick: () -> Unit,
    suffix: String
) {
    AnimatedVisibility(
        visible = enabled,
        enter = fadeIn(animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)) +
            expandVertically(animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)),
        exit = fadeOut(animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)) +
            shrinkVertically(animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing))
    ) {
        EditCreatePresetClickableContent(onClick, settingLabel, suffix, prefix).invoke(this, androidx.compose.runtime.c.wrap(currentComposer), 0)
    }
}
/**
 * Each row is visible only when its preset value is non-null. The fallbacks of 100 and 1 are
 * therefore only the suffix text of a row that is hidden or animating out.
 */
@Composable
fun EditCreatePresetThisAppSettings(
    presetData: VolumePresetData,
    onSelectedIndicesChanged: (Int) -> Unit
) {
    val volumeCeiling = presetData.volumeCeilingValue ?: 100.0f
    val volumeIncrements = presetData.volumeIncrementsValue ?: 1.0f

    // The suffix truncates rather than rounds, so a ceiling of 99.9f shows "99" and an increment
    // of 2.5f shows "2".
    EditCreatePresetClickable(
        presetData.volumeCeilingValue != null,
        settingLabel = stringResource(R.string.info_volume_steps),
        prefix = stringResource(R.string.info_setting),
        onClick = remember(onSelectedIndicesChanged) {
            EditCreatePresetThisAppSettingsSelectIndex0(onSelectedIndicesChanged)
        },
        suffix = volumeCeiling.toInt().toString()
    )


    EditCreatePresetClickable(
        presetData.volumeIncrementsValue != null,
        settingLabel = stringResource(R.string.settings_volume_button_increments_title),
        prefix = stringResource(R.string.info_setting),
        onClick = remember(onSelectedIndicesChanged) {
            EditCreatePresetThisAppSettingsSelectIndex1(onSelectedIndicesChanged)
        },
        suffix = volumeIncrements.toInt().toString(),
    )
}

/**
 * checked only seeds the remembered state on first composition. Because remember has no key, a
 * later change of checked from the caller does not reach the displayed state.
 */
@Composable
fun EditCreatePresetToggle(
    enabled: Boolean,
    settingName: String,
    prefix: String,
    checked: Boolean,
    onClick: (Boolean) -> Unit
) {
    // A new ObjectRef is created on every recomposition, but its element is always the same
    // remembered MutableState. The content function therefore reads and writes one persistent
    // value.
    val state = Ref.ObjectRef<MutableState<Boolean>>()
    state.element = remember { mutableStateOf(checked) }
    val resources = LocalContext.current.resources
    AnimatedVisibility(
        visible = enabled,
        enter = fadeIn(animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)) +
            expandVertically(animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)),
        exit = fadeOut(animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)) +
            shrinkVertically(animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing))
    ) {
        // The ref and callback are handed over with their type arguments widened to Any?, so the
        // content function must treat the state and the callback argument as Boolean.
        EditCreatePresetToggleContent(state as Ref.ObjectRef<MutableState<Any?>>, onClick as (Any?) -> Any?, resources, settingName, prefix).invoke(this, androidx.compose.runtime.c.wrap(currentComposer), 0)
    }
}


/**
 * onValueChangeFinished is accepted but not forwarded to the content. Only onValueChange reaches
 * the slider.
 */
@Composable
fun EditCreatePresetVolumeSlider(
    enabled: Boolean,
    sharedFunctionality: SharedFunctionality,
    icon: Int,
    stream: Int,
    text: String,
    value: Float,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit = {},
    streamType: Int,
    presetData: VolumePresetData
) {
    val isPro = SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    val volumeCeiling = SharedFunctionality.volumeCeilingWrapper.collectAsStateWithLifecycle()
    // When pro is active the slider ceiling comes from the shared volume ceiling, otherwise it is
    // fixed at 100. For example, isPro true with a ceiling of 150 gives 150, and isPro false gives
    // 100 whatever the ceiling holds.
    val maxVolume = isPro.value.let { if (it) volumeCeiling.value else 100 }
    // The stream's maximum index is read once per call site. remember has no key, so if streamType
    // changed for the same slider position, the old maximum would stay.
    val audioFocusDichotomy = remember { sharedFunctionality.volumePrecisionManager.audioManager.getStreamMaxVolume(streamType) }
    AnimatedVisibility(
        visible = enabled,
        enter = fadeIn(animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)) +
            expandVertically(animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)),
        exit = fadeOut(animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)) +
            shrinkVertically(animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing))
    ) {
        // maxVolume is passed in two argument positions, so both parameters of the content receive
        // the same pro-dependent ceiling.
        EditCreatePresetVolumeSliderContent(maxVolume, value, icon, text, streamType, maxVolume, audioFocusDichotomy, presetData, onValueChange, sharedFunctionality)
    }
}


/**
 * The Box fills whatever space the caller's modifier allows and keeps the 24 dp copy icon centered
 * in it. The default tint follows the current theme's onSurfaceVariant color.
 */
@Composable
fun IconLayer(tint: Color = MaterialTheme.colorScheme.onSurfaceVariant, modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize()) {
        Icon(
            painter = painterResource(id = R.drawable.ic_copy),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center).size(24.dp),
            tint = tint
        )
    }
}

/**
 * A null preset value is treated as 0f before conversion. Disabled streams therefore still yield a
 * defined slider position, namely whatever volumeToSteps returns for 0f on the given stream.
 */
fun calculateSliderValue(
    stream: Int,
    value: Float?
): Float {
    val newValue = value ?: 0f
    // Converts a second time just for the log. Any change to the conversion shows up in
    // both the log and the return value.
    Log.d("Precise Volume", "SLIDERSCOPE: newValue: ${VolumeConversions.volumeToSteps(stream, newValue).toFloat()}")
    return VolumeConversions.volumeToSteps(stream, newValue).toFloat()
}
