package com.zennera.precisevolume.ui.views.TutorialScreens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

// Label of the dialog's OK button.
internal val HomeTutorialLambda1: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.action_ok))
}
