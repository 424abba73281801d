/*
 * Shows the header of whichever equalizer module is open, with a back arrow that clears the open
 * section through the view model. Only for the graphic EQ, it adds a fixed-height parametric EQ
 * below a spacer. The spacer's height comes from a MainViewModel flow, so the parametric block
 * moves whenever that published height changes. As an extension on AnimatedVisibilityScope, it can
 * only be called inside an AnimatedVisibility content block.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.EqualizerModule
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ.ParametricEqSectionContent
import com.zennera.precisevolume.viewmodels.MainViewModel

/**
 * The panel of the open section, shown in place of the grid: its title with a close button, and under
 * the graphic EQ the parametric EQ, which nothing else shows. The section itself shows in the main
 * activity's equalizer sections overlay (MainActivityKotlinOnCreateContent's EqualizerSectionsContent),
 * over this panel: the parametric EQ sits below the height that section publishes (equalizerSectionHeight).
 */
@Composable
internal fun AnimatedVisibilityScope.EqualizerOpenSection(
    mainViewModel: MainViewModel,
    equalizerSystemSettings: EqualizerSystemSettings,
    section: EqualizerModule?,
    paddingValues: PaddingValues,
) {
    // Setting the section to null is what closes the panel; the back button's onClick runs this
    // lambda.
    val close = { mainViewModel.setEqualizerSection(null) }
    // Collection pauses while the lifecycle is below STARTED, and reading value below makes this
    // composable recompose on each new height.
    val sectionHeight = mainViewModel.equalizerSectionHeight.collectAsStateWithLifecycle()
    // The when is used as an expression, so it must cover every enum constant plus null. A new
    // module won't compile until it gets a title here. For example, REVERB maps to
    // eq_section_reverb_title, and null falls back to the limiter title.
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
    // The padding comes after fillMaxSize, so the caller's insets shrink the content inside the
    // full-size column.
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = close) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_close))
            }
            Text(text = stringResource(title), fontSize = 20.sp)
        }
        // Every other module gets only the header row.
        if (section == EqualizerModule.GRAPHIC_EQ) {
            // The spacer's height is the section's published height, keeping the parametric EQ
            // below the section overlay drawn on top.
            Spacer(Modifier.height(sectionHeight.value))
            // The height is fixed at 480 dp whatever the screen size.
            ParametricEqSectionContent(mainViewModel, Modifier.height(480.dp))
        }
    }
}
