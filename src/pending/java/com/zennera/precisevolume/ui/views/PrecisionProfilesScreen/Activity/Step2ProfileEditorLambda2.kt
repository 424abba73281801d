/*
 * Wraps a call to Step2_ProfileEditor in a class that holds its four arguments, so the editor can
 * be run by invoking the object; the arguments are passed through in their constructor order.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

internal class Step2ProfileEditorLambda2(
    private val sharedFunctionality: SharedFunctionality,
    private val navController: NavController,
    private val viewModel: PrecisionProfilesViewModel,
    private val currentlyEditingUUID: String,
) {
    @Composable
    operator fun invoke() {
        Step2_ProfileEditor(
            sharedFunctionality,
            navController,
            viewModel,
            currentlyEditingUUID,
        )
    }
}
