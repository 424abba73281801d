/*
 * Renders the home screen tutorial dialog's tips title in the title font weight.
 */
package com.zennera.precisevolume.ui.views.TutorialScreens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.TextDefaults

/**
 * Takes no DialogScope, unlike the content slot, because it only shows text.
 */
internal val HomeTutorialLambda3: @Composable () -> Unit = {
    Text(text = stringResource(R.string.tutorial_home_screen_tips_title), fontWeight = TextDefaults.titleWeight)
}
