/*
 * Composes the more-menu drop-down. It remembers a corner radius taken from AppUtils, reads a
 * platform handler and the Material color scheme from the composer, and builds the menu modifier
 * from the scheme's backgroundColor and ResourceHelper.defaultShape. Visibility comes from
 * show3DotMenu, and a remembered dismiss lambda sets that state back to false. MoreMenuItems
 * builds the entries and receives both states, the radius as a plain float and the platform
 * handler. Each remembered value is bracketed by an a0 call with its own key and a t(false) call,
 * and the two brackets run in a fixed order.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.e
import androidx.compose.material3.d
import androidx.compose.material3.l
import androidx.compose.runtime.c
import androidx.compose.ui.platform.o
import com.zennera.precisevolume.AppUtils
import unnamed.ComposableLambda
import unnamed.ComposeTracing
import unnamed.Composer
import unnamed.ComposerSlots
import androidx.compose.ui.unit.Dp
import unnamed.ModifierCompanion
import unnamed.MutableBooleanState
import unnamed.PlatformHandler
import unnamed.ResourceHelper
import androidx.compose.material3.ColorScheme as ThemeColors

class MoreMenuContent(
    private val show3DotMenu: MutableBooleanState,
    private val showDefaultFallbackProfileEditor: MutableBooleanState,
): Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.begin("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step1_ProfilesList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Step1_ProfilesList.kt:175)")
            }
            val composerImpl = composer as c
            // Remembered corner radius
            composerImpl.a0(-492369756)
            // The stored value is compared by identity with ComposerSlots.EMPTY. When they match,
            // AppUtils.cornerRadius is read and stored; otherwise the earlier Dp is reused.
            var cornerRad = composerImpl.P()
            val empty = ComposerSlots.EMPTY
            if (cornerRad === empty) {
                val newCornerRad = AppUtils.cornerRadius
                composerImpl.m0(newCornerRad)
                cornerRad = newCornerRad
            }
            composerImpl.t(false)
            // Unwrapped to its float before it reaches MoreMenuItems; this cast fails if anything
            // other than a Dp was stored in that slot.
            val dpRad = (cornerRad as Dp).value
            val platformHandler = composerImpl.m(o.o) as PlatformHandler
            val modifierCompanion = ModifierCompanion.INSTANCE
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.begin("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)")
            }
            // The color scheme is read between its own trace begin and end, and its
            // backgroundColor fills the menu behind defaultShape.
            val themeColors = composerImpl.m(l.a) as ThemeColors
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.end()
            }
            val menuModifier = e.e(modifierCompanion, themeColors.backgroundColor, ResourceHelper.defaultShape)
            // Current visibility, read fresh each time this block runs, so the menu follows
            // show3DotMenu directly.
            val expanded = show3DotMenu.value as Boolean
            // Dismiss callback, recreated when the menu state changes
            composerImpl.a0(-2072821762)
            // The dismiss lambda is rebuilt when composerImpl.g(show3DotMenu) returns true or
            // nothing is stored yet; otherwise the same lambda object reaches d.g again.
            val menuStateChanged = composerImpl.g(show3DotMenu)
            var dismissMenu = composerImpl.P()
            if (menuStateChanged || dismissMenu === empty) {
                // Closing only clears show3DotMenu; the fallback profile editor flag is left
                // untouched here.
                val hideMenu: () -> Unit = {
                    show3DotMenu.value = false
                }
                dismissMenu = hideMenu
                composerImpl.m0(dismissMenu)
            }
            composerImpl.t(false)
            // The menu itself gets the visibility, the dismiss lambda and the modifier, while only
            // the item content depends on the radius and the platform handler.
            d.g(
                expanded,
                dismissMenu as () -> Unit,
                menuModifier,
                0L,
                null,
                null,
                ComposableLambda(
                    composerImpl,
                    1959333101,
                    MoreMenuItems(
                        show3DotMenu,
                        showDefaultFallbackProfileEditor,
                        dpRad,
                        platformHandler
                    )
                ),
                composerImpl,
                1572864,
                56
            )
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.end()
            }
        }
    }

}
