/*
 * Draws the editor screen for one profile id. It reads the profile list, the view model's flags
 * and string resources, picks the profile with that id or a blank default, and writes it into the
 * view model's editor holder before anything is drawn. A Scaffold with a collapsing top bar hosts
 * the top bar and content composables, which receive shared State objects and change them. Up to
 * four dialogs are then drawn over it, each shown while its own flag is true, and each flag is
 * cleared by that dialog's callbacks.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.ui.general.simpleErrorDialog
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import java.util.HashMap
import java.util.UUID
import unnamed.ApiLevelGuard
import unnamed.PrecisionProfileEditorDefaults

/**
 * Holds the screen's dependencies so that the composable body runs as invoke(). The screen and all
 * of its dialogs read from and write to this one view model instance.
 */
internal class Step2ProfileEditorLambda1(
    private val viewModel: PrecisionProfilesViewModel,
    private val sharedFunctionality: SharedFunctionality,
    private val currentlyEditingUUID: String,
    private val context: Context,
    private val navController: NavController,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        ApiLevelGuard.ensure(28)
        // The method descriptions are read here and handed to the content as a plain list.
        val descriptions =
            stringArrayResource(id = R.array.precision_profile_method_descriptions).toList()
        val backgroundColor = MaterialTheme.colorScheme.background
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
        val systemUiController = rememberSystemUiController()
        // Both system bars are set to the theme background on every recomposition, so they follow
        // a theme change.
        systemUiController.setStatusBarColor(backgroundColor)
        systemUiController.setNavigationBarColor(MaterialTheme.colorScheme.background)
        val isShowing by viewModel.progressFlow.collectAsStateWithLifecycle()
        // Kept as a State object rather than delegated, so the content composable gets the holder
        // itself and reads its current value there.
        val dismissState = viewModel.dismissFlow.collectAsStateWithLifecycle()
        val profiles by sharedFunctionality.profilesWrapper.collectAsStateWithLifecycle()
        // The profile with the edited UUID, or a new blank profile when none matches
        val profileHolder = profiles.firstOrNull { it.profileId == currentlyEditingUUID } ?: remember(currentlyEditingUUID) { PrecisionProfileEditorDefaults(
            "",
            UUID.randomUUID().toString(),
            HashMap(),
            0,
            "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7",
            -1f,
            -1f,
            -1f,
            -1f,
        ) }
        // Controls the Bluetooth error dialog below, whose callbacks set the flow back to false.
        val showBluetoothError by viewModel.showBluetoothErrorFlow.collectAsStateWithLifecycle()
        // Runs on every recomposition. The editor state follows the stored profile, or a blank one
        // whose random UUID is kept while no profile matches.
        viewModel.profileEditorHolder.value = profileHolder
        // Also runs on every recomposition, right after the editor holder is assigned.
        viewModel.updateTestTimestamp()
        // This State goes to the top bar, the content and two dialogs, so every new value in
        // profileEditorHolder reaches all of them.
        val editedProfile = viewModel.profileEditorHolder.collectAsStateWithLifecycle()
        // remember has no key here, so both settings take their value from the edited profile only
        // on first composition. A later change of profile or UUID does not reset them. A level of
        // -1, as in the blank default, makes the grayscale animation below target 1f instead of
        // 0f.
        val settingsLevelSetting = remember { mutableStateOf(PrecisionProfilesViewModel.levelSettingFor(editedProfile.value)) }
        val methodSetting = remember { mutableStateOf(PrecisionProfilesViewModel.methodSettingFor(editedProfile.value)) }
        val showTopBarMenu = remember { mutableStateOf(false) }
        val showChangeSensitivityWarningAlertDialog = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        // System back pops the navigation stack straight away, with no confirmation.
        BackHandler {
            navController.popBackStack()
        }
        // The content composable gets this State and sets it. The dialog below reads it, and its
        // onDismiss and both buttons get the same State so they can close the dialog.
        val showPristineAlertDialog = remember { mutableStateOf(false) }
        // Fades in while no level has been set (-1)
        val newGrayscale =
            animateFloatAsState(
                targetValue = if (settingsLevelSetting.value.toInt() == -1) 1f else 0f,
                animationSpec = tween(durationMillis = 250, easing = LinearEasing),
            )
        // The nested scroll connection lets scrolling in the content collapse the top bar until it
        // has left the screen.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                Step2ProfileEditorTopBar(
                    backgroundColor,
                    scrollBehavior,
                    editedProfile,
                    navController,
                    showTopBarMenu,
                    viewModel,
                    showChangeSensitivityWarningAlertDialog,
                )
            },
            content = { innerPadding ->
                Step2ProfileEditorContent(
                    innerPadding,
                    profileHolder,
                    dismissState,
                    viewModel,
                    sharedFunctionality,
                    descriptions,
                    editedProfile,
                    settingsLevelSetting,
                    methodSetting,
                    showPristineAlertDialog,
                    context,
                    navController,
                    newGrayscale,
                )
            },
        )
        // progressFlow works as the delete confirmation flag here. Confirming runs
        // confirmDeleteProfile with the current UUID and navController, while the other two
        // callbacks only clear the flag.
        if (isShowing) {
            val message = stringResource(id = R.string.pp_permanently_delete)
            simpleErrorDialog(
                message,
                null,
                context.resources,
                { confirmDeleteProfile(viewModel, sharedFunctionality, coroutineScope, currentlyEditingUUID, navController) },
                { viewModel.progressFlow.value = false },
                { viewModel.progressFlow.value = false },
                stringResource(id = R.string.action_delete),
                stringResource(id = R.string.action_cancel),
            )
        }
        // All three callbacks clear the flag. The second first emits an empty string on
        // volumeEventHolder through tryEmit, which does not suspend.
        if (showBluetoothError) {
            val message = stringResource(id = R.string.pp_error_bluetooth_not_connected)
            simpleErrorDialog(
                message,
                null,
                context.resources,
                { viewModel.showBluetoothErrorFlow.value = false },
                { viewModel.volumeEventHolder.tryEmit(""); viewModel.showBluetoothErrorFlow.value = false },
                { viewModel.showBluetoothErrorFlow.value = false },
                stringResource(id = R.string.action_ok),
                stringResource(id = R.string.action_bluetooth_settings),
            )
        }
        // A click outside closes this dialog through onDismiss. The confirm button also gets
        // sharedFunctionality, navController and the view model.
        if (showPristineAlertDialog.value) {
            AlertDialogCustom(
                onDismiss = { showPristineAlertDialog.value = false },
                confirmButton = {
                    PristineDialogConfirmButton(showPristineAlertDialog, sharedFunctionality, navController, viewModel)
                },
                dismissButton = {
                    PristineDialogDismissButton(showPristineAlertDialog)
                },
                title = {
                    PristineDialogTitle(editedProfile)
                },
                text = {
                    PristineDialogText(editedProfile)
                },
                dismissOnClickOutside = true,
            )
        }
        // Opened through the flag handed to the top bar. The confirm button gets
        // sharedFunctionality and the edited profile, while a click outside only clears the flag.
        if (showChangeSensitivityWarningAlertDialog.value) {
            AlertDialogCustom(
                onDismiss = { showChangeSensitivityWarningAlertDialog.value = false },
                confirmButton = {
                    ChangeSensitivityWarningConfirmButton(showChangeSensitivityWarningAlertDialog, sharedFunctionality, editedProfile)
                },
                dismissButton = {
                    ChangeSensitivityWarningDismissButton(showChangeSensitivityWarningAlertDialog)
                },
                title = {
                    ChangeSensitivityWarningTitle()
                },
                text = {
                    ChangeSensitivityWarningText()
                },
                dismissOnClickOutside = true,
            )
        }
    }
}
