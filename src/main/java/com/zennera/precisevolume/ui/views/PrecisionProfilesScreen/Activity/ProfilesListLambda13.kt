/*
 * Builds a cancel TextButton whose click hands the supplied wrapper an action that sets the view
 * model's headphone alert flag to false.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

internal object ProfilesListLambda13 {
    val content: @Composable ((() -> Unit) -> Unit) -> Unit = {
        TextButton(
            onClick = {
                it {
                    // This reset runs only if the wrapper `it` calls the action it is given.
                    PrecisionProfilesViewModel.showHeadphoneAlert.value = false
                }
            },
            content = ProfilesListLambda12.content,
        )
    }
}
