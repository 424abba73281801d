/*
 * Content lambda for the more-menu button. It renders MoreMenuContent inside MainAppTheme, then
 * passes the more icon, labelled "More", to a material3 call. Both boolean states are only
 * forwarded, so the caller keeps owning the menu's visibility and the fallback profile editor
 * flag.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.f0
import androidx.compose.runtime.c
import com.zennera.precisevolume.ui.theme.MainAppTheme
import unnamed.ComposableLambda
import unnamed.ComposeTracing
import unnamed.Composer
import unnamed.IconVectors
import unnamed.MutableBooleanState

class MoreMenuButtonContent(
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
            // Begin and end are each guarded by isEnabled, so the trace section pairs up only
            // while that flag does not change during this call.
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.begin("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step1_ProfilesList.<anonymous>.<anonymous>.<anonymous> (Step1_ProfilesList.kt:174)")
            }

            // The menu is built here, inside the button content, so its drop-down is composed
            // alongside the icon it opens from; MoreMenuContent reads and writes the same two
            // states it is given.
            MainAppTheme(
                false,
                false,
                false,
                true,
                ComposableLambda(
                    composer,
                    -2046816320,
                    MoreMenuContent(
                        show3DotMenu,
                        showDefaultFallbackProfileEditor
                    )
                ),
                composer,
                27648,
                7
            )

            // IconVectors.moreIcon() supplies the vector, and "More" is the text passed alongside
            // it.
            f0.a(
                IconVectors.moreIcon(),
                "More",
                null,
                0L,
                composer,
                48,
                12
            )
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.end()
            }
        }
    }
}
