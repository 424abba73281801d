package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.EqualizerSectionsContent
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.data.EqualizerModule
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ.ParametricEqSectionContent
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Ref
import unnamed.j.ObservableState

/**
 * The panel of the open section, shown in place of the grid: its title with a close button, and the
 * first commit's equalizer sections overlay (EqualizerSectionsContent), which shows the open section
 * with its handlers; under the graphic EQ the parametric EQ, which nothing else shows.
 */
@Composable
internal fun AnimatedVisibilityScope.EqualizerOpenSection(
    mainViewModel: MainViewModel,
    equalizerSystemSettings: EqualizerSystemSettings,
    section: EqualizerModule?,
    paddingValues: PaddingValues,
) {
    val activity = LocalContext.current as MainActivityKotlin
    val close = { mainViewModel.setEqualizerSection(null) }
    val title = when (section) {
        EqualizerModule.GRAPHIC_EQ -> R.string.eq_section_graphic_eq_title
        EqualizerModule.AUTO_EQ -> R.string.eq_section_auto_eq_title
        EqualizerModule.COMPRESSOR -> R.string.eq_section_compressor_title
        EqualizerModule.REVERB -> R.string.eq_section_reverb_title
        EqualizerModule.VIRTUALIZER -> R.string.eq_section_virtualizer_title
        EqualizerModule.VOLUME_BOOSTER -> R.string.eq_section_volume_booster_title
        EqualizerModule.CHANNEL_BALANCE -> R.string.eq_section_channel_balance_title
        EqualizerModule.LIMITER, null -> R.string.eq_section_limiter_title
    }
    val open = rememberUpdatedSection(section)
    fun visible(module: EqualizerModule) = ObservableState(derivedStateOf { open.value == module })
    fun ref(state: State<*>) = Ref.ObjectRef<ObservableState>().apply { element = ObservableState(state) }
    val bandLevels = equalizerSystemSettings.bandLevels.collectAsStateWithLifecycle()
    val floatList = remember { derivedStateOf { ArrayList((0 until 10).map { bandLevels.value[it]?.toFloat() ?: 0f }) } }
    val sections = EqualizerSectionsContent(
        visible(EqualizerModule.GRAPHIC_EQ), activity, ObservableState(bandLevels),
        ObservableState(equalizerSystemSettings.graphicEqPostGainState.collectAsStateWithLifecycle()),
        ObservableState(derivedStateOf { open.value != null }), ObservableState(floatList),
        ObservableState(equalizerSystemSettings.graphicEqEnabledState.collectAsStateWithLifecycle()),
        visible(EqualizerModule.COMPRESSOR), ObservableState(equalizerSystemSettings.compressorEnabledRef.collectAsStateWithLifecycle()),
        visible(EqualizerModule.VIRTUALIZER), ref(equalizerSystemSettings.virtualizerStrengthRef.collectAsStateWithLifecycle()),
        ObservableState(equalizerSystemSettings.virtualizerEnabledState.collectAsStateWithLifecycle()),
        visible(EqualizerModule.REVERB), ObservableState(equalizerSystemSettings.reverbRoomSizeRef.collectAsStateWithLifecycle()),
        visible(EqualizerModule.LIMITER), ref(equalizerSystemSettings.limiterAttackTimeRef.collectAsStateWithLifecycle()),
        ref(equalizerSystemSettings.limiterReleaseTimeRef.collectAsStateWithLifecycle()),
        ref(equalizerSystemSettings.limiterRatioRef.collectAsStateWithLifecycle()),
        ref(equalizerSystemSettings.limiterThresholdRef.collectAsStateWithLifecycle()),
        ObservableState(equalizerSystemSettings.limiterPostGainRef.collectAsStateWithLifecycle()),
        ObservableState(equalizerSystemSettings.limiterEnabledState.collectAsStateWithLifecycle()),
        visible(EqualizerModule.CHANNEL_BALANCE), ref(equalizerSystemSettings.channelBalanceLeftStrengthRef.collectAsStateWithLifecycle()),
        ref(equalizerSystemSettings.channelBalanceRightStrengthRef.collectAsStateWithLifecycle()),
        ObservableState(equalizerSystemSettings.channelBalanceEnabledState.collectAsStateWithLifecycle()),
        visible(EqualizerModule.VOLUME_BOOSTER), visible(EqualizerModule.AUTO_EQ),
        ObservableState(equalizerSystemSettings.autoEqEnabledState.collectAsStateWithLifecycle()),
        equalizerSystemSettings,
    )
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = close) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_close))
            }
            Text(text = stringResource(title), fontSize = 20.sp)
        }
        if (section == EqualizerModule.GRAPHIC_EQ) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                sections.i(this@EqualizerOpenSection, androidx.compose.runtime.c.wrap(currentComposer), 0)
                ParametricEqSectionContent(mainViewModel, Modifier.height(480.dp))
            }
        } else {
            sections.i(this@EqualizerOpenSection, androidx.compose.runtime.c.wrap(currentComposer), 0)
        }
    }
}

@Composable
private fun rememberUpdatedSection(section: EqualizerModule?): State<EqualizerModule?> =
    androidx.compose.runtime.rememberUpdatedState(section)
