/*
 * Builds the upgrade page around the app-wide pro flag. The header composable, the description
 * string and the visibility of the buy and restore controls all depend on hasPro, so the page
 * recomposes in place whenever the flag changes. Ready-made composable values supply the back
 * button and the buy button's label and click handler. UpgradeSettingsComposable9 adapts
 * UpgradeSettingsRootLambda9 into a RowScope slot.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.UpgradeViewModel
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality

/** The restore button's label. */
internal val UpgradeSettingsComposable9: @Composable RowScope.() -> Unit = {
    with(UpgradeSettingsRootLambda9) { invoke() }
}

/**
 * The upgrade page: what pro adds, the buy button, and restoring an earlier purchase. Once pro is
 * on it shows the thank-you icon instead of the buttons.
 */
@Composable
fun upgradeSettingsRoot(navController: NavHostController, viewModel: UpgradeViewModel) {
    val hasPro by SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    SettingsPage(
        title = { Text(stringResource(R.string.action_upgrade)) },
        navigationIcon = UpgradeSettingsComposable4,
    ) {
        // Padding comes after verticalScroll, so the 16dp margin scrolls with the content instead
        // of framing the viewport.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // Exactly one of the two headers is composed, chosen by the pro flag.
            if (hasPro) UpgradeSettingsComposable11() else UpgradeSettingsComposable12()
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(if (hasPro) R.string.upgrade_pro_active else R.string.upgrade_pro_description),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Animates the buy and restore controls out when pro turns on, and back in if it turns
            // off.
            AnimatedVisibility(visible = !hasPro) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The bottom padding separates the buy button from the restore control below
                    // it.
                    Button(onClick = UpgradeSettingsComposable6Inner, modifier = Modifier.padding(bottom = 16.dp), content = UpgradeSettingsComposable5)
                    UpgradeSettingsComposable10()
                }
            }
        }
    }
}
