package com.zennera.precisevolume.ui.general.status

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import java.util.Locale

/** The live state of the equalizer and its effects, one label per line. */
@Composable
fun EqualizerLiveStatus(
    sharedFunctionality: SharedFunctionality,
    equalizerEnabled: Boolean,
    graphicEqEnabled: Boolean,
    autoEqEnabled: Boolean,
    compressorEnabled: Boolean,
    reverbEnabled: Boolean,
    virtualizerEnabled: Boolean,
    channelBalanceEnabled: Boolean,
    limiterEnabled: Boolean,
) {
    val resources = LocalContext.current.resources
    val engine = sharedFunctionality.volumePrecisionManager
    val hasDynamicsProcessing = engine.dynamicsProcessing != null
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        StatusLabel("Equalizer is toggled: ", onOff(resources, equalizerEnabled), true)
        StatusLabel("Audio session ID: ", engine.getAudioSessionId().toString())
        StatusLabel("Graphic EQ: ", onOff(resources, graphicEqEnabled))
        StatusLabel("Auto EQ: ", onOff(resources, autoEqEnabled))
        StatusLabel("Compressor: ", onOff(resources, compressorEnabled))
        StatusLabel("Reverb is active: ", yesNo(resources, reverbEnabled))
        StatusLabel("Virtualizer is active: ", yesNo(resources, virtualizerEnabled))
        StatusLabel("Channel balance: ", onOff(resources, channelBalanceEnabled))
        StatusLabel("Limiter: ", onOff(resources, limiterEnabled))
        StatusLabel("Equalizer is active: ", yesNo(resources, hasDynamicsProcessing), true)
    }
}

/** A status line: text in the normal weight, then suffix in bold. */
@Composable
fun StatusLabel(text: String, suffix: String, bolder: Boolean = false, color: Color = Color.Unspecified) {
    Column(modifier = Modifier.padding(vertical = 2.dp)) {
        Text(text = text + suffix, color = color, fontWeight = if (bolder) FontWeight.Bold else FontWeight.Normal)
    }
}

/** info_yes or info_no, in lower case. */
fun yesNo(resources: Resources, bool: Boolean): String =
    resources.getString(if (bool) R.string.info_yes else R.string.info_no).lowercase(Locale.ROOT)

/** info_on or info_off, in lower case. */
fun onOff(resources: Resources, bool: Boolean): String =
    resources.getString(if (bool) R.string.info_on else R.string.info_off).lowercase(Locale.ROOT)
