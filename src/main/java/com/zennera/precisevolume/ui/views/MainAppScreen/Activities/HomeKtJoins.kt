@file:Suppress("UNCHECKED_CAST", "FunctionName", "ClassName", "ObjectPropertyName", "UNUSED_PARAMETER")

package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

// The names HomeKt.kt and its fragments call: the lambda classes of the lowered Home (`HomeKt$Home$N`),
// ComposableSingletons$HomeKt under its R8 name `a`, and the members they read under names the built
// classes give otherwise. A lambda whose body stands in a fragment is that fragment; the few whose
// bodies stand nowhere are written here from their captures.

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import unnamed.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.VolumePrecisionManager
import com.zennera.precisevolume.util.SharedFunctionalityVariables.HomeScreenVolumePresetsGridViewType
import com.zennera.precisevolume.util.VolumePreferencesStore
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.ActivityLauncher
import androidx.compose.ui.graphics.Color
import unnamed.AppFonts
import unnamed.VolumePresetData

// ---- the members the lowered Home reads, joined to the built members that hold them ----

/** The volume input dialog: the stream sliders open it with setSelectedIndex(stream) + setLoading(true). */
val MainViewModel.showVolumeDialog: StateFlow<Boolean> get() = loading
val MainViewModel.volumeDialogStreamType: StateFlow<Int> get() = selectedIndex
val MainViewModel.selectedStreamType: StateFlow<Int> get() = selectedIndex
/** The grid view type chooser: the presets header's grid button sets isDragging, its items clear it. */
val MainViewModel.showGridViewTypeDialog: StateFlow<Boolean> get() = isDragging
/** The activating-preset dialog: a list row's tap sets isSliding, the dialog clears it 375 ms later. */
val MainViewModel.showPresetDialog: StateFlow<Boolean> get() = isSliding
val MainViewModel.repository: SharedFunctionality get() = sharedFunctionality

val SharedFunctionality.volumeController: VolumePrecisionManager get() = volumePrecisionManager
val SharedFunctionality.presetController: VolumePrecisionManager get() = volumePrecisionManager
val SharedFunctionality.precisionController: VolumePrecisionManager get() = volumePrecisionManager
val SharedFunctionality.presets: VolumePrecisionManager get() = volumePrecisionManager
/** Persists the preset list (savePreset(null) writes the current list) and tells the screens. */
fun SharedFunctionality.save() {
    volumePrecisionManager.savePreset(null)
    AppUtils.onPresetsChanged()
}

val VolumePrecisionManager.volumeLevels: StateFlow<List<VolumePresetData>> get() = presets
val VolumePrecisionManager.voiceCallVolume: StateFlow<Float> get() = callVolumeState
val VolumePrecisionManager.systemVolume: StateFlow<Float> get() = systemVolumeState
val VolumePrecisionManager.ringVolume: StateFlow<Float> get() = ringerVolumeState
val VolumePrecisionManager.alarmVolume: StateFlow<Float> get() = alarmVolumeState
val VolumePrecisionManager.notificationVolume: StateFlow<Float> get() = notificationVolumeState
/** A stream's volume as its index: what the volume input takes for streams other than media. */
fun VolumePrecisionManager.formatVolume(stream: Int, steps: Int): Int = toStreamVolume(stream, steps)
/** The media volume in steps of the ceiling. */
fun VolumePrecisionManager.formattedMediaVolume(): Int = getVolumeSteps()
fun VolumePrecisionManager.getPreset(uuid: String): VolumePresetData? = findPresetByUuid(uuid)
fun VolumePrecisionManager.addPreset(preset: VolumePresetData?) = savePreset(preset)
fun VolumePrecisionManager.setApiVolume(stream: Int, steps: Int) = setAPIVolume(stream, steps)
fun VolumePrecisionManager.activatePreset(presetUUID: String, animated: Boolean) = activatePreset(presetUUID, animated)
fun VolumePresetData.copyWithName(uuid: String): VolumePresetData = VolumePresetData.copyWithUuid(this, uuid)

/** The preset the activating-preset dialog names: a list row's tap requests it. */
class PresetDialogRequests {
    val preset = MutableStateFlow("")
    fun requestPreset(uuid: String) { preset.value = uuid }
    /** The main screen's sheet checks (on resume): an open preset chooser closes. */
    fun trigger() = unnamed.ActivePresetDialogManager.dismissDialog()
}
private val presetDialogRequests = PresetDialogRequests()
val SharedFunctionality.dismissEvents: PresetDialogRequests get() = presetDialogRequests
val VolumePreferencesStore.presetDialogOption: StateFlow<String> get() = presetDialogRequests.preset

/** The background, as the packed colour the lowered call hands on (R8's ColorScheme field n). */
val androidx.compose.material3.ColorScheme.n: Long get() = background.value.toLong()

// Kotlin properties read through their accessors, as the decompiled fragments call them.
fun <T> MutableStateFlow<T>.setValue(value: T) { this.value = value }
fun <T> State<T>.getValue(): T = value
fun <T> MutableState<T>.setValue(value: T) { this.value = value }
/** The stream whose volume dialog is open (the view model's selected index). */
val <T> StateFlow<T>.sliderIndex: StateFlow<T> get() = this
/** R8's LazyListState.h(): the first visible item's scroll offset. */
fun LazyListState.h(): Int = firstVisibleItemScrollOffset
fun androidx.compose.ui.unit.Density.intToDp(px: Int): Float = px.toDp().value
fun unnamed.AppContextHolder.prepare() = unnamed.AppContextHolder.refresh()
fun unnamed.JsonUtil.log(x: Double, base: Double): Double = kotlin.math.log(x, base)
fun AppUtils.launchOnAsyncThread(block: suspend () -> Unit) = launchOnAsyncThread { block() }

/** The list rows' icon colours. */
val AppUtils.AccentDarkBlue: Color get() = Color(0xFF3273E4)
val AppUtils.ShadowColorB: Color get() = Color(0xFF090D10).copy(alpha = 0.8f)
val AppUtils.IconColorOnLight: Color get() = Color(0xFF090D10)
val AppUtils.IconColorOnDark: Color get() = Color.White

/** Hides the duplicate dialog; handed on to run once the dialog has closed. */
class DuplicateDismissAction(private val showDuplicateDialog: MutableState<Any?>) : () -> Unit {
    override fun invoke() { showDuplicateDialog.value = false }
}

/** The volume dialog's Set: the dialog closes with the loading flag cleared, as Cancel does. */
internal typealias HomeSetVolumeLambda = HomeLoadingOffLambda

// ---- ComposableSingletons$HomeKt (R8's `a`): the 22 lambda bodies ----

object a {
    @JvmField val a: Any = ComposableSingletonsHomeKtLambda1.content
    @JvmField val c: Any = ComposableSingletonsHomeKtLambda3.content
    @JvmField val d: Any = ComposableSingletonsHomeKtLambda4.content
    @JvmField val e: Any = ComposableSingletonsHomeKtLambda5.content
    @JvmField val f: Any = ComposableSingletonsHomeKtLambda6.content
    @JvmField val g: Any = ComposableSingletonsHomeKtLambda7.content
    @JvmField val h: Any = ComposableSingletonsHomeKtLambda8.content
    @JvmField val i: Any = ComposableSingletonsHomeKtLambda9.content
    @JvmField val j: Any = ComposableSingletonsHomeKtLambda10.content
    @JvmField val k: Any = ComposableSingletonsHomeKtLambda11.content
    @JvmField val l: Any = ComposableSingletonsHomeKtLambda12.content
    @JvmField val m: Any = ComposableSingletonsHomeKtLambda13.content
    @JvmField val n: Any = ComposableSingletonsHomeKtLambda14.content
    @JvmField val o: Any = ComposableSingletonsHomeKtLambda15.content
    @JvmField val p: Any = ComposableSingletonsHomeKtLambda16.content
    @JvmField val q: Any = ComposableSingletonsHomeKtLambda17.content
    @JvmField val r: Any = ComposableSingletonsHomeKtLambda18.content
    @JvmField val s: Any = ComposableSingletonsHomeKtLambda19.content
    @JvmField val t: Any = ComposableSingletonsHomeKtLambda20.content
    @JvmField val u: Any = ComposableSingletonsHomeKtLambda21.content
    @JvmField val v: Any = ComposableSingletonsHomeKtLambda22.content
}

/** A singleton content of `a` invoked from source form. */
@Composable
private fun content(lambda: Any, vararg args: Any?) {
    val impl = lambda as androidx.compose.runtime.internal.ComposableLambda
    when (args.size) {
        0 -> impl.invoke(currentComposer, 0)
        else -> impl.invoke(args[0], currentComposer, 0)
    }
}

// ---- the lambda classes of Home ----

/** LaunchedEffect(firstItemVisible): the fragment HomeFirstItemVisibleEffect. */
fun `HomeKt$Home$1`(vm: MainViewModel, firstItemVisible: State<Any?>, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    HomeFirstItemVisibleEffect(vm, firstItemVisible as State<Boolean>)()
}

internal typealias `HomeKt$Home$firstItemVisible$2$1` = FirstItemVisibleLambda

/** The top bar's title: the app's name. */
fun `HomeKt$Home$2`(context: Context, isPro: State<Any?>): Any = @Composable {
    Text(context.getString(R.string.app_name), fontFamily = AppFonts.title)
}

/** The top bar's actions: the fragment HomeTopBarContent (the R8 `o.o` read is LocalUriHandler). */
fun `HomeKt$Home$3`(isPro: State<Any?>, showMenu: MutableState<Any?>, uriHandler: androidx.compose.ui.platform.UriHandler, vm: MainViewModel): Any =
    @Composable { _: RowScope -> HomeTopBarContent(isPro, showMenu, uriHandler, vm)() }

/**
 * The Scaffold's body: the volume card and the presets header, then the presets as grid rows
 * (HomeItemsContent) or list rows (HomeItemLambda). The list the rows read is filled on resume
 * (HomeLifecycleObserverLambda) and when the presets change (HomeVolumePresetsLoaderLambda).
 */
fun `HomeKt$Home$4`(
    isLandscape: Boolean, vm: MainViewModel, listState: LazyListState, volumeLevels: State<Any?>, scope: CoroutineScope,
    homeGridViewType: State<Any?>, navController: androidx.navigation.NavHostController, contentToggle: MutableState<Any?>,
    launcher: androidx.activity.result.ActivityResultLauncher<Intent>, gridViewTypeChanged: MutableState<Any?>,
    context: Context, showPresetEditorDialog: MutableState<Any?>, editorTitle: MutableState<Any?>, editorText: MutableState<Any?>,
): Any = @Composable { padding: PaddingValues ->
    val list = remember { mutableStateListOf<Any>() }
    // Written from a worker thread a second after each resume (HomeLifecycleObserverLambda) and read
    // only by the loader effect, so it is a plain flag, not snapshot state.
    val justLaunched = remember { PlainFlag(true) }
    val presetList = volumeLevels as State<List<Any>>
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        val lambda = HomeLifecycleObserverLambda(scope, justLaunched, list, presetList)
        val observer = LifecycleEventObserver { owner, event -> lambda(owner, event) }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    LaunchedEffect(presetList.value) { HomeVolumePresetsLoaderLambda(justLaunched, scope, list, presetList).invoke(this) }
    val perRow = if (isLandscape) 4 else 2
    val isGrid = homeGridViewType.value == HomeScreenVolumePresetsGridViewType.GRID
    val managedLauncher = launcher as ActivityLauncher
    LazyColumn(modifier = Modifier.padding(padding), state = listState) {
        item {
            HomeExpandableSliderItemLambda(navController, vm, contentToggle, homeGridViewType as State<Any>, managedLauncher)(this)
        }
        if (isGrid) {
            val rows = (list.size + perRow - 1) / perRow
            val rowContent = HomeItemsContent(gridViewTypeChanged, list as SnapshotStateList<Any?>, perRow, vm, perRow - 1, scope, managedLauncher)
            items(rows) { index -> rowContent(this, index, c.wrap(currentComposer), 0) }
        } else {
            val row = HomeItemLambda(
                gridViewTypeChanged as MutableState<Boolean>, list as SnapshotStateList<VolumePresetData>, context,
                showPresetEditorDialog as MutableState<Boolean>, editorTitle as MutableState<String?>, editorText as MutableState<String?>,
                vm, launcher,
            )
            items(list.size) { index -> row(this, index) }
        }
        item { content(a.d, this) }
    }
}

private class PlainFlag(initial: Boolean) : MutableState<Boolean> {
    @Volatile override var value: Boolean = initial
    override fun component1(): Boolean = value
    override fun component2(): (Boolean) -> Unit = { value = it }
}

internal typealias `HomeKt$Home$5` = HomeLoadingOffLambda
internal typealias `HomeKt$Home$6` = HomeVolumeInputContent
internal typealias `HomeKt$Home$7` = HomeResetButton
internal typealias `HomeKt$Home$8` = HomeSliderTitle
internal typealias `HomeKt$Home$9` = HomeVolumeFieldRow
internal typealias `HomeKt$Home$10` = HomeClearIsDragging

fun `HomeKt$Home$11`(vm: MainViewModel): Any = @Composable { dismissThen: (() -> Unit) -> Unit -> HomeDismissButton(vm)(dismissThen) }

fun `HomeKt$Home$12`(types: List<String>, switching: MutableState<Any?>, vm: MainViewModel): Any =
    @Composable { dismissThen: (() -> Unit) -> Unit -> HomeGridViewTypeColumn(types, switching as MutableState<Boolean>, vm)(dismissThen) }

/** The activating-preset dialog can't be dismissed: it closes itself. */
object `HomeKt$Home$13` {
    @JvmField val c: () -> Any? = { }
}

/** The activating-preset dialog's text: the preset's name; HomeSlideLauncher closes the dialog 375 ms on. */
fun `HomeKt$Home$14`(scope: CoroutineScope, vm: MainViewModel, presetDialogOption: State<Any?>): Any =
    @Composable { dismissThen: (() -> Unit) -> Unit ->
        LaunchedEffect(Unit) { HomeSlideLauncher(dismissThen, scope, vm)() }
        val preset = vm.sharedFunctionality.volumePrecisionManager.findPresetByUuid(presetDialogOption.value as String)
        Text(preset?.name ?: "", fontFamily = AppFonts.body, fontSize = 16.sp)
    }

/** The dismiss lambdas of the editor, list, confirm and duplicate dialogs: each clears its own flag. */
fun `HomeKt$Home$15$1`(flag: MutableState<Any?>): () -> Any? = { flag.value = false }
fun `HomeKt$Home$19$1`(flag: MutableState<Any?>): () -> Any? = { flag.value = false }
fun `HomeKt$Home$24$1`(flag: MutableState<Any?>): () -> Any? = { flag.value = false }
internal typealias `HomeKt$Home$28$1` = DuplicateDismissAction
fun `HomeKt$Home$32$1`(flag: MutableState<Any?>): () -> Any? = HomeProErrorDismissLambda(flag as MutableState<Boolean>)

/** A dialog button: runs action after the dialog has closed. */
@Composable
private fun DialogButton(dismissThen: (() -> Unit) -> Unit, label: Any, action: () -> Unit) {
    TextButton(onClick = { dismissThen(action) }) { content(label, this) }
}

/** The preset editor's button: Cancel. */
fun `HomeKt$Home$16`(show: MutableState<Any?>): Any = @Composable { dismissThen: (() -> Unit) -> Unit ->
    DialogButton(dismissThen, a.m) { show.value = false }
}

/** The preset editor's title: the preset's name. */
fun `HomeKt$Home$17`(editorTitle: MutableState<Any?>): Any = @Composable {
    Text(editorTitle.value as String, fontFamily = AppFonts.title)
}

/**
 * The preset editor: edit the preset in its screen, overwrite chosen volumes with the current ones
 * (list dialog), duplicate it under a new name (free users up to the preset limit, else the buy-pro
 * dialog), delete it (confirm dialog).
 */
fun `HomeKt$Home$18`(
    vm: MainViewModel, editorText: MutableState<Any?>, launcher: androidx.activity.result.ActivityResultLauncher<Intent>,
    isPro: State<Any?>, volumeLevels: State<Any?>, showBuyProDialog: MutableState<Any?>, showTextInputDialog: MutableState<Any?>,
    showListDialog: MutableState<Any?>, showConfirmDialog: MutableState<Any?>, showPresetEditorDialog: MutableState<Any?>,
): Any = @Composable { dismissThen: (() -> Unit) -> Unit ->
    @Composable
    fun Option(label: String, action: () -> Unit) {
        Text(
            label, fontFamily = AppFonts.body, fontSize = 18.sp,
            modifier = Modifier.fillMaxWidth().clickable { dismissThen(action) }.padding(vertical = 12.dp)
        )
    }
    Column {
        Option(stringResource(R.string.edit_create_preset_name_edit)) {
            vm.sharedFunctionality.volumePrecisionManager.findPresetByUuid(editorText.value as String)?.let { HomeEditLaunch(it, launcher)() }
        }
        Option(stringResource(R.string.action_overwrite)) { showListDialog.value = true }
        Option(stringResource(R.string.action_duplicate)) {
            // Without pro a fourth preset needs the upgrade, as on the manage-presets screen.
            if (isPro.value as Boolean || (volumeLevels.value as List<*>).size < 3) showTextInputDialog.value = true
            else showBuyProDialog.value = true
        }
        Option(stringResource(R.string.action_delete)) { showConfirmDialog.value = true }
    }
}

/** The list dialog's button: stores the current volumes of the chosen streams into the preset. */
fun `HomeKt$Home$20`(vm: MainViewModel, editorText: MutableState<Any?>, selectedItems: SnapshotStateList<Any?>, show: MutableState<Any?>): Any =
    @Composable { dismissThen: (() -> Unit) -> Unit ->
        DialogButton(dismissThen, a.o) {
            vm.sharedFunctionality.volumePrecisionManager.updatePresetVolumes(editorText.value as String, selectedItems as SnapshotStateList<Int>)
            show.value = false
        }
    }

fun `HomeKt$Home$21`(show: MutableState<Any?>): Any = @Composable { dismissThen: (() -> Unit) -> Unit ->
    DialogButton(dismissThen, a.p) { show.value = false }
}

fun `HomeKt$Home$22`(editorTitle: MutableState<Any?>): Any = @Composable {
    Text(editorTitle.value as String, fontFamily = AppFonts.title)
}

/** The list dialog's text: the six volume types (all_volume_types_array), each checked into selectedItems by index. */
fun `HomeKt$Home$23`(selectedItems: SnapshotStateList<Any?>): Any = @Composable { _: (() -> Unit) -> Unit ->
    val types = stringArrayResource(R.array.all_volume_types_array)
    Column {
        types.forEachIndexed { index, type ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().clickable { if (!selectedItems.remove(index)) selectedItems.add(index) }
            ) {
                Checkbox(checked = index in selectedItems, onCheckedChange = null)
                Text(type, fontFamily = AppFonts.body, fontSize = 16.sp, modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}

/** The confirm dialog's button: deletes the preset. */
fun `HomeKt$Home$25`(editorText: MutableState<Any?>, show: MutableState<Any?>, vm: MainViewModel): Any =
    @Composable { dismissThen: (() -> Unit) -> Unit ->
        DialogButton(dismissThen, a.q) {
            vm.sharedFunctionality.volumePrecisionManager.deletePreset(editorText.value as String)
            show.value = false
        }
    }

fun `HomeKt$Home$26`(show: MutableState<Any?>): Any = @Composable { dismissThen: (() -> Unit) -> Unit ->
    DialogButton(dismissThen, a.r) { show.value = false }
}

fun `HomeKt$Home$27`(editorTitle: MutableState<Any?>): Any = @Composable {
    Text(editorTitle.value as String, fontFamily = AppFonts.title)
}

/** The duplicate dialog: the fragments DuplicatePresetDialogContent, HomeDuplicateDialogLambda, HomeDuplicateTextLambda. */
fun `HomeKt$Home$29`(editorText: MutableState<Any?>, show: MutableState<Any?>, vm: MainViewModel, textValueRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>): Any =
    @Composable { dismissThen: (() -> Unit) -> Unit ->
        DuplicatePresetDialogContent(editorText, show, vm, textValueRef as kotlin.jvm.internal.Ref.ObjectRef<MutableState<Any?>>)(dismissThen as (Any?) -> Any?)
    }

internal fun `HomeKt$Home$30`(show: MutableState<Any?>) = HomeDuplicateDialogLambda(show as MutableState<Boolean>)
internal fun `HomeKt$Home$31`(textValueRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>) =
    HomeDuplicateTextLambda(textValueRef as kotlin.jvm.internal.Ref.ObjectRef<MutableState<String>>)
internal typealias `HomeKt$Home$33` = HomeRecomposeLambda

fun `HomeKt$GridViewTypeChooserDialogItem$1$1`(onClick: () -> Any?): () -> Any? = GridViewTypeChooserDialogItemClickWrapper { onClick() }

/** GridViewTypeChooserDialogItem's restart lambda: the same call again. */
fun `HomeKt$GridViewTypeChooserDialogItem$3`(text: String, onClick: () -> Any?, changed: Int): (androidx.compose.runtime.Composer, Int) -> Unit =
    { composer, _ -> GridViewTypeChooserDialogItem(text, onClick, c.wrap(composer), updateChangedFlags(changed or 1)) }

/** GridViewTypeChooserDialogItem as the source-form fragments call it. */
@Composable
fun GridViewTypeChooserDialogItem(text: String, onClick: () -> Unit) =
    GridViewTypeChooserDialogItem(text, onClick, c.wrap(currentComposer), 0)
