/*
 * Builds the home screen of a volume app. Home reads pro status, the volume cap, stream levels,
 * the grid type and several dialog flags from DataRepository, MainViewModel and its repository. It
 * then hands them to Scaffolds.Scaffold through a title lambda, an actions lambda and a body
 * lambda. Local Boolean and String holders are each created once through the g6.P comparison and
 * passed both to the body lambda and to a chain of Dialogs.AppDialog calls, so the screen's parts
 * share state only through those holders. Each dialog is built only while its flag reads true,
 * except the buy-pro dialog, which is always called with its visibility as an argument.
 * GridViewTypeChooserDialogItem lays out one full-width row of text whose modifier is built from
 * its onClick.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import android.content.Context
import android.content.res.Configuration

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.lazy.f
import androidx.compose.material3.g1
import androidx.compose.material3.l
import androidx.compose.runtime.c
import androidx.compose.runtime.e
import androidx.compose.ui.node.d
import androidx.compose.ui.platform.i
import androidx.compose.ui.platform.o

import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.data.Locals
import com.zennera.precisevolume.data.injection.DataRepository
import com.zennera.precisevolume.ui.Scaffolds
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialogType
import com.zennera.precisevolume.ui.general.dialogs.Dialogs
import com.zennera.precisevolume.viewmodels.MainViewModel

import kotlin.coroutines.EmptyCoroutineContext

import unnamed.AppColors
import unnamed.NavBarViewModel
import unnamed.a20
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.unit.Density
import unnamed.br1
import unnamed.c10
import unnamed.cy
import unnamed.d62
import unnamed.e3
import androidx.compose.runtime.Applier
import unnamed.f32
import androidx.navigation.NavHostController
import unnamed.ff
import unnamed.fs
import unnamed.g6
import unnamed.gj2
import unnamed.gr0
import unnamed.gv3
import unnamed.hf2
import unnamed.j72
import unnamed.js0
import unnamed.k10
import unnamed.kj2
import unnamed.o71
import androidx.compose.runtime.Composer
import unnamed.r21
import unnamed.v35
import unnamed.vv1
import unnamed.x91
import unnamed.AppFonts

fun Home(
    activity: MainActivityKotlin,
    navController: NavHostController,
    mainViewModel: MainViewModel,
    navBarViewModel: NavBarViewModel,
    manageActivityResultLauncher: ActivityResultLauncher<Intent>,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as c
    composerImpl.b0(-1333636525)
    if (gv3.x()) {
        gv3.I("com.zennera.precisevolume.ui.views.MainAppScreen.Activities.Home (Home.kt:124)")
    }
    // Pro status gates the volume cap below and is also passed to the title, actions and preset
    // editor lambdas.
    val isPro = androidx.lifecycle.compose.a.a(DataRepository.isPro, composerImpl)
    composerImpl.a0(773894976)
    composerImpl.a0(-492369756)
    val scopeSlot = composerImpl.P()
    val empty = g6.P
    // The value read is kept unless it equals g6.P, the marker compared against throughout this
    // file. In that case a new holder is built from js0.v on an EmptyCoroutineContext, and the
    // coroutine scope is taken from that holder's c field.
    val scopeHolder = if (scopeSlot == empty) {
        e3.f(js0.v(EmptyCoroutineContext, composerImpl), composerImpl)
    } else {
        scopeSlot
    }
    composerImpl.t(false)
    val coroutineScope = (scopeHolder as e).c
    composerImpl.t(false)
    val context = composerImpl.m(i.b) as Context
    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; the resulting flag goes only to the
    // body lambda.
    val isLandscape = (composerImpl.m(i.a) as Configuration).orientation == 2
    val keyboardController = composerImpl.m(o.o) as gj2
    composerImpl.a0(-492369756)
    var contentToggleSlot = composerImpl.P()
    val policy = j72.a
    // Every holder below follows this pattern: only when the read value equals g6.P is a holder
    // made by br1.p0 with an initial value and policy j72.a, then passed to m0. Otherwise the
    // value already read is cast to x91 and used.
    if (contentToggleSlot == empty) {
        contentToggleSlot = br1.p0(false, policy)
        composerImpl.m0(contentToggleSlot)
    }
    composerImpl.t(false)
    val contentToggle = contentToggleSlot as x91
    val maxVolumePercent = androidx.lifecycle.compose.a.a(DataRepository.maxVolumePercent, composerImpl)
    // This is the cap handed to the volume dialog. Non-pro users get 100 whatever is stored, while
    // pro users get the stored percent, e.g. 150 stays 150. If the stored number is fractional,
    // toInt drops the fraction.
    val maxVolume = if (isPro.value as Boolean) (maxVolumePercent.value as Number).toInt() else 100
    val volumeDialogStreamType = androidx.lifecycle.compose.a.a(mainViewModel.volumeDialogStreamType, composerImpl)
    val repository = mainViewModel.repository
    // The levels come from the repository's volume controller and reach both the body lambda and
    // the preset editor lambda.
    val volumeLevels = androidx.lifecycle.compose.a.a(repository.volumeController.volumeLevels, composerImpl)
    val showGridViewTypeDialog = androidx.lifecycle.compose.a.a(mainViewModel.showGridViewTypeDialog, composerImpl)
    val showPresetDialog = androidx.lifecycle.compose.a.a(mainViewModel.showPresetDialog, composerImpl)
    val presetDialogOption = androidx.lifecycle.compose.a.a(repository.preferences.presetDialogOption, composerImpl)
    composerImpl.a0(-492369756)
    var showTopBarMenuSlot = composerImpl.P()
    if (showTopBarMenuSlot == empty) {
        showTopBarMenuSlot = br1.p0(false, policy)
        composerImpl.m0(showTopBarMenuSlot)
    }
    composerImpl.t(false)
    val showTopBarMenu = showTopBarMenuSlot as x91
    // The list state starts at index 0; the body lambda receives it and the derived flag below
    // reads it.
    val listState = f.a(0, composerImpl, 3)
    val density = composerImpl.m(o.e) as Density
    composerImpl.a0(-492369756)
    var firstItemVisibleSlot = composerImpl.P()
    if (firstItemVisibleSlot == empty) {
        // Built by br1.K only in the g6.P branch, so the lambda captures the listState and density
        // read on the pass that created it.
        firstItemVisibleSlot = br1.K(`HomeKt$Home$firstItemVisible$2$1`(listState, density))
        composerImpl.m0(firstItemVisibleSlot)
    }
    composerImpl.t(false)
    val firstItemVisible = firstItemVisibleSlot as d62
    // js0.c gets the current Boolean of firstItemVisible as its first argument, with a block
    // holding mainViewModel and the derived holder itself.
    js0.c(firstItemVisible.value as Boolean, `HomeKt$Home$1`(mainViewModel, firstItemVisible, null), composerImpl, 64)
    composerImpl.a0(-492369756)
    var rememberedFlagSlot = composerImpl.P()
    if (rememberedFlagSlot == empty) {
        rememberedFlagSlot = br1.p0(false, policy)
        composerImpl.m0(rememberedFlagSlot)
    }
    composerImpl.t(false)
    val rememberedFlag = rememberedFlagSlot as x91
    // The grid type preference is passed only to the body lambda, which also gets
    // gridViewTypeChanged below.
    val homeGridViewType = androidx.lifecycle.compose.a.a(repository.preferences.homeGridViewType, composerImpl)
    composerImpl.a0(-492369756)
    // This flag is shared by the body lambda and the grid type dialog's content lambda.
    var gridViewTypeChangedSlot = composerImpl.P()
    if (gridViewTypeChangedSlot == empty) {
        gridViewTypeChangedSlot = br1.p0(false, policy)
        composerImpl.m0(gridViewTypeChangedSlot)
    }
    composerImpl.t(false)
    val gridViewTypeChanged = gridViewTypeChangedSlot as x91
    composerImpl.a0(-492369756)
    var rememberedToggleSlot = composerImpl.P()
    if (rememberedToggleSlot == empty) {
        rememberedToggleSlot = br1.p0(false, policy)
        composerImpl.m0(rememberedToggleSlot)
    }
    composerImpl.t(false)
    val rememberedToggle = rememberedToggleSlot as x91
    composerImpl.a0(-492369756)
    // editorTitle and editorText start as empty strings. They are shared by the body, the preset
    // editor and the list, confirm and text input dialogs, and the text input dialog seeds its own
    // field from editorTitle.
    var editorTitleSlot = composerImpl.P()
    if (editorTitleSlot == empty) {
        editorTitleSlot = br1.p0("", policy)
        composerImpl.m0(editorTitleSlot)
    }
    composerImpl.t(false)
    val editorTitle = editorTitleSlot as x91
    composerImpl.a0(-492369756)
    var editorTextSlot = composerImpl.P()
    if (editorTextSlot == empty) {
        editorTextSlot = br1.p0("", policy)
        composerImpl.m0(editorTextSlot)
    }
    composerImpl.t(false)
    val editorText = editorTextSlot as x91
    composerImpl.a0(-492369756)
    // The body lambda and the preset editor dialog's own lambdas receive this flag, and it gates
    // the editor dialog further down.
    var showPresetEditorDialogSlot = composerImpl.P()
    if (showPresetEditorDialogSlot == empty) {
        showPresetEditorDialogSlot = br1.p0(false, policy)
        composerImpl.m0(showPresetEditorDialogSlot)
    }
    composerImpl.t(false)
    val showPresetEditorDialog = showPresetEditorDialogSlot as x91
    composerImpl.a0(-492369756)
    var showListDialogSlot = composerImpl.P()
    if (showListDialogSlot == empty) {
        showListDialogSlot = br1.p0(false, policy)
        composerImpl.m0(showListDialogSlot)
    }
    composerImpl.t(false)
    val showListDialog = showListDialogSlot as x91
    composerImpl.a0(-492369756)
    var showConfirmDialogSlot = composerImpl.P()
    if (showConfirmDialogSlot == empty) {
        showConfirmDialogSlot = br1.p0(false, policy)
        composerImpl.m0(showConfirmDialogSlot)
    }
    composerImpl.t(false)
    val showConfirmDialog = showConfirmDialogSlot as x91
    composerImpl.a0(-492369756)
    var showTextInputDialogSlot = composerImpl.P()
    if (showTextInputDialogSlot == empty) {
        showTextInputDialogSlot = br1.p0(false, policy)
        composerImpl.m0(showTextInputDialogSlot)
    }
    composerImpl.t(false)
    val showTextInputDialog = showTextInputDialogSlot as x91
    composerImpl.a0(-492369756)
    // Besides the buy-pro dialog call at the end, only the preset editor's content lambda receives
    // this holder.
    var showBuyProDialogSlot = composerImpl.P()
    if (showBuyProDialogSlot == empty) {
        showBuyProDialogSlot = br1.p0(false, policy)
        composerImpl.m0(showBuyProDialogSlot)
    }
    composerImpl.t(false)
    val showBuyProDialog = showBuyProDialogSlot as x91
    if (gv3.x()) {
        gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)")
    }
    // The scheme's n color becomes the Scaffold container color.
    val colorScheme = composerImpl.m(l.a) as fs
    if (gv3.x()) {
        gv3.H()
    }
    val containerColor = colorScheme.n
    val titleContent = cy.E(composerImpl, 1917192248, `HomeKt$Home$2`(context, isPro))
    val navigationContent = a.a
    // The actions lambda gets isPro, the top bar menu flag, the keyboard controller and the view
    // model.
    val actionsContent = cy.E(composerImpl, -156828554, `HomeKt$Home$3`(isPro, showTopBarMenu, keyboardController, mainViewModel))
    // The title string is empty, and the title, navigation and actions slots are filled by
    // lambdas. The body lambda receives fourteen values, among them the coroutine scope,
    // navController, the activity result launcher and the editor holders.
    Scaffolds.Scaffold(
        "",
        titleContent,
        navigationContent,
        actionsContent,
        containerColor,
        0L,
        false,
        false,
        cy.E(
            composerImpl, -1046913263,
            `HomeKt$Home$4`(
                isLandscape, mainViewModel, listState, volumeLevels, coroutineScope, homeGridViewType,
                navController, contentToggle, manageActivityResultLauncher, gridViewTypeChanged, context,
                showPresetEditorDialog, editorTitle, editorText
            )
        ),
        composerImpl,
        100666806,
        224
    )
    // Each dialog below is composed after the Scaffold and only while its flag reads true.
    val showVolumeDialog = androidx.lifecycle.compose.a.a(mainViewModel.showVolumeDialog, composerImpl)
    composerImpl.a0(-412284495)
    if (showVolumeDialog.value as Boolean) {
        composerImpl.a0(-492369756)
        var volumeTextSlot = composerImpl.P()
        val volumeController = repository.volumeController
        // The initial text for the volume field is built only in the g6.P branch. When the read
        // value is not g6.P, the stored holder is kept and this when is skipped.
        if (volumeTextSlot == empty) {
            // decimals from r21.e() goes to kj2.r together with each stream's level before
            // formatVolume. Stream 3, and any value outside 0 to 5 such as 8, uses
            // formattedMediaVolume instead.
            val decimals = r21.e()
            // Stream types as in AudioManager: 0 voice call, 1 system, 2 ring, 3 music, 4 alarm, 5 notification
            val volume = when ((mainViewModel.selectedStreamType.value as Number).toInt()) {
                0 -> volumeController.formatVolume(0, kj2.r(decimals, (volumeController.voiceCallVolume.value as Number).toFloat()))
                1 -> volumeController.formatVolume(1, kj2.r(decimals, (volumeController.systemVolume.value as Number).toFloat()))
                2 -> volumeController.formatVolume(2, kj2.r(decimals, (volumeController.ringVolume.value as Number).toFloat()))
                3 -> volumeController.formattedMediaVolume()
                4 -> volumeController.formatVolume(4, kj2.r(decimals, (volumeController.alarmVolume.value as Number).toFloat()))
                5 -> volumeController.formatVolume(5, kj2.r(decimals, (volumeController.notificationVolume.value as Number).toFloat()))
                else -> volumeController.formattedMediaVolume()
            }
            volumeTextSlot = br1.p0(volume.toString(), policy)
            composerImpl.m0(volumeTextSlot)
        }
        composerImpl.t(false)
        val volumeText = volumeTextSlot as x91
        // The earlier decimals value exists only inside the branch above, so it is read again here
        // for the title lambda.
        val decimals = r21.e()
        composerImpl.a0(-492369756)
        var streamMaxVolumeSlot = composerImpl.P()
        if (streamMaxVolumeSlot == empty) {
            // The stream max comes from AudioManager.getStreamMaxVolume for
            // volumeDialogStreamType, not selectedStreamType, and is stored once through the same
            // g6.P branch.
            streamMaxVolumeSlot = volumeController.audioManager.getStreamMaxVolume((volumeDialogStreamType.value as Number).toInt())
            composerImpl.m0(streamMaxVolumeSlot)
        }
        composerImpl.t(false)
        val streamMaxVolume = (streamMaxVolumeSlot as Number).toInt()
        val dialogColor = (composerImpl.m(Locals.LocalAppColors) as AppColors).dialogColor
        // The second and seventh arguments share volumeText and the dialog stream type. Only the
        // seventh gets maxVolume and streamMaxVolume, while the dismiss handler and two other
        // lambdas get just mainViewModel.
        Dialogs.AppDialog(
            `HomeKt$Home$5`(mainViewModel),
            cy.E(composerImpl, 139691308, `HomeKt$Home$6`(volumeText, volumeDialogStreamType, mainViewModel, decimals)),
            null,
            cy.E(composerImpl, -524301010, `HomeKt$Home$7`(mainViewModel)),
            null,
            cy.E(composerImpl, -1130655373, `HomeKt$Home$8`(mainViewModel)),
            cy.E(composerImpl, 627194161, `HomeKt$Home$9`(volumeText, volumeDialogStreamType, maxVolume, streamMaxVolume, mainViewModel)),
            null,
            dialogColor,
            0L,
            0L,
            0L,
            0.0f,
            null,
            null,
            false,
            null,
            composerImpl,
            1772592,
            0,
            130708
        )
    }
    // k10.i receives the composer, false, a key and the flag holder, and its Boolean result gates
    // the grid type dialog. The same call shape gates each dialog that follows.
    if (k10.i(composerImpl, false, -412278918, showGridViewTypeDialog) as Boolean) {
        // The choices come from the home_grid_view_types array resource, passed through gr0.H and
        // ff.D0. The content lambda gets them together with gridViewTypeChanged and the view
        // model.
        val gridViewTypes = ff.D0(gr0.H(R.array.home_grid_view_types, composerImpl))
        Dialogs.AppDialog(
            `HomeKt$Home$10`(mainViewModel),
            cy.E(composerImpl, 825479317, `HomeKt$Home$11`(mainViewModel)),
            null,
            a.h,
            null,
            a.i,
            cy.E(composerImpl, 1164285786, `HomeKt$Home$12`(gridViewTypes, gridViewTypeChanged, mainViewModel)),
            null,
            0L,
            0L,
            0L,
            0L,
            0.0f,
            null,
            null,
            false,
            null,
            composerImpl,
            1772592,
            0,
            130964
        )
    }
    // The dismiss argument here is the c field of HomeKt$Home$13 rather than an instance built in
    // this call. The content lambda gets the coroutine scope, the view model and
    // presetDialogOption.
    if (k10.i(composerImpl, false, -412276833, showPresetDialog) as Boolean) {
        Dialogs.AppDialog(
            `HomeKt$Home$13`.c,
            a.j,
            null,
            a.k,
            null,
            a.l,
            cy.E(composerImpl, 1407822649, `HomeKt$Home$14`(coroutineScope, mainViewModel, presetDialogOption)),
            null,
            0L,
            0L,
            0L,
            0L,
            0.0f,
            null,
            null,
            false,
            null,
            composerImpl,
            1772598,
            196608,
            98196
        )
    }
    if (k10.i(composerImpl, false, -412275310, showPresetEditorDialog) as Boolean) {
        composerImpl.a0(-1633974125)
        // The dismiss handler is rebuilt when g reports true for the flag holder or when g6.P was
        // read; otherwise the stored handler is reused. The list, confirm, text input and buy-pro
        // dialogs repeat this pattern with their own holders.
        val editorDialogChanged = composerImpl.g(showPresetEditorDialog)
        var dismissSlot = composerImpl.P()
        if (editorDialogChanged || dismissSlot == empty) {
            dismissSlot = `HomeKt$Home$15$1`(showPresetEditorDialog)
            composerImpl.m0(dismissSlot)
        }
        val onDismiss = dismissSlot as Function0<Any?>
        composerImpl.t(false)
        // The editor content lambda is the only one that receives the buy-pro, text input, list
        // and confirm flags together. Along with them it gets its own flag, isPro, volumeLevels
        // and the launcher.
        Dialogs.AppDialog(
            onDismiss,
            cy.E(composerImpl, 1312553043, `HomeKt$Home$16`(showPresetEditorDialog)),
            null,
            a.n,
            null,
            cy.E(composerImpl, 280104666, `HomeKt$Home$17`(editorTitle)),
            cy.E(
                composerImpl, 1651359512,
                `HomeKt$Home$18`(
                    mainViewModel, editorText, manageActivityResultLauncher, isPro, volumeLevels,
                    showBuyProDialog, showTextInputDialog, showListDialog, showConfirmDialog, showPresetEditorDialog
                )
            ),
            null,
            0L,
            0L,
            0L,
            0L,
            0.0f,
            null,
            null,
            false,
            null,
            composerImpl,
            1772592,
            0,
            130964
        )
    }
    if (k10.i(composerImpl, false, -412271294, showListDialog) as Boolean) {
        composerImpl.a0(-492369756)
        var selectedItemsSlot = composerImpl.P()
        // One collection, created in the g6.P branch, is shared by the list dialog's second and
        // seventh lambdas.
        if (selectedItemsSlot == empty) {
            selectedItemsSlot = androidx.compose.runtime.snapshots.e<Any?>() // mended: the shared join e is generic
            composerImpl.m0(selectedItemsSlot)
        }
        composerImpl.t(false)
        val selectedItems = selectedItemsSlot as androidx.compose.runtime.snapshots.e<Any?> // mended: the shared join e is generic
        // Besides gating this block, the flag's value is also passed as a late AppDialog argument.
        val listDialogVisible = showListDialog.value as Boolean
        val dialogColor = (composerImpl.m(Locals.LocalAppColors) as AppColors).dialogColor
        composerImpl.a0(-1633973430)
        val listDialogChanged = composerImpl.g(showListDialog)
        var dismissSlot = composerImpl.P()
        if (listDialogChanged || dismissSlot == empty) {
            dismissSlot = `HomeKt$Home$19$1`(showListDialog)
            composerImpl.m0(dismissSlot)
        }
        val onDismiss = dismissSlot as Function0<Any?>
        composerImpl.t(false)
        Dialogs.AppDialog(
            onDismiss,
            cy.E(composerImpl, 1556089906, `HomeKt$Home$20`(mainViewModel, editorText, selectedItems, showListDialog)),
            null,
            cy.E(composerImpl, -885367884, `HomeKt$Home$21`(showListDialog)),
            null,
            cy.E(composerImpl, 523641529, `HomeKt$Home$22`(editorTitle)),
            cy.E(composerImpl, 1894896375, `HomeKt$Home$23`(selectedItems)),
            null,
            dialogColor,
            0L,
            0L,
            0L,
            0.0f,
            null,
            null,
            false,
            listDialogVisible,
            composerImpl,
            1772592,
            0,
            65172
        )
    }
    if (k10.i(composerImpl, false, -412266627, showConfirmDialog) as Boolean) {
        // The second lambda gets editorText, this dialog's flag and the view model, while the
        // content slot uses the fixed a.s.
        val dialogColor = (composerImpl.m(Locals.LocalAppColors) as AppColors).dialogColor
        composerImpl.a0(-1633968904)
        val confirmDialogChanged = composerImpl.g(showConfirmDialog)
        var dismissSlot = composerImpl.P()
        if (confirmDialogChanged || dismissSlot == empty) {
            dismissSlot = `HomeKt$Home$24$1`(showConfirmDialog)
            composerImpl.m0(dismissSlot)
        }
        val onDismiss = dismissSlot as Function0<Any?>
        composerImpl.t(false)
        Dialogs.AppDialog(
            onDismiss,
            cy.E(composerImpl, 1799626769, `HomeKt$Home$25`(editorText, showConfirmDialog, mainViewModel)),
            null,
            cy.E(composerImpl, -641831021, `HomeKt$Home$26`(showConfirmDialog)),
            null,
            cy.E(composerImpl, 767178392, `HomeKt$Home$27`(editorTitle)),
            a.s,
            null,
            dialogColor,
            0L,
            0L,
            0L,
            0.0f,
            null,
            null,
            false,
            null,
            composerImpl,
            1772592,
            0,
            130708
        )
    }
    if (k10.i(composerImpl, false, -412264214, showTextInputDialog) as Boolean) {
        // The element field of textValueRef carries the text holder, so the second and seventh
        // lambdas share one reference.
        val textValueRef = k10.r(composerImpl, -492369756)
        var textValueSlot = composerImpl.P()
        if (textValueSlot == empty) {
            // The field is seeded once from editorTitle's current String through c10.b, inside the
            // g6.P branch.
            textValueSlot = br1.p0(c10.b(editorTitle.value as String), policy)
            composerImpl.m0(textValueSlot)
        }
        composerImpl.t(false)
        textValueRef.element = textValueSlot
        val dialogColor = (composerImpl.m(Locals.LocalAppColors) as AppColors).dialogColor
        composerImpl.a0(-1633966354)
        val textInputDialogChanged = composerImpl.g(showTextInputDialog)
        var dismissSlot = composerImpl.P()
        if (textInputDialogChanged || dismissSlot == empty) {
            dismissSlot = `HomeKt$Home$28$1`(showTextInputDialog)
            composerImpl.m0(dismissSlot)
        }
        val onDismiss = dismissSlot as Function0<Any?>
        composerImpl.t(false)
        Dialogs.AppDialog(
            onDismiss,
            cy.E(composerImpl, 2043163632, `HomeKt$Home$29`(editorText, showTextInputDialog, mainViewModel, textValueRef)),
            null,
            cy.E(composerImpl, -398294158, `HomeKt$Home$30`(showTextInputDialog)),
            null,
            a.v,
            cy.E(composerImpl, -1912997195, `HomeKt$Home$31`(textValueRef)),
            null,
            dialogColor,
            0L,
            0L,
            0L,
            0.0f,
            null,
            null,
            false,
            null,
            composerImpl,
            1772592,
            0,
            130708
        )
    }
    composerImpl.t(false)
    // The buy-pro dialog is called on every pass whatever the flag holds. The flag is passed as
    // its first argument together with the MAX_VOLUME_PRESETS type.
    val buyProDialogVisible = showBuyProDialog.value as Boolean
    val type = BuyProErrorDialogType.MAX_VOLUME_PRESETS
    composerImpl.a0(-1633964023)
    val buyProDialogChanged = composerImpl.g(showBuyProDialog)
    var buyProDismissSlot = composerImpl.P()
    if (buyProDialogChanged || buyProDismissSlot == empty) {
        buyProDismissSlot = `HomeKt$Home$32$1`(showBuyProDialog)
        composerImpl.m0(buyProDismissSlot)
    }
    val onBuyProDismiss = buyProDismissSlot as Function0<Any?>
    composerImpl.t(false)
    Dialogs.BuyProErrorDialog(buyProDialogVisible, type, onBuyProDismiss, composerImpl, 48, 0)
    if (gv3.x()) {
        gv3.H()
    }
    val scopeUpdate = composerImpl.x()
    if (scopeUpdate != null) {
        // The stored lambda holds every argument of Home except the composer, including the
        // original changed value.
        scopeUpdate.d = `HomeKt$Home$33`(activity, navController, mainViewModel, navBarViewModel, manageActivityResultLauncher, changed)
    }
}

/**
 * Draws one option as a row of text spanning the full width, with a row modifier built from
 * onClick.
 */
fun GridViewTypeChooserDialogItem(
    text: String,
    onClick: Function0<Any?>,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as c
    composerImpl.b0(1639514838)
    // Bits 0xe carry the state of text: when the caller left them zero, g(text) sets 4 if true or
    // 2 if false. Bits 0x70 do the same for onClick with 32 or 16.
    val dirtyText = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(text)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x70) == 0) dirtyText or (if (composerImpl.i(onClick)) 32 else 16) else dirtyText
    // For example, changed 0 with g and i both false gives 2 or 16 = 18, and 18 and 0x5b is 18, so
    // the body is skipped when G() is true. If g is true instead, dirty is 20, and 20 and 0x5b is
    // 16, so the body runs.
    if ((dirty and 0x5b) == 18 && composerImpl.G()) {
        composerImpl.U()
    } else {
        if (gv3.x()) {
            gv3.I("com.zennera.precisevolume.ui.views.MainAppScreen.Activities.GridViewTypeChooserDialogItem (Home.kt:1094)")
        }
        val baseModifier = o71.b
        val fillWidthModifier = q.e(baseModifier, 1.0f)
        composerImpl.a0(-1633963808)
        val clickChanged = composerImpl.i(onClick)
        var clickSlot = composerImpl.P()
        // The click handler is rebuilt when i(onClick) is true or g6.P was read, and otherwise
        // reused.
        if (clickChanged || clickSlot == g6.P) {
            clickSlot = `HomeKt$GridViewTypeChooserDialogItem$1$1`(onClick)
            composerImpl.m0(clickSlot)
        }
        val clickHandler = clickSlot as Function0<Any?>
        composerImpl.t(false)
        val rowModifier = androidx.compose.foundation.e.i(fillWidthModifier, clickHandler)
        val verticalAlignment = g6.I
        composerImpl.a0(693286680)
        // The measure policy combines androidx.compose.foundation.layout.a.a with the g6.I
        // vertical alignment.
        val measurePolicy = vv1.a(androidx.compose.foundation.layout.a.a, verticalAlignment, composerImpl, 48)
        composerImpl.a0(-1323940314)
        val compositeKeyHash = a20.z(composerImpl)
        val localMap = composerImpl.p()
        val nodeConstructor = d.b
        val skippableContent = androidx.compose.ui.layout.d.m(rowModifier)
        // When a_2 is not an Applier, a20.L() runs and a NullPointerException is thrown, so
        // nothing below executes.
        if (composerImpl.a_2 !is Applier<*>) {
            a20.L()
            throw NullPointerException()
        }
        composerImpl.d0()
        // The O flag chooses between calling o with d.b and calling p0. Either way, the measure
        // policy and the local map are written next.
        if (composerImpl.O) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.d.j(composerImpl, measurePolicy, d.f)
        androidx.compose.runtime.d.j(composerImpl, localMap, d.e)
        val setCompositeKeyHash = d.i_2
        // The key hash is written only when O is set or the read value differs from it.
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            hf2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        hf2.n(0, skippableContent, f32(composerImpl), composerImpl, 2058660585)
        val padding = 12f
        // Three of the padding values are 12 and one is 0, with 4 passed last.
        val textModifier = androidx.compose.foundation.layout.b.u(baseModifier, padding, padding, 0.0f, padding, 4)
        val fontFamily = AppFonts.a
        // The text uses 18 passed to v35.T and the AppFonts.a family, and the flag word carries
        // the dirty bits of text through and 0xe.
        g1.b(
            text, textModifier, 0L, v35.T(18), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, (dirty and 0xe) or 0x180c30, 0, 130996
        )
        if (hf2.t(composerImpl, false, true, false, false)) {
            gv3.H()
        }
    }
    // As in Home, the stored lambda keeps text, onClick and the original changed value.
    val scopeUpdate = composerImpl.x()
    if (scopeUpdate != null) {
        scopeUpdate.d = `HomeKt$GridViewTypeChooserDialogItem$3`(text, onClick, changed)
    }
}
