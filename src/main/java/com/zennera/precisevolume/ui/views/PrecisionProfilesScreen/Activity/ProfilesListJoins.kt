@file:Suppress("UNCHECKED_CAST", "ClassName", "ObjectPropertyName", "FunctionName")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppFonts
import unnamed.EventHolder
import unnamed.ProfileOption
import unnamed.PrecisionProfileData
import unnamed.j.ObservableState
import unnamed.j.unbox
import unnamed.updateChangedFlags

// What the profile list of PrecisionProfileStepsKt.java (Step1_ProfilesList) and the first-commit
// pieces it opens (Step1ProfilesList5, Step1ProfilesListLambda51, ProfilesListLazyContent) name and
// what stands nowhere: the lambda classes the Java creates, the dialogs' slots, and the route actions.

/** The home route's call (HomeContent): the lowered list with the runtime's composer wrapped. */
@Composable
fun Step1_ProfilesList(
    sharedFunctionality: SharedFunctionality,
    navController: NavHostController,
    precisionProfilesViewModel: PrecisionProfilesViewModel,
    resources: Resources,
    activityBackPressed: () -> Unit,
) {
    // The add dialogs' buttons navigate through the view model's handle.
    PrecisionProfilesViewModel.navController = navController
    PrecisionProfileStepsKt.Step1_ProfilesList(sharedFunctionality, navController, precisionProfilesViewModel, resources,
        activityBackPressed, c.wrap(currentComposer), 0)
}

/** The list's first effect: SetHomeRouteEffect. */
class `Step1_ProfilesListKt$Step1_ProfilesList$1`(private val sharedFunctionality: SharedFunctionality, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SetHomeRouteEffect(sharedFunctionality)
}

/** The back handler: BackPressedClose. */
class `Step1_ProfilesListKt$Step1_ProfilesList$2$1`(backPressed: Function0<*>) :
    () -> Unit by BackPressedClose({ backPressed.invoke(); Unit })

/** The effect keyed on Unit: InitAudioEffectsEffect. */
class `Step1_ProfilesListKt$Step1_ProfilesList$3`(private val viewModel: PrecisionProfilesViewModel, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = InitAudioEffectsEffect(viewModel)
}

/** The top bar: the first commit's lowered TopAppBarContent (the title, the back arrow and the 3-dot menu with Help and the default fallback profile editor). */
class `Step1_ProfilesListKt$Step1_ProfilesList$4`(
    private val background: Long,
    private val scaffoldState: unnamed.j.yc0,
    private val backPressed: Function0<*>,
    private val showDefaultFallbackProfileEditor: Any,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = TopAppBarContent(background, scaffoldState.behavior, { backPressed.invoke() },
        unbox(showDefaultFallbackProfileEditor) as MutableState<Any?>).invoke(c.wrap(currentComposer), 0)
}

// ---- The list top bar's pieces under the names TopAppBarContent and its menu call ----

/** The back arrow (the editor's navigation icon). */
internal typealias BackButtonContent = TopBarNavigationIcon

/** The 3-dot button's click: the menu opens (or closes). */
internal fun TopAppBarMenuAction(show3DotMenu: MutableState<Any?>) = ToggleMenuAction(show3DotMenu as MutableState<Boolean>)

/** The menu's entries: the first commit's DropdownMenuContent (Help, Default fallback profile). */
internal fun MoreMenuItems(show3DotMenu: MutableState<Any?>, showDefaultFallbackProfileEditor: MutableState<Any?>, gap: Float,
                           uriHandler: androidx.compose.ui.platform.UriHandler) =
    DropdownMenuContent(show3DotMenu as MutableState<Boolean>, showDefaultFallbackProfileEditor as MutableState<Boolean>, gap, uriHandler)

/** The colour scheme's menu background, as the 3-dot menus draw it: surfaceContainer, the raw long the editor's menu reads as F. */
internal val androidx.compose.material3.ColorScheme.backgroundColor: Long get() = F

/** The list's content: Step1ProfilesList5 on the states the Java collected (in Step1ProfilesListLambda51's order). */
class `Step1_ProfilesListKt$Step1_ProfilesList$5`(
    private val showBluetoothDialog: ObservableState, private val viewModel: PrecisionProfilesViewModel,
    private val finishedCheckingForBluetoothDevices: ObservableState, private val bluetoothDevices: ObservableState,
    private val sharedFunctionality: SharedFunctionality, private val resources: Resources,
    private val showAddHeadphoneJackPart1Dialog: ObservableState, private val showAddHeadphoneJackPart2Dialog: ObservableState,
    private val showAddUSBPart1Dialog: ObservableState, private val showAddUSBPart2Dialog: ObservableState,
    private val showAddUSBPart3Dialog: ObservableState, private val showAddInternalSpeakerPart1Dialog: ObservableState,
    private val showDefaultFallbackProfileEditor: Any, private val navController: NavHostController,
    private val cards: ObservableState, private val expandedCardIds: ObservableState, private val precisionProfiles: ObservableState,
    private val hasPro: ObservableState, private val adMobBannerHeight: ObservableState,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) = Step1ProfilesList5(
        paddingValues, showBluetoothDialog, viewModel, finishedCheckingForBluetoothDevices, bluetoothDevices,
        sharedFunctionality, resources, showAddHeadphoneJackPart1Dialog, showAddHeadphoneJackPart2Dialog, showAddUSBPart1Dialog,
        showAddUSBPart2Dialog, showAddUSBPart3Dialog, showAddInternalSpeakerPart1Dialog,
        ObservableState(unbox(showDefaultFallbackProfileEditor) as State<*>), navController, cards, expandedCardIds,
        precisionProfiles, hasPro, adMobBannerHeight,
    )
}

/** The restart block: Step1_ProfilesList again with the same arguments. */
class `Step1_ProfilesListKt$Step1_ProfilesList$6`(
    private val sharedFunctionality: SharedFunctionality, private val navController: NavHostController,
    private val viewModel: PrecisionProfilesViewModel, private val resources: Resources, private val backPressed: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = PrecisionProfileStepsKt.Step1_ProfilesList(sharedFunctionality,
        navController, viewModel, resources, backPressed, c.wrap(composer), updateChangedFlags(changed or 1))
}

/** Step1ProfilesList5's content call: Step1ProfilesListLambda51 on the states unboxed. */
@Composable
internal fun Step1ProfilesListContent(
    showBluetoothDialog: ObservableState, viewModel: PrecisionProfilesViewModel, finishedCheckingForBluetoothDevices: ObservableState,
    bluetoothDevices: ObservableState, sharedFunctionality: SharedFunctionality, resources: Resources,
    showAddHeadphoneJackPart1Dialog: ObservableState, showAddHeadphoneJackPart2Dialog: ObservableState,
    showAddUSBPart1Dialog: ObservableState, showAddUSBPart2Dialog: ObservableState, showAddUSBPart3Dialog: ObservableState,
    showAddInternalSpeakerPart1Dialog: ObservableState, showDefaultFallbackProfileEditor: ObservableState, navController: NavHostController,
    cards: ObservableState, expandedCardIds: ObservableState, precisionProfiles: ObservableState, hasPro: ObservableState,
    adMobBannerHeight: ObservableState,
) {
    fun <T> s(o: ObservableState) = o.state as State<T>
    Step1ProfilesListLambda51(s(showBluetoothDialog), viewModel, s(finishedCheckingForBluetoothDevices), s(bluetoothDevices),
        sharedFunctionality, resources, s(showAddHeadphoneJackPart1Dialog), s(showAddHeadphoneJackPart2Dialog), s(showAddUSBPart1Dialog),
        s(showAddUSBPart2Dialog), s(showAddUSBPart3Dialog), s(showAddInternalSpeakerPart1Dialog),
        showDefaultFallbackProfileEditor.state as MutableState<Boolean>, navController, s(cards), s(expandedCardIds), s(precisionProfiles),
        s(hasPro), s(adMobBannerHeight))(PaddingValues())
}

/** The list's LazyColumn content: ProfilesListLazyContent. */
internal fun step1ProfilesListLambda51Content(
    sharedFunctionality: SharedFunctionality, navController: NavHostController, viewModel: PrecisionProfilesViewModel,
    cards: State<List<*>>, expandedCardIds: State<List<String>>, resources: Resources, precisionProfiles: State<List<*>>,
    hasPro: State<Boolean>, adMobBannerHeight: State<Int>,
): LazyListScope.() -> Unit = ProfilesListLazyContent(sharedFunctionality, navController, viewModel, cards as State<List<ProfileOption>>,
    expandedCardIds, resources, precisionProfiles, hasPro, derivedDp(adMobBannerHeight))::invoke

private fun derivedDp(state: State<*>): State<androidx.compose.ui.unit.Dp> = object : State<androidx.compose.ui.unit.Dp> {
    override val value get() = androidx.compose.ui.unit.Dp(((state.value as? unnamed.AppSettings)?.bottomPadding ?: 0).toFloat())
}

// The type rows' actions, as ProfilesListLazyContent names them: the arrow expands the row
// (ProfileCardSelectAction...), the add button starts the type's steps.
internal fun bluetoothCardAction(viewModel: PrecisionProfilesViewModel, cards: State<List<ProfileOption>>, index: Int) =
    ProfileCardSelectAction(viewModel, ObservableState(cards), index)
internal fun usbDacCardAction(viewModel: PrecisionProfilesViewModel, cards: State<List<ProfileOption>>, index: Int) =
    ProfileCardSelectAction2(viewModel, ObservableState(cards), index)
internal fun headphoneCardAction(viewModel: PrecisionProfilesViewModel, cards: State<List<ProfileOption>>, index: Int) =
    ProfileCardSelectAction3(viewModel, ObservableState(cards), index)
internal fun internalSpeakerCardAction(viewModel: PrecisionProfilesViewModel, cards: State<List<ProfileOption>>, index: Int) =
    ProfileCardSelectAction4(viewModel, ObservableState(cards), index)
internal fun bluetoothRouteAction(viewModel: PrecisionProfilesViewModel) = ProfileAddAction(viewModel)
internal fun usbDacRouteAction() = BluetoothFlagAction
internal fun headphoneRouteAction(sharedFunctionality: SharedFunctionality) = WiredHeadsetCheckAction(sharedFunctionality)
internal fun internalSpeakerRouteAction(sharedFunctionality: SharedFunctionality) = InternalSpeakerProfileAction(sharedFunctionality)

/** The type a card row stands for. */
internal val ProfileOption.profileType get() = type

// State writes under the names the pieces call them by.
internal fun <T> MutableStateFlow<T>.set(value: T) { this.value = value }
internal fun <T> MutableStateFlow<T>.h(value: T) { this.value = value }
internal fun <T> MutableStateFlow<T>.setValue(value: T) { this.value = value }
internal fun EventHolder.send(event: Any?) = emit(event)
internal fun SharedFunctionality.createInternalSpeakerProfile() = createNewProfile_Internal()
internal fun SharedFunctionality.getPermissionHelperUtil() = permissionHelperUtil
/** The method a profile is calibrated with (the fallback editor compares it with the louder method). */
internal val PrecisionProfileData.id get() = modeUUID

// The no-devices dialog's actions (Step1ProfilesListLambda5_1_2 .. 5_1_4).
class `Step1_ProfilesListKt$Step1_ProfilesList$5$1$2`(viewModel: PrecisionProfilesViewModel) : () -> Unit by Step1ProfilesListLambda5_1_2(viewModel)
class `Step1_ProfilesListKt$Step1_ProfilesList$5$1$3`(viewModel: PrecisionProfilesViewModel) : () -> Unit by Step1ProfilesListLambda5_1_3(viewModel)
class `Step1_ProfilesListKt$Step1_ProfilesList$5$1$4`(viewModel: PrecisionProfilesViewModel) : () -> Unit by Step1ProfilesListLambda5_1_4(viewModel)

/** Closing the headphone jack's first dialog (plug in): the first commit's Step1ProfilesListLambda5_1_5 (its flag goes down). */
object `Step1_ProfilesListKt$Step1_ProfilesList$5$1$5` { @JvmField val INSTANCE: () -> Unit = Step1ProfilesListLambda5_1_5 }

/** The flag's `update(value)` as Step1ProfilesListLambda5_1_5 writes it. */
internal fun MutableStateFlow<Boolean>.update(value: Boolean) { this.value = value }

// The dialogs' slots that take arguments. Library composables call a slot through its Function
// bridge, which a class implementing a composable type lacks: these are functions returning the slot.

/** The USB DAC detected dialog's button: the permission request (UsbPermissionButton, "Continue", lambda 21). */
fun `Step1_ProfilesListKt$Step1_ProfilesList$5$1$10`(sharedFunctionality: SharedFunctionality): @Composable ((() -> Unit) -> Unit) -> Unit =
    { dismiss -> UsbPermissionButton(sharedFunctionality, dismiss, `ComposableSingletons$Step1_ProfilesListKt`.usbPart2ConfirmButtonContent) }

/** The USB DAC detected dialog's text: UsbDacDetectedText with the device's name. */
fun `Step1_ProfilesListKt$Step1_ProfilesList$5$1$11`(currentDeviceName: State<*>): @Composable ((() -> Unit) -> Unit) -> Unit =
    { dismiss -> UsbDacDetectedText(currentDeviceName, dismiss) }

/** Closing the USB DAC profile added dialog: ResetPlayingState. */
class `Step1_ProfilesListKt$Step1_ProfilesList$5$1$12` : () -> Unit by ResetPlayingState {
    companion object { @JvmField val INSTANCE = `Step1_ProfilesListKt$Step1_ProfilesList$5$1$12`() }
}

/** The USB DAC profile added dialog's button: EditDeviceButton ("Continue", to the new profile's editor). */
fun `Step1_ProfilesListKt$Step1_ProfilesList$5$1$13`(sharedFunctionality: SharedFunctionality): @Composable ((() -> Unit) -> Unit) -> Unit =
    { dismiss -> EditDeviceButton(sharedFunctionality, dismiss, `ComposableSingletons$Step1_ProfilesListKt`.usbPart3ConfirmButtonContent) }

/** The USB DAC profile added dialog's text: UsbDacProfileAddedText. */
fun `Step1_ProfilesListKt$Step1_ProfilesList$5$1$14`(currentDeviceName: State<String>): @Composable ((() -> Unit) -> Unit) -> Unit =
    UsbDacProfileAddedText(currentDeviceName).let { text -> { dismiss -> text(dismiss) } }

/** Closing the internal speaker dialog: ResetResultFlag. */
class `Step1_ProfilesListKt$Step1_ProfilesList$5$1$15` : () -> Unit by ResetResultFlag() {
    companion object { @JvmField val INSTANCE = `Step1_ProfilesListKt$Step1_ProfilesList$5$1$15`() }
}

/** The internal speaker dialog's button: EditProfileButton. */
fun `Step1_ProfilesListKt$Step1_ProfilesList$5$1$16`(sharedFunctionality: SharedFunctionality): @Composable ((() -> Unit) -> Unit) -> Unit =
    EditProfileButton(sharedFunctionality).let { button -> { dismiss -> button(dismiss) } }

/** Closing the default fallback profile editor: DismissFallbackEditor. */
class `Step1_ProfilesListKt$Step1_ProfilesList$5$1$17$1`(show: MutableState<Boolean>) : () -> Unit by DismissFallbackEditor(show)

/** Closing the fallback editor with an empty multiplier shows 0 (Step1ProfilesListLambda5_1_20_1). */
class `Step1_ProfilesListKt$Step1_ProfilesList$5$1$20$1`(text: MutableState<String>) : () -> Unit by Step1ProfilesListLambda5_1_20_1(text)

/** The fallback editor's button row: the first commit's Step1ProfilesListLambda18 (Reset, Cancel, Save). */
fun `Step1_ProfilesListKt$Step1_ProfilesList$5$1$18`(
    selectedVolume: MutableState<*>, fallbackVolume: Ref.FloatRef,
    showDefaultFallbackProfileEditor: MutableState<Boolean>, text: MutableState<String>,
    isActiveProfileCompatible: Boolean, activeProfile: MutableState<PrecisionProfileData>,
    profileState: MutableState<String>, sharedFunctionality: SharedFunctionality,
): @Composable ((() -> Unit) -> Unit) -> Unit = Step1ProfilesListLambda18(selectedVolume as MutableState<Float>, fallbackVolume,
    showDefaultFallbackProfileEditor, text, isActiveProfileCompatible, activeProfile, profileState, sharedFunctionality)
    .let { row -> { dismissThen -> row(dismissThen) } }

/** The fallback editor's text: the first commit's Step1ProfilesListLambda19 (what it is, its method selector and multiplier field). */
fun `Step1_ProfilesListKt$Step1_ProfilesList$5$1$19`(
    profileState: MutableState<String>, text: MutableState<String>, selectedVolume: MutableState<*>,
    isActiveProfileCompatible: Boolean, activeProfile: MutableState<PrecisionProfileData>,
    fallbackVolume: Ref.FloatRef,
): @Composable ((() -> Unit) -> Unit) -> Unit = Step1ProfilesListLambda19(profileState, text, selectedVolume as MutableState<Float>,
    isActiveProfileCompatible, activeProfile, fallbackVolume).let { body -> { dismissThen -> body(dismissThen) } }

// The button row's actions under the names Step1ProfilesListLambda18 creates them by: Reset puts the
// level back to the default, Cancel closes the editor, Save stores the fallback profile.
internal typealias Step1ProfilesListLambda18_1_1_2 = ResetMultiplierAndText
internal typealias Step1ProfilesListLambda18_1_2_1 = SaveFallbackEditor
internal typealias Step1ProfilesListLambda18_1_3 = ApplyFallbackProfile

/** The method a profile is calibrated with, as ApplyFallbackProfile sets it. */
internal var PrecisionProfileData.mode: String
    get() = modeUUID
    set(value) { calibrationMode = value }

/** The process's SharedFunctionality, as the method selector's action reads a method's level through it. */
internal val PrecisionProfilesViewModel.Companion.appContainer: SharedFunctionality get() = unnamed.DataComponent.get()
/** The level the profile holds for its own method (-1 unset). */
internal fun SharedFunctionality.getMultiplierLevel(profile: PrecisionProfileData) = PrecisionProfilesViewModel.multiplierFor(profile)

/** The profile list's lambda table under the names the fallback editor's pieces read. */
internal object ProfilesListComposables {
    private fun lowered(block: Any): Any = unnamed.lowered.wrapComposerArg(block)
    val resetButtonContent = lowered(ComposableSingletons_Step1_ProfilesListKt_lambda_28_1) as @Composable RowScope.() -> Unit
    val dismissButtonContent = lowered(ComposableSingletons_Step1_ProfilesListKt_lambda_29_1) as @Composable RowScope.() -> Unit
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.pp_save), fontFamily = AppFonts.buttonFont) }
    val multiplierPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.generic_multiplier)) }
    /** Lambda 19's label: Cancel (lambda 18). */
    val textButtonContent = ProfilesListLambda18.content
}

/** Lambda 19's click, remembered per dismissal: ProfilesListLambda19Click (the USB DAC alert hidden through the dialog's dismissal). */
internal class ComposableSingletons_Step1_ProfilesListKt_lambda_19_1_1_1(callback: Function1<Any?, Any?>) :
    () -> Unit by ProfilesListLambda19Click(callback as (() -> Unit) -> Unit)

/** The profile list's dialog slots that the first commit keeps as composable singletons. */
object `ComposableSingletons$Step1_ProfilesListKt` {
    private val none: @Composable ((() -> Unit) -> Unit) -> Unit = ProfilesListLambda11.content
    private fun title(id: Int): @Composable () -> Unit = { Text(stringResource(id), fontFamily = AppFonts.dialogTitleFont) }
    private fun body(id: Int): @Composable ((() -> Unit) -> Unit) -> Unit = { Text(stringResource(id), fontFamily = AppFonts.dialogBodyFont) }
    private fun lowered(block: Any): Any = unnamed.lowered.wrapComposerArg(block)

    val headphoneJackPart1ConfirmButton = ProfilesListLambda13.content
    val headphoneJackPart1DismissButton = none
    val headphoneJackPart1Title = title(R.string.pp_headphone_jack_connect_title)
    val headphoneJackPart1Text = body(R.string.device_not_connected_headphone_jack_sub)
    val headphoneJackPart2ConfirmButtonContent = ProfilesListSingletons.continueLabel
    val headphoneJackPart2DismissButton = none
    val headphoneJackPart2Title = ProfilesListLambda10.content
    val headphoneJackPart2Text = body(R.string.pp_headphone_detected_content)
    // The USB DAC connect dialog's button: the first commit's lowered lambda 19 (Cancel, closing the dialog through its dismissal).
    val usbPart1ConfirmButton = lowered(ComposableSingletons_Step1_ProfilesListKt_lambda_19_1) as @Composable ((() -> Unit) -> Unit) -> Unit
    val usbPart1DismissButton = none
    val usbPart1Title = ProfilesListLambda15.content
    val usbPart1Text = ProfilesListLambda16.content
    // The USB and internal speaker dialogs' slots: the first commit's lowered singletons (lambda 20-27), the composer wrapped.
    val usbPart2DismissButton = lowered(ComposableSingletons_Step1_ProfilesListKt_lambda_22_1) as @Composable ((() -> Unit) -> Unit) -> Unit
    val usbPart2Title = lowered(ComposableSingletons_Step1_ProfilesListKt_lambda_20_1) as @Composable () -> Unit
    val usbPart3DismissButton = lowered(ComposableSingletons_Step1_ProfilesListKt_lambda_25_1) as @Composable ((() -> Unit) -> Unit) -> Unit
    val usbPart3Title = lowered(ComposableSingletons_Step1_ProfilesListKt_lambda_23_1) as @Composable () -> Unit
    val usbPart3ConfirmButtonContent = lowered(ComposableSingletons_Step1_ProfilesListKt_lambda_24_1) as @Composable RowScope.() -> Unit
    val internalSpeakerPart1DismissButton = none
    val internalSpeakerPart1Title = lowered(ComposableSingletons_Step1_ProfilesListKt_lambda_26_1) as @Composable () -> Unit
    val internalSpeakerPart1Text = lowered(ComposableSingletons_Step1_ProfilesListKt_lambda_27_1) as @Composable ((() -> Unit) -> Unit) -> Unit
    val fallbackProfileEditorDismissButton = none
    val fallbackProfileEditorTitle = title(R.string.pp_menu_default_fallback)
    val usbPart2ConfirmButtonContent = lowered(ComposableSingletons_Step1_ProfilesListKt_lambda_21_1) as @Composable RowScope.() -> Unit
}

/** Labels the dialog buttons share. */
internal object ProfilesListSingletons {
    /** The top bar's title. */
    val titleContent = ProfilesListLambda1.content
    val continueLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_continue), fontFamily = AppFonts.buttonFont) }
}
