/*
 * Renders the USB automation settings as a full-size box holding a lazy list: one header row, then
 * one expandable row per UsbProfile in profiles. Each row remembers its item data, keeps that
 * data's uuid and title matched to the profile, and fades out while a delete runs. Tapping a row
 * runs AutomationSettingsUsbSelectLambda, which copies the profile into the view model and the
 * shared ExpandableItemState, then launches AutomationSettingsUsbApplyProfileJob. The header,
 * every row and the tap handler all use the same observable states, so rows read profiles.value by
 * index instead of keeping their own list.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.q

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.ExpandableListParts

import kotlin.jvm.internal.Ref

import unnamed.AutomationDataHolder
import unnamed.BackgroundScope
import androidx.compose.runtime.Applier
import unnamed.ComposeConstants
import unnamed.ComposeEmitter
import unnamed.ComposeTraceKt
import unnamed.ComposerBlock
import androidx.compose.runtime.Composer
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import unnamed.Easings
import unnamed.ExpandableItemState
import unnamed.JobFactory
import unnamed.MainDispatcherHolder
import unnamed.ModifierCompanion
import unnamed.j.MutableValueState as MutableObservableState
import unnamed.j.MutableValueState as ObservableState
import unnamed.ResourceHelper
import unnamed.StateFactory
import unnamed.TimeMillisValue
import kotlin.jvm.functions.Function2 as TwoArgFunction
import unnamed.UsbAutomationViewModel
import unnamed.UsbProfile

// Copies the profile's uuid and name into the remembered item data when they differ.
internal fun syncElementIdentity(profile: UsbProfile, ref: Ref.ObjectRef<AutomationDataHolder>) {
    // Writes only when uuid or name differ. A rename alone, with the same uuid and a new name,
    // still rewrites both fields.
    if (profile.uuid != ref.element.uuid || profile.name != ref.element.title) {
        ref.element.uuid = profile.uuid
        ref.element.title = profile.name
    }
}

/**
 * Composable body passed as a two-argument function; every row shares the states it captures.
 * isCurrentlyShrinking and isCurrentlyExpanding are plain Booleans fixed at construction, so a
 * change to them needs a new instance rather than a state update.
 */
class AutomationSettingsUsbContent(private val profiles: ObservableState, private val usbAutomationEnabled: ObservableState, private val isCurrentlyDeleting: MutableObservableState, private val currentlyExpandedProfile: ObservableState, private val currentlyExpandedUUID: ObservableState, private val lastClickedUUID: ObservableState, private val isCurrentlyShrinking: Boolean, private val isCurrentlyExpanding: Boolean, private val change: MutableObservableState, private val expandableListInternalData: ExpandableItemState, private val usbAutomationViewModel: UsbAutomationViewModel, private val titleLineCount: ObservableState) : TwoArgFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags match and G() returns true, the body is bypassed after calling
        // U(), so nothing below is emitted again.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.c).G()) {
            composer.U()
            return
        }
        if (ComposeTraceKt.isTracing()) {
            ComposeTraceKt.traceStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsUSB.<anonymous> (AutomationSettingsUSB.kt:273)")
        }
        val modifier = ModifierCompanion.instance
        val fillMax = q.c
        val composerImpl = composer as androidx.compose.runtime.c
        composerImpl.a0(733328855)
        val measurePolicy = androidx.compose.foundation.layout.e.c(ComposeConstants.topStart, false, composerImpl, 0)
        composerImpl.a0(-1323940314)
        val keyHash = CoroutineBuilders.compositeKeyHash(composerImpl)
        val localMap = composerImpl.p()
        val nodeFactory = androidx.compose.ui.node.d.b
        val content = androidx.compose.ui.layout.d.m(fillMax)
        // Any applier other than Applier<*> goes to invalidApplier before a node is emitted.
        if (composerImpl.a_2 !is Applier<*>) {
            CoroutineBuilders.invalidApplier()
        }
        composerImpl.d0()
        // When O is true a node is created from nodeFactory, otherwise p0() is called; either way
        // the j calls below write the measure policy and local map to the current node.
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.d.j(composerImpl, measurePolicy, androidx.compose.ui.node.d.f)
        androidx.compose.runtime.d.j(composerImpl, localMap, androidx.compose.ui.node.d.e)
        val setKeyHash = androidx.compose.ui.node.d.i_2
        // The key hash is written only on the node-creation branch or when P() returns a different
        // hash, which avoids a write on every recomposition.
        if (composerImpl.O || composerImpl.P() != keyHash) {
            ComposeEmitter.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        content.i(ComposerBlock(composerImpl), composerImpl, 0)
        composerImpl.a0(2058660585)
        androidx.compose.foundation.lazy.a.a(modifier, null, null, false, null, null, null, false, { lazyScope: androidx.compose.foundation.lazy.d ->
            androidx.compose.foundation.lazy.d.d(lazyScope, androidx.compose.runtime.internal.a(-1231400721, AutomationSettingsUsbHeader(usbAutomationEnabled), true))
            // The row count is read each time this list lambda runs; rows are then indexed from 0
            // to profileCount - 1.
            val profileCount = (profiles.value as List<*>).size
            androidx.compose.foundation.lazy.d.a(lazyScope, profileCount, androidx.compose.runtime.internal.a(-1100148666, { items: androidx.compose.foundation.lazy.b, itemIndex: Int, itemComposer: Composer, changedBits: Int ->
                var dirty = changedBits
                // When the caller has not set these bits, dirty gets 32 or 16 depending on
                // e(itemIndex); the result decides whether the row below is skipped.
                if ((changedBits and 0x70) == 0) {
                    dirty = changedBits or (if ((itemComposer as androidx.compose.runtime.c).e(itemIndex)) 32 else 16)
                }
                if ((dirty and 0x2d1) == 144 && (itemComposer as androidx.compose.runtime.c).G()) {
                    itemComposer.U()
                } else {
                    if (ComposeTraceKt.isTracing()) {
                        ComposeTraceKt.traceStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsUSB.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AutomationSettingsUSB.kt:293)")
                    }
                    val profile = (profiles.value as List<*>)[itemIndex] as UsbProfile
                    val itemData = Ref.ObjectRef<AutomationDataHolder>()
                    // Seeds the item data with the profile's uuid, name and USB icon.
                    // syncElementIdentity below rewrites uuid and title when the profile at this
                    // index no longer matches them.
                    itemData.element = ExpandableListParts.rememberItemData(((profiles.value as List<*>)[itemIndex] as UsbProfile).uuid, ((profiles.value as List<*>)[itemIndex] as UsbProfile).name, R.drawable.ic_usb_settings_m3_24px, itemComposer)
                    val itemComposerImpl = itemComposer as androidx.compose.runtime.c
                    itemComposerImpl.a0(-1354971389)
                    // isCurrentlyDeleting works as a three-way value. 0 keeps identity in sync, 2
                    // schedules AutomationSettingsUsbDeleteEffect, and 1 does neither here, so the
                    // row's uuid and title stay fixed while it fades.
                    if ((isCurrentlyDeleting.value as Number).toInt() == 0) {
                        syncElementIdentity(profile, itemData)
                    } else if ((isCurrentlyDeleting.value as Number).toInt() == 2) {
                        ResourceHelper.sideEffect(AutomationSettingsUsbDeleteEffect(isCurrentlyDeleting, profile, itemData), itemComposerImpl)
                    }
                    itemComposerImpl.t(false)
                    // The profile that is being deleted fades out; every other row stays opaque.
                    val alpha = if ((isCurrentlyDeleting.value as Number).toInt() == 1) {
                        // In state 1, the row whose uuid equals the expanded profile's uuid
                        // targets 0.0 and every other row targets 1.0. With no expanded profile,
                        // each uuid is compared against null.
                        if (profile.uuid == (currentlyExpandedProfile.value as UsbProfile?)?.uuid) 0.0f else 1.0f
                    } else 1.0f
                    // Animates toward the target over a 250 ms tween with standard easing, so the
                    // deleted row goes from 1.0 to 0.0 in 250 ms.
                    val alphaState = androidx.compose.animation.core.b.b(alpha, StateFactory.tween(250, 0, Easings.standardEasing, 2), itemComposerImpl, 0)
                    val fillWidth = q.e(ModifierCompanion.instance, 1.0f)
                    itemComposerImpl.a0(1628492792)
                    val alphaChanged = itemComposerImpl.g(alphaState)
                    var layerBlock = itemComposerImpl.P()
                    // The alpha lambda is rebuilt and stored only when alphaState changed or
                    // nothing was stored yet, so recompositions reuse one instance.
                    if (alphaChanged || layerBlock === ComposeConstants.empty) {
                        layerBlock = AutomationSettingsUsbAlphaLambda(alphaState)
                        itemComposerImpl.m0(layerBlock)
                    }
                    val graphicsBlock = layerBlock as Function1<Any?, Any?>
                    itemComposerImpl.t(false)
                    val layerModifier = androidx.compose.ui.graphics.b.n(fillWidth, graphicsBlock)
                    val expandedUuidState = currentlyExpandedUUID
                    val lastClickedState = lastClickedUUID
                    val shrinking = isCurrentlyShrinking
                    val expanding = isCurrentlyExpanding
                    val changeState = change
                    val listData = expandableListInternalData
                    val profilesState = profiles
                    val viewModel = usbAutomationViewModel
                    val lineCountState = titleLineCount
                    itemComposerImpl.a0(733328855)
                    val boxPolicy = androidx.compose.foundation.layout.e.c(ComposeConstants.topStart, false, itemComposerImpl, 0)
                    itemComposerImpl.a0(-1323940314)
                    val itemKeyHash = CoroutineBuilders.compositeKeyHash(itemComposerImpl)
                    val itemLocalMap = itemComposerImpl.p()
                    val itemNodeFactory = androidx.compose.ui.node.d.b
                    val boxContent = androidx.compose.ui.layout.d.m(layerModifier)
                    if (itemComposerImpl.a_2 !is Applier<*>) {
                        CoroutineBuilders.invalidApplier()
                    }
                    itemComposerImpl.d0()
                    if (itemComposerImpl.O) {
                        itemComposerImpl.o(itemNodeFactory)
                    } else {
                        itemComposerImpl.p0()
                    }
                    androidx.compose.runtime.d.j(itemComposerImpl, boxPolicy, androidx.compose.ui.node.d.f)
                    androidx.compose.runtime.d.j(itemComposerImpl, itemLocalMap, androidx.compose.ui.node.d.e)
                    val itemSetKeyHash = androidx.compose.ui.node.d.i_2
                    if (itemComposerImpl.O || itemComposerImpl.P() != itemKeyHash) {
                        ComposeEmitter.setCompositeKeyHash(itemKeyHash, itemComposerImpl, itemKeyHash, itemSetKeyHash)
                    }
                    ComposeEmitter.emitContent(0, boxContent, ComposerBlock(itemComposerImpl), itemComposerImpl, 2058660585)
                    val element = itemData.element
                    val value = expandedUuidState.value as String?
                    val value1 = lastClickedState.value as String?
                    ExpandableListParts.ExpandableListItem(element, false, null, AutomationSettingsUsbSelectLambda(changeState, listData, profilesState, itemIndex, viewModel, lineCountState), value, value1, shrinking, expanding, false, null, null, false, false, 0L, { measured: TimeMillisValue -> listData.setHeaderSize(measured.packedValue) }, { measured: TimeMillisValue -> listData.setContentSize(measured.packedValue) }, itemComposerImpl, 8, 0, 16134)
                    if (ComposeEmitter.endNode(itemComposerImpl, false, true, false, false)) {
                        ComposeTraceKt.traceEnd()
                    }
                }
                Unit
            }, true))
        }, composerImpl, 6, 254)
        if (ComposeEmitter.endNode(composerImpl, false, true, false, false)) {
            ComposeTraceKt.traceEnd()
        }
    }
}

// Loads the tapped profile into the view model and the expandable list, then launches the rest of the update on the main dispatcher.
class AutomationSettingsUsbSelectLambda(private val change: MutableObservableState, private val expandableListInternalData: ExpandableItemState, private val profiles: ObservableState, private val index: Int, private val usbAutomationViewModel: UsbAutomationViewModel, private val titleLineCount: ObservableState) : Function0<Any?> {
    /**
     * Clears change and resets the selected index to 0 before the new profile is published. The
     * copy is what gets published, so assigning to the published object's properties leaves the
     * entry in profiles unchanged.
     */
    override fun invoke() {
        change.value = ""
        expandableListInternalData.setSelectedIndex(0)
        val profile = (profiles.value as List<*>)[index] as UsbProfile
        val selected = profile.copy()
        usbAutomationViewModel.selectedProfile.publish(selected)
        expandableListInternalData.modeState.storeInt(selected.mode)
        expandableListInternalData.setTitle(selected.name)
        // The line count is read at tap time, so listData keeps the value current when the row was
        // tapped.
        val lineCount = (titleLineCount.value as Number).toInt()
        expandableListInternalData.titleLineCount.storeInt(lineCount)
        val application = PreciseVolumeApplication.currentApplication
        val scope = BackgroundScope.instance
        val job = JobFactory.newJob()
        val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
        // Each tap gets a new job combined with the main dispatcher. The launched job receives the
        // shared list state and the same copied profile the view model was given.
        CoroutineBuilders.launch(scope, job.plus(MainDispatcherHolder.dispatcher), null, AutomationSettingsUsbApplyProfileJob(expandableListInternalData, selected, null), 2)
    }
}
