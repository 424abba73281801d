/*
 * Holds the dependencies and profile details that SelectableProfile needs and renders it with them
 * when invoked during composition. Its name, uuid and type are fixed at construction, so each
 * profile shown in a list needs its own instance.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.parts

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.enums.PrecisionProfileType
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

class SelectableProfileContent(
    private val sharedFunctionality: SharedFunctionality,
    private val viewModel: PrecisionProfilesViewModel,
    private val navController: NavController,
    private val name: String,
    private val uuid: String,
    private val type: PrecisionProfileType,
) {
    @Composable
    operator fun invoke() {
        SelectableProfile(
            sharedFunctionality,
            viewModel,
            navController,
            name,
            uuid,
            type
        )
    }
}
