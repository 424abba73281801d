/*
 * Renders the profile list screen's body: a lazy column of profile content, followed by a set of
 * dialogs that each appear only while its boolean flag is true. The class keeps all of those
 * flags, lists and collaborators as constructor fields and reads them each time invoke runs, so
 * Compose recomposes when any of them changes. Most dialog buttons and texts come from prebuilt
 * composable singletons or small lambda classes that capture the view model or
 * sharedFunctionality. Several dialogs close by setting a flag reached through the
 * PrecisionProfilesViewModel type to false, not by changing the constructor fields.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.PrecisionState
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.ui.general.simpleErrorDialog
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.BluetoothProfileDialog
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import unnamed.NavController
import unnamed.ObservableState

/**
 * Holds the caller's observable state and services; because invoke is an operator, an instance can
 * be called like a function with the padding value.
 */
class Step1ProfilesListLambda51(
    private val showBluetoothDialog: ObservableState<Boolean>,
    private val viewModel: PrecisionProfilesViewModel,
    private val finishedCheckingForBluetoothDevices: ObservableState<Boolean>,
    private val bluetoothDevices: ObservableState<List<*>>,
    private val sharedFunctionality: SharedFunctionality,
    private val resources: Resources,
    private val showAddHeadphoneJackPart1Dialog: ObservableState<Boolean>,
    private val showAddHeadphoneJackPart2Dialog: ObservableState<Boolean>,
    private val showAddUSBPart1Dialog: ObservableState<Boolean>,
    private val showAddUSBPart2Dialog: ObservableState<Boolean>,
    private val showAddUSBPart3Dialog: ObservableState<Boolean>,
    private val showAddInternalSpeakerPart1Dialog: ObservableState<Boolean>,
    private val showDefaultFallbackProfileEditor: MutableState<Boolean>,
    private val navController: NavController,
    private val cards: ObservableState<List<*>>,
    private val expandedCardIds: ObservableState<List<String>>,
    private val precisionProfiles: ObservableState<List<*>>,
    private val hasPro: ObservableState<Boolean>,
    private val adMobBannerHeight: ObservableState<Int>,
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        // The list is emitted first and the dialogs after it, so any dialog that is showing is
        // composed after the list on each recomposition; the items are built from the nine
        // list-related values passed in.
        LazyColumn(
                content = step1ProfilesListLambda51Content(
                        sharedFunctionality,
                        navController,
                        viewModel,
                        cards,
                        expandedCardIds,
                        resources,
                        precisionProfiles,
                        hasPro,
                        adMobBannerHeight
                ),
        )

        // While the flag is true, the paired-device load is requested each time this block
        // composes. The view model fills bluetoothDevices and finishedCheckingForBluetoothDevices,
        // and the when below reads both.
        if(showBluetoothDialog.value){
            viewModel.loadPairedBluetoothDevices()
            // when (true) runs the first branch whose condition holds, in order. With three
            // devices the profile dialog shows even if checking has finished. With zero devices
            // and checking finished, the error shows. With zero devices and checking still
            // running, nothing shows.
            when (true) {
                (bluetoothDevices.value.size > 0) -> {
                    BluetoothProfileDialog(
                            sharedFunctionality,
                            viewModel,
                            resources,
                    )
                }
                finishedCheckingForBluetoothDevices.value -> {
                    // The error dialog has an empty message and two labelled buttons; its dismiss
                    // and both click handlers are lambda classes built with the view model.
                    simpleErrorDialog(
                            errorTitle = stringResource(R.string.pp_no_devices_added_that_werent_already_there),
                            errorMessage = "",
                            resources = resources,
                            onDismiss = `Step1_ProfilesListKt$Step1_ProfilesList$5$1$2`(viewModel),
                            onClick = `Step1_ProfilesListKt$Step1_ProfilesList$5$1$3`(viewModel),
                            onClick1 = `Step1_ProfilesListKt$Step1_ProfilesList$5$1$4`(viewModel),
                            buttonText1 = stringResource(R.string.action_ok),
                            buttonText2 = stringResource(R.string.action_bluetooth_settings)
                    )
                }
                else -> {
                }
            }
        }

        // The headphone jack part 1 dialog uses only prebuilt singletons and a shared dismiss
        // INSTANCE, so it captures no state from this class.
        if(showAddHeadphoneJackPart1Dialog.value) {
            AlertDialogCustom(
                    dismiss = `Step1_ProfilesListKt$Step1_ProfilesList$5$1$5`.INSTANCE,
                    confirmButton = `ComposableSingletons$Step1_ProfilesListKt`.headphoneJackPart1ConfirmButton,
                    dismissButton = `ComposableSingletons$Step1_ProfilesListKt`.headphoneJackPart1DismissButton,
                    title = `ComposableSingletons$Step1_ProfilesListKt`.headphoneJackPart1Title,
                    text = `ComposableSingletons$Step1_ProfilesListKt`.headphoneJackPart1Text,
            )
        }

        if(showAddHeadphoneJackPart2Dialog.value) {
            AlertDialogCustom(
                    dismiss = { PrecisionProfilesViewModel.showAddHeadphoneJackPart2Dialog.value = false },
                    confirmButton = {
                        Button(
                                onClick = {
                                    // Close the dialog first, then open the profile editor
                                    it {
                                        // The steps run in this order: clear the dialog flag,
                                        // record edit as the current route, then queue navigation
                                        // on the main dispatcher. If the navController held by the
                                        // view model type is null, the safe call skips navigation,
                                        // but the route has already been set.
                                        PrecisionProfilesViewModel.showAddHeadphoneJackPart2Dialog.value = false
                                        sharedFunctionality.setCurrentRoute("edit")
                                        // A GlobalScope launch is not tied to this composable, so
                                        // the queued navigation still runs after the dialog leaves
                                        // composition.
                                        GlobalScope.launch(Dispatchers.Main) {
                                            PrecisionProfilesViewModel.navController?.navigate("edit")
                                        }
                                    }
                                },
                                content = `ComposableSingletons$Step1_ProfilesListKt`.headphoneJackPart2ConfirmButtonContent,
                        )
                    },
                    dismissButton = `ComposableSingletons$Step1_ProfilesListKt`.headphoneJackPart2DismissButton,
                    title = `ComposableSingletons$Step1_ProfilesListKt`.headphoneJackPart2Title,
                    text = `ComposableSingletons$Step1_ProfilesListKt`.headphoneJackPart2Text,
                    secondaryAction = false,
            )
        }

        if(showAddUSBPart1Dialog.value) {
            AlertDialogCustom(
                    dismiss = { PrecisionProfilesViewModel.showAddUSBPart1Dialog.value = false },
                    confirmButton = `ComposableSingletons$Step1_ProfilesListKt`.usbPart1ConfirmButton,
                    dismissButton = `ComposableSingletons$Step1_ProfilesListKt`.usbPart1DismissButton,
                    title = `ComposableSingletons$Step1_ProfilesListKt`.usbPart1Title,
                    text = `ComposableSingletons$Step1_ProfilesListKt`.usbPart1Text,
            )
        }


        // The two USB dialogs and the internal speaker dialog each collect titleState with
        // lifecycle awareness, so each collection exists only while its own flag is true. The text
        // builder receives the State object itself rather than a snapshot of its value.
        if(showAddUSBPart2Dialog.value) {
            val customisationState = PrecisionProfilesViewModel.titleState.collectAsStateWithLifecycle()
            // This is the only dialog here that passes secondaryAction = true; the other two
            // dialogs that set it pass false.
            AlertDialogCustom(
                    dismiss = { PrecisionProfilesViewModel.showAddUSBPart2Dialog.value = false },
                    confirmButton = `Step1_ProfilesListKt$Step1_ProfilesList$5$1$10`(sharedFunctionality),
                    dismissButton = `ComposableSingletons$Step1_ProfilesListKt`.usbPart2DismissButton,
                    title = `ComposableSingletons$Step1_ProfilesListKt`.usbPart2Title,
                    text = `Step1_ProfilesListKt$Step1_ProfilesList$5$1$11`(customisationState),
                    secondaryAction = true,
            )
        }

        if(showAddUSBPart3Dialog.value) {
            val customisationState = PrecisionProfilesViewModel.titleState.collectAsStateWithLifecycle()
            AlertDialogCustom(
                    dismiss = `Step1_ProfilesListKt$Step1_ProfilesList$5$1$12`.INSTANCE,
                    confirmButton = `Step1_ProfilesListKt$Step1_ProfilesList$5$1$13`(sharedFunctionality),
                    dismissButton = `ComposableSingletons$Step1_ProfilesListKt`.usbPart3DismissButton,
                    title = `ComposableSingletons$Step1_ProfilesListKt`.usbPart3Title,
                    text = `Step1_ProfilesListKt$Step1_ProfilesList$5$1$14`(customisationState),
                    secondaryAction = false,
            )
        }

        if(showAddInternalSpeakerPart1Dialog.value) {
            val customisationState = PrecisionProfilesViewModel.titleState.collectAsStateWithLifecycle()
            AlertDialogCustom(
                    dismiss = `Step1_ProfilesListKt$Step1_ProfilesList$5$1$15`.INSTANCE,
                    confirmButton = `Step1_ProfilesListKt$Step1_ProfilesList$5$1$16`(sharedFunctionality),
                    dismissButton = `ComposableSingletons$Step1_ProfilesListKt`.internalSpeakerPart1DismissButton,
                    title = `ComposableSingletons$Step1_ProfilesListKt`.internalSpeakerPart1Title,
                    text = `ComposableSingletons$Step1_ProfilesListKt`.internalSpeakerPart1Text,
                    secondaryAction = false,
            )
        }

        if(showDefaultFallbackProfileEditor.value) {
            // remember keeps the resolved fallback profile across recompositions, so it is
            // resolved once each time the editor enters composition.
            val activeProfileState = remember {
                mutableStateOf(PrecisionProfilesViewModel.resolveProfile(PrecisionState.fallbackProfile))
            }
            // Holds the stored volume of the remembered profile; without remember, this state
            // object is rebuilt from the profile on every recomposition of this block.
            val selectedVolumeFlow = mutableStateOf(PrecisionProfilesViewModel.getProfileVolume(activeProfileState.value))
            val profileState = remember {
                // Holds the active profile's id and is remembered separately from the profile
                // object.
                mutableStateOf(activeProfileState.value.id)
            }
            // Compares the id with one fixed id. The result chooses how the volume text is
            // converted below and is passed to both the confirm and text builders.
            val isActiveProfileCompatible = profileState.value == "cd5846a3-fe40-431b-9584-a57919b2f43b"

            // Shared with the dialog's button and content lambdas
            val fallbackVolume = Ref.FloatRef()
            // The Ref starts at 50, and the compatible branch assigns 50 again, so the value is 50
            // in both cases.
            fallbackVolume.element = 50f
            if (isActiveProfileCompatible) {
                fallbackVolume.element = 50f
            }

            // A stored volume of -1 becomes 50, taken from fallbackVolume, while a stored 70 stays
            // 70.
            val selectedVolume = selectedVolumeFlow.value.toFloat().let { currentVolume ->
                // Ensure that we don't convert a -1 volume back into a value that is visible to user
                if(currentVolume < 0f){
                    fallbackVolume.element
                } else {
                    currentVolume
                }
            }

            // Dividing by 20 gives the scale the text uses: 50 becomes 2.5 and 100 becomes 5.0.
            val convertedSelectedVolume = selectedVolume / 20


            // Compatible profiles show the converted value as is, and others show 10 minus it.
            // With 2.5 the text is "2.5" or "7.5". Because remember keeps the first result, later
            // changes to the stored volume do not rewrite this text while the dialog stays in
            // composition.
            val defaultVolumeState = remember {
                mutableStateOf(
                        if (isActiveProfileCompatible) {
                            convertedSelectedVolume.toString()
                        } else {
                            (10 - convertedSelectedVolume).toString()
                        })
            }

            // The keyed remember builds a new dismiss handler only when a different state object
            // is passed, not when the flag's value changes.
            val dismiss = remember(showDefaultFallbackProfileEditor) {
                `Step1_ProfilesListKt$Step1_ProfilesList$5$1$17$1`(showDefaultFallbackProfileEditor)
            }
            // Keyed on the volume text state object, so the handler built here always refers to
            // the same state the text builder receives.
            val onDismissButtonClick = remember(defaultVolumeState) {
                `Step1_ProfilesListKt$Step1_ProfilesList$5$1$20$1`(defaultVolumeState)
            }

            // The confirm and text builders receive the same profile, id, volume states and shared
            // Ref, so both work on one set of objects rather than on copies of their values.
            AlertDialogCustom(
                            dismiss = dismiss,
                            confirmButton = `Step1_ProfilesListKt$Step1_ProfilesList$5$1$18`(
                                    selectedVolumeFlow,
                                    fallbackVolume,
                                    showDefaultFallbackProfileEditor,
                                    defaultVolumeState,
                                    isActiveProfileCompatible,
                                    activeProfileState,
                                    profileState,
                                    sharedFunctionality
                            ),
                            dismissButton = `ComposableSingletons$Step1_ProfilesListKt`.fallbackProfileEditorDismissButton,
                            title = `ComposableSingletons$Step1_ProfilesListKt`.fallbackProfileEditorTitle,
                            text = `Step1_ProfilesListKt$Step1_ProfilesList$5$1$19`(
                                    profileState,
                                    defaultVolumeState,
                                    selectedVolumeFlow,
                                    isActiveProfileCompatible,
                                    activeProfileState,
                                    fallbackVolume
                            ),
                            onDismissButtonClick = onDismissButtonClick,
                    )
        }
    }
}
