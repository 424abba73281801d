/*
 * Shows the equalizer tutorial's help text in a full-width column that scrolls vertically, so long
 * text stays reachable inside the dialog.
 */
package com.zennera.precisevolume.ui.views.TutorialScreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.DialogScope
import unnamed.TextDefaults

/**
 * The DialogScope argument is unused, and rememberScrollState keeps the scroll position across
 * recompositions.
 */
internal val EqualizerTutorialLambda4: @Composable (DialogScope) -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(fraction = 1f).verticalScroll(state = rememberScrollState()), verticalArrangement
        = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The column centres this Text horizontally, and it uses the body weight rather than the
        // title weight.
        Text(
            text = stringResource(R.string.tutorial_equalizer_screen_help_content), fontWeight = TextDefaults.bodyWeight
        )
    }
}
