/*
 * Content lambda for the profiles-list top bar. It assembles a shared title, a back button that
 * runs backPressed, and the actions built by TopAppBarActionsContent, then passes them with colors
 * and the scroll behavior to a material3 call. Two color arguments come from topAppBarElementColor
 * and three from the local custom palette's contentColor. The fallback profile editor state passes
 * through to the actions unchanged.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.d
import androidx.compose.material3.h
import androidx.compose.runtime.c
import com.zennera.precisevolume.data.CustomColorsPalette
import unnamed.ComposableLambda
import unnamed.ComposeTracing
import unnamed.Composer
import unnamed.MutableBooleanState
import unnamed.PaletteColors
import unnamed.TopBarScrollBehavior
import unnamed.TopBarScrollBehaviorImpl

class TopAppBarContent(
    private val topAppBarElementColor: Long,
    scrollBehavior: TopBarScrollBehaviorImpl,
    private val backPressed: () -> Unit,
    private val showDefaultFallbackProfileEditor: MutableBooleanState
): Function2<Composer, Int, Unit> {
    /**
     * Kept under the TopBarScrollBehavior type, so the constructor's TopBarScrollBehaviorImpl is
     * stored only through that wider type.
     */
    private val scrollBehavior: TopBarScrollBehavior = scrollBehavior

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.begin("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step1_ProfilesList.<anonymous> (Step1_ProfilesList.kt:156)")
            }
            // The title is a shared singleton, so every bar built here reuses the same title
            // content.
            val title = ProfilesListSingletons.titleContent
            val navigationIcon = ComposableLambda(
                composer,
                -1343563674,
                BackButtonContent(
                    backPressed
                )
            )
            val actions = ComposableLambda(
                composer,
                384556879,
                TopAppBarActionsContent(
                    showDefaultFallbackProfileEditor
                )
            )
            val elementColor = topAppBarElementColor
            val localPalette = CustomColorsPalette.localCustomColorsPalette
            val composerImpl = composer as c
            // elementColor fills the first two arguments of d.z, and the palette's contentColor
            // fills the next three; the palette local is looked up once per argument.
            h.a(
                title,
                null,
                navigationIcon,
                actions,
                null,
                d.z(
                    elementColor,
                    elementColor,
                    (composerImpl.m(localPalette) as PaletteColors).contentColor,
                    (composerImpl.m(localPalette) as PaletteColors).contentColor,
                    (composerImpl.m(localPalette) as PaletteColors).contentColor,
                    composerImpl
                ),
                scrollBehavior,
                composerImpl,
                3462,
                18
            )
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.end()
            }
        }
    }
}
