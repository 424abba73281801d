package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.general.status.AboutItems
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.AppFonts

/** The about page: the app's version, developer and support links, rating and sharing. */
@Composable
fun aboutSettingsRoot(navController: NavHostController, viewModel: MainViewModel, activityResultLauncher: ActivityLauncher) {
    SettingsPage(
        title = { Text(stringResource(R.string.about_activity_name), fontSize = 24.sp, fontFamily = AppFonts.titleFontFamily) },
        navigationIcon = { BackButton(remember(navController) { AboutSettingsRootNavigateUpButton(navController) }) },
    ) {
        AboutItems(viewModel, true)
    }
}
