/*
 * Builds the top bar's action area. A remembered boolean state, created false with
 * StateEqualityPolicy, tracks whether the 3-dot menu is open. A click action made by
 * TopAppBarMenuAction from that state is remembered next to it. The action and a content lambda
 * wrapping MoreMenuButtonContent are then passed to a material3 call. Because the state is created
 * here and handed down, MoreMenuButtonContent and MoreMenuContent read and write this same
 * instance.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.d
import androidx.compose.runtime.c
import unnamed.ActionRowScope
import unnamed.ComposableLambda
import unnamed.ComposeTracing
import unnamed.Composer
import unnamed.ComposerSlots
import unnamed.MutableBooleanState
import unnamed.StateEqualityPolicy
import unnamed.StateFactory

class TopAppBarActionsContent(
    private val showDefaultFallbackProfileEditor: MutableBooleanState
): Function3<ActionRowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ActionRowScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0x51) == 16 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.begin("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step1_ProfilesList.<anonymous>.<anonymous> (Step1_ProfilesList.kt:172)")
            }
            val composerImpl = composer as c
            // Remembered visibility of the 3-dot menu
            composerImpl.a0(-492369756)
            var menuState = composerImpl.P()
            val empty = ComposerSlots.EMPTY
            if (menuState === empty) {
                // It starts false, so the menu is closed until the first click. The instance is
                // then stored, so later passes find it instead of creating a fresh closed state.
                menuState = StateFactory.create(
                    false,
                    StateEqualityPolicy.INSTANCE
                )
                composerImpl.m0(menuState)
            }
            composerImpl.t(false)
            // This one instance is shared by the click action below and the button content, so a
            // click and a dismissal act on the same value.
            val show3DotMenu = menuState as MutableBooleanState
            // Click action, recreated when the menu state changes
            composerImpl.a0(-2072822356)
            val menuStateChanged = composerImpl.g(show3DotMenu)
            var menuAction = composerImpl.P()
            // A new TopAppBarMenuAction is made only when composerImpl.g(show3DotMenu) returns
            // true or no action is stored yet, so the click handler always wraps the current state
            // object.
            if (menuStateChanged || menuAction === empty) {
                menuAction = TopAppBarMenuAction(show3DotMenu)
                composerImpl.m0(menuAction)
            }
            composerImpl.t(false)
            // Only showDefaultFallbackProfileEditor comes from outside; show3DotMenu is the
            // locally remembered state.
            val buttonContent = ComposableLambda(
                composerImpl,
                1300409746,
                MoreMenuButtonContent(
                    show3DotMenu,
                    showDefaultFallbackProfileEditor
                )
            )
            d.m(
                menuAction as () -> Unit,
                null,
                false,
                null,
                null,
                buttonContent,
                composerImpl,
                196608,
                30
            )
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.end()
            }
        }
    }
}
