/*
 * Draws a settings-icon button that leads to the "edit" route. A click hands a block to the
 * caller's dismiss wrapper. That block clears the view model's result flag and records the route
 * on `SharedFunctionality`. It then asks the shared repository to navigate.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EditProfileButton(private val sharedFunctionality: SharedFunctionality) : @Composable ((() -> Unit) -> Unit) -> Unit {
    @Composable
    override operator fun invoke(withDismiss: (() -> Unit) -> Unit) {
        Button({
            withDismiss {
                PrecisionProfilesViewModel.resultFlow.value = false

                sharedFunctionality.setRoute("edit")

                // Navigation is posted to the main dispatcher, so it happens after the block
                // returns; it is skipped when `sharedRepository` is null.
                GlobalScope.launch(Dispatchers.Main) {
                    PrecisionProfilesViewModel.sharedRepository?.navigate("edit")
                }
            }
        }) {
            Icon(
                painter = painterResource(R.drawable.settings_foreground),
                contentDescription = "Edit Profile Settings"
            )
        }
    }
}
