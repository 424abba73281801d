@file:Suppress("UNCHECKED_CAST", "ClassName", "FunctionName")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.Context
import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.c
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.PrecisionProfileData
import unnamed.j.ObservableState
import unnamed.j.unbox
import unnamed.updateChangedFlags

// The wizard's steps in PrecisionProfileStepsKt.java (Step2_ProfileEditor .. Step6_Calibrator) set up
// the theme, the system bars, the scaffold, the back handler and the calibrator's dialogs; the lambda
// classes they create for the top bars, the contents and the actions stand nowhere in the first commit
// and are written here, with the source-form entries the nav routes call.

private val wrapped: c @Composable get() = c.wrap(currentComposer)

@Composable fun Step2_ProfileEditor(sharedFunctionality: SharedFunctionality, navController: NavHostController, viewModel: PrecisionProfilesViewModel, currentlyEditingUUID: String) =
    PrecisionProfileStepsKt.Step2_ProfileEditor(sharedFunctionality, navController, viewModel, currentlyEditingUUID, wrapped, 0)
@Composable fun Step3_CalibrationQuestions(sharedFunctionality: SharedFunctionality, navController: NavHostController, viewModel: PrecisionProfilesViewModel, resources: Resources) =
    PrecisionProfileStepsKt.Step3_CalibrationQuestions(sharedFunctionality, navController, viewModel, resources, wrapped, 0)
@Composable fun Step4_SoundCheck(sharedFunctionality: SharedFunctionality, navController: NavHostController, viewModel: PrecisionProfilesViewModel, resources: Resources) =
    PrecisionProfileStepsKt.Step4_SoundCheck(sharedFunctionality, navController, viewModel, resources, wrapped, 0)
@Composable fun Step5_CompatibilityCheck(sharedFunctionality: SharedFunctionality, navController: NavHostController, viewModel: PrecisionProfilesViewModel, resources: Resources) =
    PrecisionProfileStepsKt.Step5_CompatibilityCheck(sharedFunctionality, navController, viewModel, resources, wrapped, 0)
@Composable fun Step6_Calibrator(sharedFunctionality: SharedFunctionality, navController: NavHostController, viewModel: PrecisionProfilesViewModel, resources: Resources) =
    PrecisionProfileStepsKt.Step6_Calibrator(sharedFunctionality, navController, viewModel, resources, wrapped, 0)

/** A restart block: the step again with the same arguments and the runtime's composer wrapped. */
abstract class StepRestart(private val changed: Int) : (Composer, Int) -> Unit {
    abstract fun restart(composer: c, changed: Int)
    override fun invoke(composer: Composer, ignored: Int) = restart(c.wrap(composer), updateChangedFlags(changed or 1))
}

// ---- Step 2: the profile editor ----

/** Back to the profile list. */
private fun closeEditor(sharedFunctionality: SharedFunctionality, navController: NavHostController) {
    sharedFunctionality.setRoute("home")
    navController.navigate("home") { popUpTo("home") { inclusive = true } }
}

/** The editor's body inside the theme the Java sets up: the first commit's Step2ProfileEditorLambda1. */
class `Step2_ProfileEditorKt$Step2_ProfileEditor$1`(
    viewModel: PrecisionProfilesViewModel, sharedFunctionality: SharedFunctionality,
    currentlyEditingUUID: String, context: Context, navController: NavHostController,
) : @Composable () -> Unit {
    private val body = Step2ProfileEditorLambda1(viewModel, sharedFunctionality, currentlyEditingUUID, context, navController)
    @Composable
    override fun invoke() = body()
}

/** The profile's id under the name the editor's body reads. */
val PrecisionProfileData.profileId: String get() = uuid

/** The editor's content as its body calls it, the padding first: the first commit's Step2ProfileEditorContent. */
@Composable internal fun Step2ProfileEditorContent(
    paddingValues: PaddingValues, currentlyEditingProfileTemp: PrecisionProfileData, bluetoothEnabled: State<Boolean>,
    viewModel: PrecisionProfilesViewModel, sharedFunctionality: SharedFunctionality, descriptions: List<String>,
    currentlyEditingProfile: State<PrecisionProfileData>, currentModeMultiplierLevel: androidx.compose.runtime.MutableState<Float>,
    currentModeLastCalibrated: androidx.compose.runtime.MutableState<Long>, showErrorDeviceNotFoundDialog: androidx.compose.runtime.MutableState<Boolean>,
    context: Context, navController: androidx.navigation.NavController, animatedFloatState: State<Float>,
) = Step2ProfileEditorContent(currentlyEditingProfileTemp, bluetoothEnabled, viewModel, sharedFunctionality, descriptions,
    currentlyEditingProfile, currentModeMultiplierLevel, currentModeLastCalibrated, showErrorDeviceNotFoundDialog, context,
    navController, animatedFloatState)(paddingValues)

/** The editor's top bar as its body calls it: the first commit's lowered Step2ProfileEditorTopBarContent. */
@Composable fun Step2ProfileEditorTopBar(
    backgroundColor: androidx.compose.ui.graphics.Color, scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior,
    currentlyEditingProfile: State<PrecisionProfileData>, navController: androidx.navigation.NavController,
    show3DotMenu: androidx.compose.runtime.MutableState<Boolean>, viewModel: PrecisionProfilesViewModel,
    showForceActivateMenu: androidx.compose.runtime.MutableState<Boolean>,
) = Step2ProfileEditorTopBarContent(backgroundColor.value.toLong(), scrollBehavior, currentlyEditingProfile, navController as NavHostController,
    show3DotMenu, viewModel, showForceActivateMenu).invoke(wrapped, 0)

// ---- The top bar's pieces under the names Step2ProfileEditorTopBarContent calls: the first commit's lowered lambdas ----

/** The title: the device type's name (headphone jack, internal speaker) or the profile's (Step2_ProfileEditor.kt:193). */
internal fun ProfileEditorTitle(currentlyEditingProfile: State<PrecisionProfileData>, composer: Composer) {
    Step2ProfileEditorLambda2_1Title(currentlyEditingProfile).invoke(composer, 0)
}

/** Back to the list (Step2_ProfileEditor.kt:202). */
internal fun ProfileEditorNavigation(navController: NavHostController, composer: Composer) {
    Step2ProfileEditorLambda2_2(navController).invoke(composer, 0)
}

/** The 3-dot menu's entries, Help and Force activate (Step2_ProfileEditor.kt:229). */
internal fun ProfileEditorMenuEntries(
    show3DotMenu: androidx.compose.runtime.MutableState<Boolean>, showForceActivateMenu: androidx.compose.runtime.MutableState<Boolean>,
    gap: Float, uriHandler: androidx.compose.ui.platform.UriHandler, composer: Composer,
) {
    Step2ProfileEditorLambda2_3_3_1_2(show3DotMenu as androidx.compose.runtime.MutableState<Any?>,
        showForceActivateMenu as androidx.compose.runtime.MutableState<Any?>, gap, uriHandler).invoke(null, composer, 0)
}

/** The top bar's singleton slots: the delete button's icon (lambda-2). */
internal object Step2ProfileEditorSingletons {
    @JvmField val actionIcon = Step2ProfileEditorLambda2_1.instance
}

/** The delete button: the editor asks first (the first commit's Step2ProfileEditorLambda2_3_1 sets progressFlow, which shows the confirmation). */
internal fun PrecisionProfilesViewModel.recalibrate() { Step2ProfileEditorLambda2_3_1(this).invoke() }

/** The colour scheme's surfaceContainer (R8's `F`) as a raw long: the 3-dot menu's background. */
internal val androidx.compose.material3.ColorScheme.F: Long get() = surfaceContainer.value.toLong()

/** The profile's name under the name the editor's title reads. */
val PrecisionProfileData.deviceName: String get() = name

/** Delete confirmed: back to the list, the profile goes. */
fun confirmDeleteProfile(
    viewModel: PrecisionProfilesViewModel, sharedFunctionality: SharedFunctionality, scope: CoroutineScope,
    currentlyEditingUUID: String, navController: androidx.navigation.NavController,
) {
    viewModel.progressFlow.value = false
    closeEditor(sharedFunctionality, navController as NavHostController)
    sharedFunctionality.deleteProfile(currentlyEditingUUID)
}

/** A dismiss-then for slots whose dialog hands none: the action runs at once (it clears the dialog's flag itself). */
private val runAtOnce: Function1<Any?, Any?> = { action -> (action as Function0<*>).invoke() }

// The "pristine" alert: the profile's output isn't connected (the first commit's Step2ProfileEditorLambda11-14).
@Composable fun PristineDialogConfirmButton(
    showPristineAlertDialog: androidx.compose.runtime.MutableState<Boolean>, sharedFunctionality: SharedFunctionality,
    navController: androidx.navigation.NavController, viewModel: PrecisionProfilesViewModel,
) = Step2ProfileEditorLambda11(showPristineAlertDialog as androidx.compose.runtime.MutableState<Any?>, sharedFunctionality,
    navController as NavHostController, viewModel)(runAtOnce)
@Composable fun PristineDialogDismissButton(showPristineAlertDialog: androidx.compose.runtime.MutableState<Boolean>) =
    Step2ProfileEditorLambda12(showPristineAlertDialog as androidx.compose.runtime.MutableState<Any?>)(runAtOnce)
@Composable fun PristineDialogTitle(currentlyEditingProfile: State<PrecisionProfileData>) = Step2ProfileEditorLambda13(ObservableState(currentlyEditingProfile))()
@Composable fun PristineDialogText(currentlyEditingProfile: State<PrecisionProfileData>) = Step2ProfileEditorLambda14(ObservableState(currentlyEditingProfile))(runAtOnce)

// The change-sensitivity warning: force activate asks first (the first commit's Step2ProfileEditorLambda16, 17, 8_1, 9_1).
@Composable fun ChangeSensitivityWarningConfirmButton(
    showChangeSensitivityWarningAlertDialog: androidx.compose.runtime.MutableState<Boolean>, sharedFunctionality: SharedFunctionality,
    currentlyEditingProfile: State<PrecisionProfileData>,
) = Step2ProfileEditorLambda16(showChangeSensitivityWarningAlertDialog as androidx.compose.runtime.MutableState<Any?>, sharedFunctionality,
    ObservableState(currentlyEditingProfile))(runAtOnce)
@Composable fun ChangeSensitivityWarningDismissButton(showChangeSensitivityWarningAlertDialog: androidx.compose.runtime.MutableState<Boolean>) {
    Step2ProfileEditorLambda17(showChangeSensitivityWarningAlertDialog as androidx.compose.runtime.MutableState<Any?>).invoke(runAtOnce, wrapped, 0)
}
@Composable fun ChangeSensitivityWarningTitle() = Step2ProfileEditorLambda8_1.instance()
@Composable fun ChangeSensitivityWarningText() = Step2ProfileEditorLambda9_1.instance(PaddingValues())

/** When the profile's method was last calibrated (-1 never). */
internal fun lastCalibrated(profile: PrecisionProfileData): Long = when (profile.modeUUID) {
    METHOD_NEGATIVE_LOUDNESS -> profile.modeNegativeLoudnessEnhancerLastCalibrated
    METHOD_POSITIVE_LOUDNESS -> profile.modePositiveLoudnessEnhancerLastCalibrated
    METHOD_LEGACY_EQUALIZER -> profile.modeNegativeLegacyEqualizerLastCalibrated
    else -> profile.modeDynamicsProcessingLastCalibrated
}

class `Step2_ProfileEditorKt$Step2_ProfileEditor$2`(
    private val sharedFunctionality: SharedFunctionality, private val navController: NavHostController,
    private val viewModel: PrecisionProfilesViewModel, private val currentlyEditingUUID: String, changed: Int,
) : StepRestart(changed) {
    override fun restart(composer: c, changed: Int) =
        PrecisionProfileStepsKt.Step2_ProfileEditor(sharedFunctionality, navController, viewModel, currentlyEditingUUID, composer, changed)
}

class `Step2_ProfileEditorKt$CalibratedOn$2`(
    private val onClick: Function0<*>, private val profile: PrecisionProfileData, private val offset: Float, private val timestamp: Long, changed: Int,
) : StepRestart(changed) {
    override fun restart(composer: c, changed: Int) = PrecisionProfileStepsKt.CalibratedOn(onClick, profile, offset, timestamp, composer, changed)
}

/** The method selector's click: the selector's own action, then the menu opens. */
class `Step2_ProfileEditorKt$CalibrationMethodSelector$1$1`(private val onClick: Function0<*>, private val onVisibilityChanged: Function1<Any?, *>) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
        onVisibilityChanged.invoke(true)
    }
}

/** The method selector's menu: the first commit's CalibrationMethodSelectorLambda2_2_1 (one entry per method, numbered as the subtitle numbers them). */
class `Step2_ProfileEditorKt$CalibrationMethodSelector$2$2$1`(
    private val precisionProfileData: PrecisionProfileData, private val sharedFunctionality: SharedFunctionality,
    private val viewModel: PrecisionProfilesViewModel, private val calibrationModes: List<*>,
    private val onVisibilityChanged: Function1<Any?, *>, private val onCalibrationModeChanged: Function2<Any?, Any?, *>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = CalibrationMethodSelectorLambda2_2_1(precisionProfileData, sharedFunctionality, viewModel, calibrationModes as List<String>,
        onVisibilityChanged as Function1<Any?, Any?>, onCalibrationModeChanged as (String, Int) -> Unit)()
}

class `Step2_ProfileEditorKt$CalibrationMethodSelector$3`(
    private val expanded: Boolean, private val sharedFunctionality: SharedFunctionality, private val viewModel: PrecisionProfilesViewModel,
    private val onClick: Function0<*>, private val calibrationModes: List<*>, private val precisionProfileData: PrecisionProfileData,
    private val onVisibilityChanged: Function1<*, *>, private val onCalibrationModeChanged: Function2<*, *, *>, changed: Int,
) : StepRestart(changed) {
    override fun restart(composer: c, changed: Int) = PrecisionProfileStepsKt.CalibrationMethodSelector(expanded, sharedFunctionality, viewModel,
        onClick, calibrationModes, precisionProfileData, onVisibilityChanged, onCalibrationModeChanged, composer, changed)
}

class `Step2_ProfileEditorKt$DeviceType$2$1`(private val onClick: Function0<*>) : () -> Unit {
    override fun invoke() { onClick.invoke() }
}

class `Step2_ProfileEditorKt$DeviceType$4`(
    private val profile: PrecisionProfileData, private val onClick: Function0<*>, private val enabled: Boolean, changed: Int,
) : StepRestart(changed) {
    override fun restart(composer: c, changed: Int) = PrecisionProfileStepsKt.DeviceType(profile, onClick, enabled, composer, changed)
}

class `Step2_ProfileEditorKt$RecalibrateButton$2`(private val onClick: Function0<*>, changed: Int) : StepRestart(changed) {
    override fun restart(composer: c, changed: Int) = PrecisionProfileStepsKt.RecalibrateButton(onClick, composer, changed)
}

// ---- Step 3: the calibration method ----

class `Step3_CalibrationQuestionsKt$Step3_CalibrationQuestions$1`(private val navController: NavHostController) : () -> Unit {
    override fun invoke() { navController.popBackStack() }
}

/** The top bar: the edited profile's name and the back arrow. */
class `Step3_CalibrationQuestionsKt$Step3_CalibrationQuestions$3`(
    private val background: Long, private val scaffoldState: unnamed.j.yc0, private val resources: Resources, private val navController: NavHostController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val profiles by unnamed.DataComponent.get().profilesWrapper.collectAsStateWithLifecycle()
        val profile = profiles.firstOrNull { it.uuid == PrecisionProfilesViewModel.selectedProfileUuid.value }
        TopAppBar(
            title = { Text(profile?.name ?: "") },
            navigationIcon = { TopBarNavigationIcon { navController.popBackStack() }() },
            scrollBehavior = scaffoldState.behavior,
        )
    }
}

/**
 * The disclaimer and the calibration method of the edited profile; the method chosen here is the one
 * the next steps test and calibrate.
 */
class `Step3_CalibrationQuestionsKt$Step3_CalibrationQuestions$4`(
    private val firstQuestion: Any, private val secondQuestion: Any, private val thirdQuestion: Any, private val fourthQuestion: Any,
    private val isPro: Any, private val settings: Any, private val viewModel: PrecisionProfilesViewModel, private val resources: Resources,
    private val sharedFunctionality: SharedFunctionality, private val navController: NavHostController, private val scope: CoroutineScope,
    private val calibrationState: ObservableState,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        val profile = calibrationState.value as PrecisionProfileData
        if (profile.uuid.isEmpty()) return
        val methodNames = stringArrayResource(R.array.precision_profiles_methods_array)
        val methodDescriptions = stringArrayResource(R.array.precision_profile_method_descriptions)
        // The test session runs on the profile's method.
        androidx.compose.runtime.LaunchedEffect(profile.uuid, profile.modeUUID) {
            viewModel.testSessionFlow.value.profileId = profile.modeUUID
            viewModel.updateTestTimestamp()
        }
        Column(modifier = Modifier.padding(padding).fillMaxWidth().verticalScroll(rememberScrollState())) {
            // The disclaimer: the first commit's Step3CalibrationQuestionsLambda2_1.
            Step3CalibrationQuestionsLambda2_1.instance(this)
            Text(
                stringResource(R.string.precision_profiles_calibration_method_title),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            calibrationMethods.forEachIndexed { index, method ->
                val choose = {
                    // The chosen method is saved into the profile and the session at once.
                    viewModel.testSessionFlow.value.profileId = method
                    viewModel.updateTestTimestamp()
                    sharedFunctionality.updateProfile(profile.copy(modeUUID = method))
                }
                Row(
                    modifier = Modifier.fillMaxWidth().selectable(selected = profile.modeUUID == method, onClick = choose)
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(selected = profile.modeUUID == method, onClick = choose)
                    Column {
                        Text(
                            stringResource(R.string.precision_profiles_calibration_method_subtitle).replace("{0}", (index + 1).toString()) +
                                ": " + methodNames.getOrElse(index) { "" }
                        )
                        Text(methodDescriptions.getOrElse(index) { "" }, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            Button(
                onClick = {
                    sharedFunctionality.setRoute("sound_check")
                    navController.navigate("sound_check")
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) { Text(stringResource(R.string.action_next)) }
        }
    }
}

class `Step3_CalibrationQuestionsKt$Step3_CalibrationQuestions$5`(
    private val sharedFunctionality: SharedFunctionality, private val navController: NavHostController,
    private val viewModel: PrecisionProfilesViewModel, private val resources: Resources, changed: Int,
) : StepRestart(changed) {
    override fun restart(composer: c, changed: Int) =
        PrecisionProfileStepsKt.Step3_CalibrationQuestions(sharedFunctionality, navController, viewModel, resources, composer, changed)
}

// ---- Step 4: the sound check ----

/** Back from the sound check: the track stops and the wizard's first step shows again. */
class `Step4_SoundCheckKt$Step4_SoundCheck$1`(
    private val navController: NavHostController, private val sharedFunctionality: SharedFunctionality,
    private val viewModel: PrecisionProfilesViewModel, private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        viewModel.pausePlayback()
        sharedFunctionality.setRoute("wizard")
        navController.popBackStack()
    }
}

class `Step4_SoundCheckKt$Step4_SoundCheck$2`(
    private val background: Long, private val scaffoldState: unnamed.j.yc0, private val resources: Resources,
    private val viewModel: PrecisionProfilesViewModel, private val navController: NavHostController, private val scope: CoroutineScope,
    private val sharedFunctionality: SharedFunctionality,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = TopAppBar(
        title = { Text(stringResource(R.string.wizard_sound_check_title)) },
        navigationIcon = { TopBarNavigationIcon(`Step4_SoundCheckKt$Step4_SoundCheck$1`(navController, sharedFunctionality, viewModel, scope))() },
        scrollBehavior = scaffoldState.behavior,
    )
}

/** The sound check: the test track plays unprocessed so the volume can be set before the test. */
class `Step4_SoundCheckKt$Step4_SoundCheck$3`(
    private val bottomPadding: Any, private val playingState: ObservableState, private val viewModel: PrecisionProfilesViewModel,
    private val soundCheckState: Any, private val resources: Resources, private val sharedFunctionality: SharedFunctionality,
    private val scope: CoroutineScope, private val navController: NavHostController, private val calibrationState: Any,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        val playing = playingState.value as Boolean
        Column(modifier = Modifier.padding(padding).fillMaxWidth()) {
            Text(stringResource(R.string.wizard_sound_check_notice), modifier = Modifier.padding(16.dp))
            PrecisionProfileStepsKt.TestTrackPlayer(0, wrapped, { if (!playing) viewModel.startPlayback() else viewModel.pausePlayback() }, playing)
            Button(
                onClick = {
                    viewModel.pausePlayback()
                    sharedFunctionality.setRoute("negative_gain_test")
                    navController.navigate("negative_gain_test")
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) { Text(stringResource(R.string.action_next)) }
        }
    }
}

class `Step4_SoundCheckKt$Step4_SoundCheck$4`(
    private val sharedFunctionality: SharedFunctionality, private val navController: NavHostController,
    private val viewModel: PrecisionProfilesViewModel, private val resources: Resources, changed: Int,
) : StepRestart(changed) {
    override fun restart(composer: c, changed: Int) =
        PrecisionProfileStepsKt.Step4_SoundCheck(sharedFunctionality, navController, viewModel, resources, composer, changed)
}

// ---- Step 5: the compatibility check ----

/** Back from the check: the first commit's CombatibilityCheckLambda1 (the effects are reset and the sound check shows again). */
class `Step5_CombatibilityCheckKt$Step5_CompatibilityCheck$1`(viewModel: PrecisionProfilesViewModel, navController: NavHostController) :
    () -> Unit by CombatibilityCheckLambda1(viewModel, navController)

/** NavController.popBackStack() under R8's name, as the wizard's back actions call it. */
internal fun androidx.navigation.NavController.n() = popBackStack()

/**
 * The check ("negative_gain_test"), inside the theme the Java sets up: the track plays, after a
 * countdown the method's effect is switched on, and the answer whether the track got quieter (louder
 * for the boosting method) decides between the calibrator and the not-compatible error.
 */
class `Step5_CombatibilityCheckKt$Step5_CompatibilityCheck$2`(
    private val scaffoldState: unnamed.j.yc0, private val gainState: ObservableState, private val background: Long,
    private val resources: Resources, private val viewModel: PrecisionProfilesViewModel, private val navController: NavHostController,
    private val bottomPadding: Any, private val playingState: ObservableState, private val stepState: ObservableState,
    private val directionText: String, private val countdownState: ObservableState, private val progressState: Any,
    private val calibrationState: ObservableState, private val sharedFunctionality: SharedFunctionality, private val scope: CoroutineScope,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val playing = playingState.value as Boolean
        val step = stepState.value as Int
        val testResultState = viewModel.progressStepFlow.collectAsStateWithLifecycle()
        val testResult by testResultState
        val showError = gainState.value as Boolean
        val profile = calibrationState.value as PrecisionProfileData
        val currentlyEditingProfile = rememberUpdatedState(profile)
        val direction = directionText.lowercase(Locale.ROOT)
        Scaffold(
            // The first commit's top bar: CombatibilityCheckLambda6 (title, back button, bar colours).
            topBar = { CombatibilityCheckLambda6(Color(background.toULong()), scaffoldState.behavior, resources, viewModel, navController) }
        ) { padding ->
            Column(modifier = Modifier.padding(padding).fillMaxWidth()) {
                PrecisionProfileStepsKt.TestTrackPlayer(0, wrapped, CombatibilityCheckSoundToggleLambda(playingState.state as State<Boolean>, viewModel), playing)
                AnimatedVisibility(visible = step == 0, content = Step5CombatibilityCheckLambda2.content)
                when (step) {
                    0 -> {}
                    1 -> AnimatedVisibility(visible = true) {
                        CombatibilityCheckCountdownLambda(stringResource(R.string.wizard_countdown_notice), direction, countdownState.state as State<Int>)
                    }
                    // The question: did the track get quieter (louder), or stay the same.
                    else -> AnimatedVisibility(visible = true) {
                        with(combatibilityCheckLambda1(direction, viewModel, testResultState, currentlyEditingProfile)) { Content() }
                    }
                }
                Button(
                    onClick = {
                        // The effects are reset before either branch.
                        viewModel.applyLoudnessTargetGain()
                        viewModel.applyInputGain()
                        PrecisionProfilesViewModel.resetEqualizerBands(viewModel)
                        if (testResult == viewModel.stepOne) {
                            sharedFunctionality.setRoute("calibrator")
                            scope.launch { openCalibrator(viewModel, navController, profile) }
                        } else {
                            viewModel.gainFlow.value = true
                            viewModel.startPlayback()
                        }
                    },
                    enabled = testResult != 0,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    content = Step5CombatibilityCheckLambda3.content
                )
            }
        }
        if (showError) {
            AlertDialogCustom(
                onDismissRequest = { viewModel.gainFlow.value = false },
                confirmButton = { dismissThen ->
                    TextButton(onClick = { dismissThen { viewModel.gainFlow.value = false } }) { Text(stringResource(R.string.action_ok)) }
                },
                title = Step5CombatibilityCheckLambda5.content,
                text = { Step5CombatibilityCheckLambda6.content {} }
            )
        }
    }
}

class `Step5_CombatibilityCheckKt$Step5_CompatibilityCheck$3`(
    private val sharedFunctionality: SharedFunctionality, private val navController: NavHostController,
    private val viewModel: PrecisionProfilesViewModel, private val resources: Resources, changed: Int,
) : StepRestart(changed) {
    override fun restart(composer: c, changed: Int) =
        PrecisionProfileStepsKt.Step5_CompatibilityCheck(sharedFunctionality, navController, viewModel, resources, composer, changed)
}

// The test track's card body is the first commit's TestTrackPlayerLambda1 (`Step5_CombatibilityCheckKt$TestTrackPlayer$1`); the
// four pieces it creates stand nowhere and are written here from its calls.

/** The play/pause button's click, remembered while onPlayPausePressed stays the same. */
internal class TestTrackPlayerLambda1Inner1(private val onPlayPausePressed: Function0<Any?>) : Function0<Any?> {
    override fun invoke(): Any? = onPlayPausePressed.invoke()
}

/** The play/pause button's content: the track's state in the card's colour (no icon art names it; a glyph shows it). */
internal class TestTrackPlayerLambda1Inner2(private val soundCheckTrackStarted: Boolean, private val lighter: Long) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text(if (soundCheckTrackStarted) "❚❚" else "▶", color = Color(lighter.toULong()))
}

/** The second button's click: a shared instance that captures nothing, so it does nothing. */
internal object TestTrackPlayerLambda1Inner3 : () -> Unit {
    override fun invoke() {}
}

/** The second button's content: the app's music note in the card's colour. */
internal class TestTrackPlayerLambda1Inner4(private val lighter: Long) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Icon(androidx.compose.ui.res.painterResource(R.drawable.ic_music_note_new), contentDescription = null, tint = Color(lighter.toULong()))
}

/** The test track player's restart block: the first commit's TestTrackPlayerLambda2. */
class `Step5_CombatibilityCheckKt$TestTrackPlayer$2`(changed: Int, onPlayPausePressed: Function0<*>, isPlaying: Boolean) :
    Function2<Any?, Any?, Any?> by (TestTrackPlayerLambda2(changed, onPlayPausePressed as Function0<Any?>, isPlaying) as Function2<Any?, Any?, Any?>)

/** The lowered TestTrackPlayer as its restart block calls it (flags first, the runtime's composer wrapped). */
internal fun TestTrackPlayer(changed: Int, composer: Composer, onPlayPausePressed: Function0<*>, isPlaying: Boolean) =
    PrecisionProfileStepsKt.TestTrackPlayer(changed, c.wrap(composer), onPlayPausePressed, isPlaying)

/** The same player under the name the first commit's calibrator body (Step6CalibratorBody.kt) calls it by. */
internal fun SoundCheckToggle(changed: Int, composer: Composer, onPlayPausePressed: Function0<*>, isPlaying: Boolean) =
    TestTrackPlayer(changed, composer, onPlayPausePressed, isPlaying)

// ---- Step 6: the calibrator ----

class `Step6_CalibratorKt$Step6_Calibrator$2`(private val background: Long, private val scaffoldState: unnamed.j.yc0, private val resources: Resources,
    private val onBack: () -> Unit) :
    @Composable () -> Unit {
    /** The first commit's top bar (Step6CalibratorTopBar.kt): the title, the back arrow, the actions slot, the bar colours. */
    @Composable
    override fun invoke() = Step6CalibratorTopBar(background, scaffoldState.behavior, resources, onBack).invoke(c.wrap(currentComposer), 0)
}

/** The calibrator's composable singletons under the name its top bar reads: the actions slot is the first commit's Step6CalibratorLambda1. */
internal object Step6CalibratorSlots {
    val topBarActions get() = Step6CalibratorLambda1.content
    /** The A/B buttons' labels the first commit's body (Step6CalibratorBody.kt) reads: Step6CalibratorLambda2 and 3. */
    val leftButtonContent get() = Step6CalibratorLambda2.content
    val rightButtonContent get() = Step6CalibratorLambda3.content
}

/** Closing the custom profile dialog: the first commit's Step6CalibratorLambda4 (Step6CalibratorCloseDialog.kt). */
class `Step6_CalibratorKt$Step6_Calibrator$4`(viewModel: PrecisionProfilesViewModel) : () -> Unit by Step6CalibratorLambda4(viewModel)

/** The calibration-complete dialog can't be dismissed by a tap outside (the first commit's no-op Step6CalibratorLambda5, Step6CalibratorNoOp.kt): only its OK closes it. */
object `Step6_CalibratorKt$Step6_Calibrator$5` { @JvmField val c: () -> Unit = Step6CalibratorLambda5 }

/** The lowered Step6_Calibrator as its restart block (Step6CalibratorRestart.kt) calls it: the runtime's composer wrapped. */
@JvmName("Step6_CalibratorRestart")
internal fun Step6_Calibrator(sharedFunctionality: SharedFunctionality, navController: NavHostController, viewModel: PrecisionProfilesViewModel,
    resources: Resources, composer: Composer, changed: Int) =
    PrecisionProfileStepsKt.Step6_Calibrator(sharedFunctionality, navController, viewModel, resources, c.wrap(composer), changed)

/**
 * The calibrator's dialog slots under the names the Java reads: the first commit's CalibratorComposables. The finishing
 * dialog (shown while the calibration is stored) has empty button slots (lambda 4, 5), its title (6) and a progress bar (7);
 * the calibration-complete dialog an empty dismiss slot (8) and its title (9).
 */
object CalibratorSingletons {
    @JvmField val dialogConfirmButton = CalibratorComposables.calibratorLambda4
    @JvmField val dialogDismissButton = CalibratorComposables.calibratorLambda5
    @JvmField val dialogTitle = CalibratorComposables.calibratorLambda6
    @JvmField val dialogText = CalibratorComposables.calibratorLambda7
    @JvmField val confirmDialogDismissButton = CalibratorComposables.calibratorLambda8
    @JvmField val confirmDialogTitle = CalibratorComposables.calibratorLambda9
}

// The calibrator's composable singletons under the class names CalibratorComposables reads: the first commit's bodies. Lambda 4
// and 5, the finishing dialog's two empty slots, are held by the pending Step6CalibratorLambda4/5, whose class names the built
// actions take; the profile list's empty slot ProfilesListLambda11 is the same body.
class `ComposableSingletons$Step6_CalibratorKt$lambda_1$1` { companion object { @JvmField val INSTANCE: Any = Step6CalibratorLambda1.content } }
class `ComposableSingletons$Step6_CalibratorKt$lambda_2$1` { companion object { @JvmField val INSTANCE: Any = Step6CalibratorLambda2.content } }
class `ComposableSingletons$Step6_CalibratorKt$lambda_3$1` { companion object { @JvmField val INSTANCE: Any = Step6CalibratorLambda3.content } }
class `ComposableSingletons$Step6_CalibratorKt$lambda_4$1` { companion object { @JvmField val INSTANCE: Any = ProfilesListLambda11.content } }
class `ComposableSingletons$Step6_CalibratorKt$lambda_5$1` { companion object { @JvmField val INSTANCE: Any = ProfilesListLambda11.content } }
class `ComposableSingletons$Step6_CalibratorKt$lambda_6$1` { companion object { @JvmField val INSTANCE: Any = Step6CalibratorLambda6.content } }
class `ComposableSingletons$Step6_CalibratorKt$lambda_7$1` { companion object { @JvmField val INSTANCE: Any = Step6CalibratorLambda7.INSTANCE } }
class `ComposableSingletons$Step6_CalibratorKt$lambda_8$1` { companion object { @JvmField val INSTANCE: Any = Step6CalibratorLambda8.INSTANCE } }
class `ComposableSingletons$Step6_CalibratorKt$lambda_9$1` { companion object { @JvmField val INSTANCE: Any = Step6CalibratorLambda9.INSTANCE } }

/** The wizard's start as the readable fragments call it (the editor's "Got it", its Recalibrate): the first commit's openWizard. */
fun openWizard(sharedFunctionality: SharedFunctionality, navController: androidx.navigation.NavController, onTestComplete: () -> Unit) =
    PrecisionProfileStepsKt.openWizard(sharedFunctionality, navController as NavHostController, onTestComplete)

/** The Recalibrate button as the readable fragments call it: the first commit's lowered RecalibrateButton. */
@Composable fun RecalibrateButton(onClick: () -> Unit) = PrecisionProfileStepsKt.RecalibrateButton(onClick, wrapped, 0)

/** The profile's output type (0 Bluetooth, 1 USB, 2 headphone jack, 3 internal speaker) under the name the editor's fragments read. */
val PrecisionProfileData.type: Int get() = deviceType

/** A two-argument callback as the readable fragments type it (arguments and result). */
typealias TwoArgFunction<A, B, R> = (A, B) -> R

// ---- The editor content's sections under the names Step2ProfileEditorContent calls: the first commit's lowered pieces ----

/** The device info row: the first commit's DeviceType. */
@Composable fun DeviceStatusSection(profile: PrecisionProfileData, onClick: () -> Unit, enabled: Boolean) =
    PrecisionProfileStepsKt.DeviceType(profile, onClick, enabled, wrapped, 0)

/** "Last calibrated": the first commit's CalibratedOn. */
@Composable fun CalibrationSection(onClick: () -> Unit, profile: PrecisionProfileData, multiplierLevel: Float, lastCalibrated: Long) =
    PrecisionProfileStepsKt.CalibratedOn(onClick, profile, multiplierLevel, lastCalibrated, wrapped, 0)

/** The calibration method row and its menu: the first commit's CalibrationMethodSelector; a pick hands on the method. */
@Composable fun DeviceSettingsSection(
    expanded: Boolean, sharedFunctionality: SharedFunctionality, viewModel: PrecisionProfilesViewModel, onClick: () -> Unit,
    calibrationModes: List<String>, profile: PrecisionProfileData, onVisibilityChanged: (Any?) -> Unit, onCalibrationModeChanged: (Any?) -> Unit,
) = PrecisionProfileStepsKt.CalibrationMethodSelector(expanded, sharedFunctionality, viewModel, onClick, calibrationModes, profile,
    onVisibilityChanged, { mode: Any?, _: Any? -> onCalibrationModeChanged(mode) }, wrapped, 0)

/** Recalibrate and the detection rows of a calibrated profile: the first commit's BottomSectionContent. */
@Composable fun androidx.compose.animation.AnimatedVisibilityScope.ProfileEditorActions(
    localDensity: androidx.compose.ui.unit.Density, recalibrateHeight: androidx.compose.runtime.MutableState<androidx.compose.ui.unit.Dp>,
    bottomSectionHeight: androidx.compose.runtime.MutableState<androidx.compose.ui.unit.Dp>, currentlyEditingProfile: State<PrecisionProfileData>,
    sharedFunctionality: SharedFunctionality, showErrorDeviceNotFoundDialog: androidx.compose.runtime.MutableState<Boolean>, context: Context,
    navController: androidx.navigation.NavController, viewModel: PrecisionProfilesViewModel,
) = BottomSectionContent(localDensity, recalibrateHeight, bottomSectionHeight, currentlyEditingProfile, sharedFunctionality,
    showErrorDeviceNotFoundDialog, context, navController, viewModel)

/**
 * The actions of a profile not calibrated yet. No first-commit body for them is left; they are the same Recalibrate and
 * detection rows (BottomSectionContent) as a calibrated profile's.
 */
@Composable fun androidx.compose.animation.AnimatedVisibilityScope.ProfileCalibrationActions(
    animatedFloatState: State<Float>, currentlyEditingProfile: State<PrecisionProfileData>, sharedFunctionality: SharedFunctionality,
    showErrorDeviceNotFoundDialog: androidx.compose.runtime.MutableState<Boolean>, context: Context,
    navController: androidx.navigation.NavController, viewModel: PrecisionProfilesViewModel,
) = BottomSectionContent(androidx.compose.ui.platform.LocalDensity.current, remember { mutableStateOf(0.dp) }, remember { mutableStateOf(0.dp) },
    currentlyEditingProfile, sharedFunctionality, showErrorDeviceNotFoundDialog, context, navController, viewModel)

/** After a method pick: the level and last calibration of the profile's (new) method. */
fun updateCurrentModeState(
    currentlyEditingProfile: State<PrecisionProfileData>, currentModeMultiplierLevel: androidx.compose.runtime.MutableState<Float>,
    currentModeLastCalibrated: androidx.compose.runtime.MutableState<Long>, sharedFunctionality: SharedFunctionality,
) {
    currentModeMultiplierLevel.value = PrecisionProfilesViewModel.multiplierFor(currentlyEditingProfile.value)
    currentModeLastCalibrated.value = lastCalibrated(currentlyEditingProfile.value)
}

/**
 * The flow the calibrator's finish action (Step6CalibratorLambda3_1_2_1) writes the finished method into under the name
 * selectedDeviceFlow; the view model's own private selectedDeviceFlow holds a Bluetooth device.
 */
internal val PrecisionProfilesViewModel.selectedDeviceFlow get() = lastSuccessfulMethodFlow
