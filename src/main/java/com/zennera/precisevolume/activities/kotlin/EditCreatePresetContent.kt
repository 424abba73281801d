/*
 * Builds the scrolling body of the preset edit screen: a name field with an icon tile, the slider
 * section, then app-setting, equalizer and device-setting sections, then two preset options, with
 * an ad banner laid over the bottom. Nearly all state comes from the caller. Clicks mostly set
 * caller-owned dialog flags or append indices to caller-owned lists, and the dialogs are shown
 * elsewhere. Toggles write straight into the mutable fields of presetData.value and then call
 * markDirty on the view model. The banner's measured height is written back into
 * adMobBannerHeightTemp, which sizes the bottom spacer in the column, so the two parts of the Box
 * depend on each other across frames.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ripple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.AdmobBanner
import com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts.AllSlidersRecomposeLambda
import com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts.EditCreatePresetClickable
import com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts.EditCreatePresetThisAppSettings
import com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts.EditCreatePresetToggle
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import unnamed.VolumePresetData

/**
 * Holds no Compose state of its own apart from a few remembered interaction sources and toggles.
 * Each State and MutableState passed in is read during composition, so a change to any of them
 * recomposes the part of invoke that reads it.
 */
internal class EditCreatePresetContent(
	private val scrollState: ScrollState,
	private val hasProAlpha: State<Float>,
	private val adMobBannerHeight: State<Float>,
	private val activity: EditCreatePresetActivityKotlin,
	private val presetData: State<VolumePresetData>,
	private val volumeCeiling: Int,
	private val slidersAddButtonInteractionSource: MutableInteractionSource,
	private val showSeekbarToggleDialog: MutableState<Boolean>,
	private val settingsSectionFontFamily: FontFamily,
	private val iconColorHex: String,
	private val hasPro: State<Boolean>,
	private val showProError: MutableState<Boolean>,
	private val showAppSettingsToggleDialog: MutableState<Boolean>,
	private val equalizerSettingsPresetNamesToggleNameStrings: Array<String>,
	private val currentlySelectedEqualizerPresetName: State<String?>,
	private val equalizerSettingsPresetNamesMultiChoices: Array<String>,
	private val showEqualizerPresetsDialog: MutableState<Boolean>,
	private val showEqualizerSettingsToggleDialog: MutableState<Boolean>,
	private val presetDeviceSettingsJson: String,
	private val showDeviceSettingsToggleDialog: MutableState<Boolean>,
	private val buttonFontFamily: FontFamily,
	private val includeInHomeList: MutableState<Boolean>,
	private val hideFromActivatePresetDialogTemp: MutableState<Boolean>,
	private val adMobBannerHeightTemp: MutableState<Dp>,
	private val keyboardState: State<Boolean>,
	private val nameRef: Ref.ObjectRef<MutableState<String>>,
	private val iconColorBackground: Color,
	private val showIconDialog: MutableState<Boolean>,
	private val focusManager: FocusManager,
	private val chosenIconRef: Ref.ObjectRef<String>,
	private val iconColor: Color,
	private val secondaryTextFamily: FontFamily,
	private val enabledAppSettingsDialogIndicesRef: Ref.ObjectRef<SnapshotStateList<Int>>,
	private val enabledDeviceSettingsDialogIndicesRef: Ref.ObjectRef<SnapshotStateList<Int>>,
	private val localDensity: Density
) {
	// Appended to the chosen icon name to find its drawable; for a name "abc" the lookup asks for
	// a drawable called "abc_white".
	private val suffix = "_white"

	// Runs as a composable through the operator, so a caller can write content(innerPadding)
	// inside a scaffold body and have the padding keep this layout clear of the bars.
	@Composable
	operator fun invoke(innerPadding: PaddingValues) {
		// The Box stacks the scrolling column and the banner; the banner is aligned to
		// BottomCenter and drawn over the column, not placed below it.
		Box(
			modifier = Modifier.padding(innerPadding),
			contentAlignment = Alignment.Companion.TopStart
		)
		{
			// Add a scrollable column
			Column(
				modifier = Modifier.verticalScroll(scrollState),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Companion.Start
			)
			{
				Row(
					verticalAlignment = Alignment.Companion.CenterVertically,
					modifier = Modifier.fillMaxWidth().padding(16.dp),
				)
				{
					// Clear focus when the keyboard visibility changes
					LaunchedEffect(keyboardState.value) {
						// The effect restarts each time the keyboard visibility value changes, and
						// focus is cleared only when the keyboard has become hidden, so showing
						// the keyboard never drops focus.
						if (!keyboardState.value) {
							focusManager.clearFocus()
						}
					}
					// Each keystroke is written both to the local state, which drives the
					// displayed text, and to the view model, so the two never drift apart while
					// typing.
					TextField(
						value = nameRef.element.value,
						modifier = Modifier.weight(1f).padding(end = 12.dp),
						onValueChange = {
							nameRef.element.value = it
							activity.viewModel.updateName(it)
						},
						label = { Text("PROFILE NAME *") },
						keyboardOptions = KeyboardOptions(
							capitalization = KeyboardCapitalization.Sentences,
							autoCorrect = true,
							keyboardType = KeyboardType.Text,
							imeAction = ImeAction.Default
						),
						keyboardActions = KeyboardActions.Companion.Default,
						singleLine = true
					)
					Spacer(modifier = Modifier.width(width = 8.dp))

					// Icon
					Box(
						modifier = Modifier
							.size(72.dp)                // total width/height
							.clip(RoundedCornerShape(8.dp))
							.background(iconColorBackground)
							.clickable(
								interactionSource = remember { MutableInteractionSource() },
								indication = ripple(bounded = true),
								onClick = { showIconDialog.value = true },
							),
						contentAlignment = Alignment.Companion.TopStart
					) {
						// getIdentifier returns 0 when no drawable has that name, and the painter
						// below then falls back to ic_tune_white. The lookup runs again on each
						// recomposition of this Box.
						val drawableId = activity.resources.getIdentifier(
							chosenIconRef.element + suffix,
							"drawable", activity.packageName
						)

						// With an empty icon name no Icon is drawn, and the tile shows only its
						// coloured background.
						if (!chosenIconRef.element.equals("")) {
							// The tint comes from Color.parseColor on iconColorHex, which throws
							// IllegalArgumentException if the string is not a colour it can parse.
							Icon(
								painter = painterResource(
									id = if (drawableId != 0) drawableId else R.drawable.ic_tune_white
								),
								contentDescription = "",
								modifier = Modifier
									.align(Alignment.Companion.Center)
									.size(52.dp),
								tint = Color(android.graphics.Color.parseColor(iconColorHex))
							)
						}
					}
				}
				Spacer(modifier = Modifier.height(height = 4.dp))
				HorizontalDivider()
				Spacer(modifier = Modifier.height(height = 4.dp))
				// Info row that shows an outline icon next to the help text for the slider
				// section.
				Row(
					modifier = Modifier.padding(16.dp),
				)
				{
					Icon(
						painter = painterResource(R.drawable.ic_info_outline_white),
						contentDescription = "",
						modifier = Modifier.padding(end = 16.dp).size(28.dp),
						tint = iconColor
					)
					val temp =
						activity.resources.getString(R.string.status_edit_create_preset_seekbar_section)
					Text(
						text = temp,
						color = MaterialTheme.colorScheme.primary,
						fontFamily = secondaryTextFamily,
					)
				}
				/*Icon Indicator Row Ends Here*/

				AllSlidersRecomposeLambda(
					editCreatePresetViewModel = activity.viewModel,
					presetData = presetData.value,
					sharedFunctionality = activity.sharedFunctionality,
					volumeCeiling = volumeCeiling
				).Content()
				/*Sliders Add Button Row*/
				Row(
					modifier = Modifier.fillMaxWidth()
						.clickable(
							interactionSource = slidersAddButtonInteractionSource,
							indication = ripple(bounded = true),
							onClick = { showSeekbarToggleDialog.value = true }
						),
					horizontalArrangement = Arrangement.SpaceBetween
				)
				{
					// The button shares its interaction source with the surrounding Row, so a
					// press on either one shows the same ripple state, and both open the seekbar
					// dialog.
					TextButton(
						onClick = { showSeekbarToggleDialog.value = true },
						modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
						interactionSource = slidersAddButtonInteractionSource
					)
					{
						Text(
							text = "Select",
							fontFamily = buttonFontFamily
						)
					}
				}

				Text(
					modifier = Modifier.padding(start = 16.dp),
					text = stringResource(R.string.status_edit_create_preset_app_settings_header),
					fontSize = 16.sp,
					fontFamily = settingsSectionFontFamily
				)
				// The section help is drawn by the activity's own composable and uses the same
				// icon colour string as the tile above.
				activity.infoComposable(
					stringResource(R.string.status_edit_create_preset_precise_volume_settings_section),
					iconColorHex
				)

				// Each index reported by the child is appended to the caller's list. No duplicates
				// are filtered here, so reporting the same index twice appends it twice.
				EditCreatePresetThisAppSettings(
					presetData = presetData.value,
					onSelectedIndicesChanged = { enabledAppSettingsDialogIndicesRef.element.add(it) },
				)
				// remember keeps one interaction source across recompositions, so the Row and its
				// button keep sharing the same press state.
				val interactionSource3 = remember { MutableInteractionSource() }
				// Pro gate: with hasPro true a click opens the app settings dialog, otherwise it
				// only raises the pro error flag. The button below repeats the same branch, so
				// both targets behave the same.
				Row(
					modifier = Modifier.fillMaxWidth()
						.clickable(
							interactionSource = interactionSource3,
							indication = ripple(bounded = true),
							onClick = {
								if (hasPro.value) {
									showAppSettingsToggleDialog.value = true
								} else {
									showProError.value = true
								}
							}
						),
					horizontalArrangement = Arrangement.SpaceBetween
				)
				{
					TextButton(
						onClick = {
							if (hasPro.value) {
								showAppSettingsToggleDialog.value = true
							} else {
								showProError.value = true
							}
						},
						modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
						interactionSource = interactionSource3
					)
					{
						Text(
							text = "Select",
							fontFamily = buttonFontFamily
						)
					}
				}

				Text(
					modifier = Modifier.padding(start = 16.dp),
					text = stringResource(R.string.status_edit_create_preset_device_equalizer_header),
					fontSize = 16.sp,
					fontFamily = settingsSectionFontFamily
				)
				var editEqualizerComposable =
					remember() { mutableStateOf(false) }
				activity.infoComposable(
					stringResource(R.string.status_edit_create_preset_equalizer_section),
					iconColorHex
				)
				val equalizerToggleName = equalizerSettingsPresetNamesToggleNameStrings[0]
				// The toggle state is seeded from presetData once, at first composition. remember
				// has no key, so later changes to presetData do not reset it.
				var equalizerToggle = remember() {
					mutableStateOf(presetData.value.equalizerEnabled != null)
				}
				val equalizerHasValue =
					presetData.value.equalizerEnabled != null
				// This read subscribes the composable to the toggle state. Flipping it in onClick
				// then forces a recomposition that picks up the change written to the plain
				// equalizerEnabled field, which Compose does not observe.
				equalizerToggle.value
				// The row is enabled only when equalizerEnabled is not null, and it shows as
				// checked only when the value is exactly true, so null and false both draw
				// unchecked.
				EditCreatePresetToggle(
					enabled = equalizerHasValue,
					settingName = "Equalizer",
					prefix = "Equalizer",
					checked = presetData.value.equalizerEnabled == true,
					onClick = {
						equalizerToggle.value = !equalizerToggle.value
						presetData.value.equalizerEnabled = it
						activity.viewModel.markDirty()
					}
				)
				val customPresetName = activity.getString(R.string.info_custom)
				val selectedPresetName = currentlySelectedEqualizerPresetName.value
				// An empty selected name is shown as the localized custom label, while null passes
				// through and is turned into an empty suffix below. For example, "" shows the
				// info_custom string, and null shows nothing.
				val equalizerPreset =
					if (selectedPresetName == "") customPresetName else selectedPresetName
				// The equalizer preset row counts as enabled only when the preset already stores a
				// preset UUID to activate.
				val equalizerAutoActivateHasValue =
					presetData.value.activateEqualizerPresetUUID != null

				val equalizerAutoActivateToggleName =
					equalizerSettingsPresetNamesMultiChoices[0]
				EditCreatePresetClickable(
					enabled = equalizerAutoActivateHasValue,
					settingLabel = equalizerAutoActivateToggleName,
					prefix = "Setting",
					onClick = {
						showEqualizerPresetsDialog.value = true
					},
					suffix = equalizerPreset ?: "",
				)

				// Same pro gate as the app settings button, but it raises the equalizer settings
				// dialog flag instead.
				val interactionSource1 = remember { MutableInteractionSource() }
				Row(
					modifier = Modifier.fillMaxWidth().clickable(
						interactionSource = interactionSource1,
						indication = ripple(bounded = true),
						onClick = {
							if (hasPro.value) {
								showEqualizerSettingsToggleDialog.value = true
							} else {
								showProError.value = true
							}
						}
					),
					horizontalArrangement = Arrangement.SpaceBetween
				)
				{
					TextButton(
						onClick = {
							if (hasPro.value) {
								showEqualizerSettingsToggleDialog.value = true
							} else {
								showProError.value = true
							}
						},
						modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
						interactionSource = interactionSource1
					)
					{
						Text(
							text = "Add",
							fontFamily = buttonFontFamily
						)
					}
				}

				Text(
					modifier = Modifier.padding(start = 16.dp),
					text = stringResource(R.string.status_edit_create_preset_device_settings_header),
					fontSize = 16.sp,
					fontFamily = settingsSectionFontFamily
				)

				activity.infoComposable(
					stringResource(R.string.status_edit_create_preset_device_section),
					iconColorHex
				)

				// Retrieve Variable Data from the json
				val deviceSettingsJObject = JSONObject(presetDeviceSettingsJson)
				// The device settings JSON must be an object with a "settings" array whose first
				// entry describes ringer mode and whose second describes Do Not Disturb. A missing
				// key or a short array throws JSONException while composing.
				val deviceSettingsArray = deviceSettingsJObject.getJSONArray("settings")
				val jsonObjectRingerMode = deviceSettingsArray.getJSONObject(0)
				val jsonObjectDndMode = deviceSettingsArray.getJSONObject(1)

				// Parse the option labels of each json object
				val ringerModeNamesArray = EditCreatePresetViewModel.parseOptionLabels(
					jsonObjectRingerMode
				)
				// A null ringerMode reads index 0, and an index outside the label array throws.
				// For example, with ringerMode null and names[0] equal to "", the suffix shows
				// "Normal".
				val ringerModeCurrentChoice: String =
					ringerModeNamesArray[presetData.value.ringerMode ?: 0]
				val ringerModeUserChoice =
					if (ringerModeCurrentChoice == "") "Normal" else ringerModeCurrentChoice

				// Clicking does not open a dialog here; it appends device setting index 0 to the
				// caller's list, which is left to act on it.
				EditCreatePresetClickable(
					enabled = presetData.value.ringerMode != null,
					settingLabel = "Change Ringer Mode",
					prefix = "Setting",
					onClick = {
						enabledDeviceSettingsDialogIndicesRef.element.add(0)
					},
					suffix = ringerModeUserChoice
				)

				val dndModeNamesArray = EditCreatePresetViewModel.parseOptionLabels(
					jsonObjectDndMode
				)
				// Same lookup for Do Not Disturb: null reads index 0, and an empty label is shown
				// as "Disable".
				val dndModeCurrentChoice: String =
					dndModeNamesArray[presetData.value.toggleDoNotDisturbMode ?: 0]

				val dndModeUserChoice =
					if (dndModeCurrentChoice == "") "Disable" else dndModeCurrentChoice

				// Appends index 1, matching the position of the Do Not Disturb entry in the
				// settings array.
				EditCreatePresetClickable(
					enabled = presetData.value.toggleDoNotDisturbMode != null,
					settingLabel = "Change Do Not Disturb Mode",
					prefix = "Setting",
					onClick = {
						enabledDeviceSettingsDialogIndicesRef.element.add(1)
					},
					suffix = dndModeUserChoice
				)

				val interactionSource2 = remember { MutableInteractionSource() }
				// Pro gate for adding device settings, with the same two-way branch as the
				// sections above.
				Row(
					modifier = Modifier.fillMaxWidth().clickable(
						interactionSource = interactionSource2,
						indication = ripple(bounded = true),
						onClick = {
							if (hasPro.value) {
								showDeviceSettingsToggleDialog.value = true
							} else {
								showProError.value = true
							}
						}
					),
					horizontalArrangement = Arrangement.SpaceBetween
				)
				{
					TextButton(
						onClick = {
							if (hasPro.value) {
								showDeviceSettingsToggleDialog.value = true
							} else {
								showProError.value = true
							}
						},
						modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
						interactionSource = interactionSource2
					)
					{
						Text(
							text = "Add",
							fontFamily = buttonFontFamily
						)
					}
				}

				Text(
					modifier = Modifier.padding(start = 16.dp),
					text = "Preset Options",
					fontFamily = buttonFontFamily,
					fontSize = 16.sp,
				)

				// Each option is written into the preset as it is toggled, so a save stores it.
				activity.profileOptionComposable(
					settingName = "hideFromMainList",    // Unique identifier for the setting
					settingState = includeInHomeList.value,         // Current state of the switch
					displayValue = "Include in Home List",  // Text displayed on the toggle
					stateIn = {
						includeInHomeList.value = !includeInHomeList.value
						presetData.value.includeInMainList = includeInHomeList.value
						activity.viewModel.markDirty()
					}
				)


				// The switch state means "include", and the stored field means "hide", so the
				// value is written inverted. For example, toggling the switch to true stores
				// hideFromActivatePresetDialog as false.
				activity.profileOptionComposable(
					settingName = "hideFromActivatePresetDialog",     // Unique identifier for the setting
					settingState = hideFromActivatePresetDialogTemp.value, // Current state of the switch
					displayValue = "Include in Activate Volume Preset Dialogs",
					// Text displayed on the toggle
					stateIn = {
						hideFromActivatePresetDialogTemp.value =
							!hideFromActivatePresetDialogTemp.value
						presetData.value.hideFromActivatePresetDialog = !hideFromActivatePresetDialogTemp.value
						activity.viewModel.markDirty()
					}
				)

				// This bottom gap lets the last option scroll clear of the overlaid banner.
				// Without pro it is 8dp plus the measured banner height, so a 50dp banner gives
				// 58dp; with pro it is just 8dp.
				Spacer(
					modifier = Modifier.Companion.padding(
						bottom = 8.dp + (if (!hasPro.value) adMobBannerHeightTemp.value else 0.dp)
					)
				)
				// imePadding adds space equal to the on-screen keyboard inset, so the end of the
				// column can still be scrolled above an open keyboard.
				Spacer(
					modifier = Modifier.Companion.then(
						Modifier.imePadding(),
					)
				)
			}

			// onSizeChanged turns the banner's pixel height into Dp with the caller's density and
			// stores it in the caller's state, which feeds the spacer above on the next
			// composition.
			Box(
				modifier = Modifier.Companion
					.align(Alignment.Companion.BottomCenter)
					.onSizeChanged { size ->
						adMobBannerHeightTemp.value = with(localDensity) { size.height.toDp() }
					}
					.graphicsLayer {
						// Alpha and translation are applied in the graphics layer, so changes to
						// these values repaint the banner without re-measuring or re-laying out
						// the column.
						alpha = hasProAlpha.value
						// graphicsLayer translationY is in pixels, so adMobBannerHeight is used as
						// a pixel offset that can slide the banner down by that amount.
						translationY = adMobBannerHeight.value
					},
				contentAlignment = Alignment.Companion.TopStart
			)
			{
				// At an alpha of exactly 1f the banner is not composed at all. The Box is then
				// empty and measures zero height, which brings the bottom spacer back to its base
				// 8dp.
				if (hasProAlpha.value != 1f) {
					AdmobBanner(Modifier)
				}
			}
		}
	}
}
