/*
 * Back-arrow icon for the top app bar's navigation button, with the action_back string as its
 * content description for accessibility services.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.backArrowIcon

@Composable
internal fun CombatibilityCheckLambda4(
    resources: Resources
) {
    Icon(
        imageVector = backArrowIcon,
        contentDescription = resources.getString(R.string.action_back)
    )
}
