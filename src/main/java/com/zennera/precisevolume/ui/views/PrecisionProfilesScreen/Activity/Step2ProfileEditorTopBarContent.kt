/*
 * Composes the profile editor's top app bar. Each invoke wraps the title and the navigation
 * composables in adapter objects and builds an actions lambda. It then passes them, a colour set
 * and scrollBehavior to h.a. The actions lambda draws two buttons. The first runs
 * viewModel.recalibrate with Step2ProfileEditorSingletons.actionIcon. The second sets show3DotMenu
 * true, and its content draws both ProfileEditorMenuItems and the More icon. show3DotMenu is the
 * only flag shared between the opening action and the menu's dismiss handler.
 * showForceActivateMenu is passed through unchanged to the menu.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.f0
import androidx.compose.material3.h
import androidx.compose.ui.platform.o
import com.zennera.precisevolume.data.CustomColorsPalette.localCustomColorsPalette as LocalExtendedColors
import com.zennera.precisevolume.ui.theme.AppTheme
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.ComposeConstants
import unnamed.Composer
import unnamed.CustomColors as ExtendedColors
import unnamed.Function2
import unnamed.MenuIcons
import androidx.compose.runtime.MutableState as MutableValueState
import unnamed.NavController
import unnamed.ObservableState
import unnamed.PrecisionProfile
import kotlin.Function3 as ThreeArgFunction
import androidx.compose.material3.TopAppBarScrollBehavior
import unnamed.UriHandler

internal class Step2ProfileEditorTopBarContent(
    private val topAppBarElementColor: Long,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val currentlyEditingProfile: ObservableState<PrecisionProfile>,
    private val navController: NavController,
    private val show3DotMenu: MutableValueState<Boolean>,
    private val viewModel: PrecisionProfilesViewModel,
    private val showForceActivateMenu: MutableValueState<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val browserLauncher = ProfileEditorTitleLambda(currentlyEditingProfile)
        val render = ProfileEditorNavigationLambda(navController)
        // Only the composer argument is used. The UriHandler is read once from composerImpl.m(o.o)
        // before either button is built and is handed down to ProfileEditorMenuItems.
        val executeCallback: ThreeArgFunction<Any?, Composer, Int, Unit> = { _, composer, _ ->
            val composerImpl = composer as androidx.compose.runtime.c
            val uriHandler = composerImpl.m(o.o) as UriHandler
            androidx.compose.material3.d.m(viewModel.let { ProfileEditorMenuToggle(it) }, null, false, null, null, Step2ProfileEditorSingletons.actionIcon, composerImpl, 196608, 30)
            // Click handler is remembered per show3DotMenu
            composerImpl.a0(-1513725353)
            val changed = composerImpl.g(show3DotMenu)
            var onMoreClick = composerImpl.P()
            if (changed || onMoreClick === ComposeConstants.EMPTY) {
                // The same keying is used as for the dismiss handler in ProfileEditorMenuItems, so
                // the opening and closing actions are both rebuilt from the current show3DotMenu
                // holder and always act on one flag.
                onMoreClick = ProfileEditorMenuOpen(show3DotMenu)
                composerImpl.m0(onMoreClick)
            }
            composerImpl.t(false)
            androidx.compose.material3.d.m(onMoreClick as Function0<Any?>, null, false, null, null, { menuComposer, _ ->
                AppTheme(false, false, false, true, { columnComposer, _ ->
                    ProfileEditorMenuItems(show3DotMenu, showForceActivateMenu, uriHandler, columnComposer)
                }, menuComposer, 27648, 7)
                f0.a(MenuIcons.more(), "More", null, 0L, menuComposer, 48, 12)
            }, composerImpl, 196608, 30)
        }
        // p1 must be an androidx.compose.runtime.c; any other Composer throws ClassCastException
        // here, and p2 is never read.
        val composerImpl = p1 as androidx.compose.runtime.c
        // The colour call gets topAppBarElementColor for its first two arguments and the palette's
        // contentColor, looked up through LocalExtendedColors, for the next three.
        h.a(browserLauncher, null, render, executeCallback, null, androidx.compose.material3.d.z(
            topAppBarElementColor, topAppBarElementColor,
            (composerImpl.m(LocalExtendedColors) as ExtendedColors).contentColor,
            (composerImpl.m(LocalExtendedColors) as ExtendedColors).contentColor,
            (composerImpl.m(LocalExtendedColors) as ExtendedColors).contentColor,
            composerImpl
        ), scrollBehavior, composerImpl, 3462, 18)
    }
}
