/*
 * Builds a Row node whose content holds the navigate-up button. It creates a row measure policy
 * with AlignmentValues.top and reads the composite key hash and the composer's p() map. It then
 * sets up the node, writes the policy, map and hash into it, and calls material3.d.m with the
 * button and the aboutContentOne lambda.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.AlignmentValues
import androidx.compose.runtime.Composer
import unnamed.ComposeHelpers
import unnamed.ComposeRuntime
import unnamed.ComposeTrace
import unnamed.ComposerUpdater
import unnamed.ModifierCompanion
import androidx.navigation.NavHostController
import androidx.compose.runtime.Applier
import unnamed.ObjectChecks
import unnamed.RowLayout

internal class AboutContentTwo(
    private val navController: NavHostController,
) : TwoArgFunction<Composer, Int> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Skip when the composer reports nothing changed
        if ((p2 and 0xb) == 2 && (p1 as androidx.compose.runtime.c).G()) {
            p1.U()
        } else {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin("com.zennera.precisevolume.ui.views.SettingsScreen.Sections.AboutSettingsRoot.<anonymous> (AboutSettingsRoot.kt:86)")
            }
            val modifier = androidx.compose.foundation.layout.b.u(ModifierCompanion.instance, 0.0f, 0.0f, 0.0f, 0.0f, 14)
            val controller = navController
            val composer = p1 as androidx.compose.runtime.c
            // Row layout node holding the navigate-up button
            composer.a0(693286680)
            val measurePolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.a.a, AlignmentValues.top, composer, 0)
            composer.a0(-1323940314)
            val compositeKeyHash = ComposeRuntime.currentCompositeKeyHash(composer)
            val localMap = composer.p()
            val constructor = androidx.compose.ui.node.d.b
            val content = androidx.compose.ui.layout.d.m(modifier)
            // Emitting a layout node requires a Applier<*>; otherwise invalidApplier is called
            // before any node is touched.
            if (composer.a !is Applier<*>) {
                ComposeRuntime.invalidApplier()
            }
            composer.d0()
            // When O is true, the node constructor is handed to o; otherwise p0 runs and the
            // constructor is not used.
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.p0()
            }
            // Both branches continue here, so the measure policy and the p() map are applied
            // whether or not the node was just constructed.
            androidx.compose.runtime.d.j(composer, measurePolicy, androidx.compose.ui.node.d.f)
            androidx.compose.runtime.d.j(composer, localMap, androidx.compose.ui.node.d.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d.i
            // The hash is reapplied only for a new node or when the stored P() differs; an
            // unchanged hash on an existing node skips the call.
            if (composer.O || !ObjectChecks.areEqual(composer.P(), compositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // The content was derived from the same modifier passed to layout.d.m, and it gets a
            // ComposerUpdater wrapping this composer.
            content.i(ComposerUpdater(composer), composer, 0)
            composer.a0(2058660585)
            // The button captures this controller, so pressing it calls navigateUp on the same
            // NavHostController; aboutContentOne goes in as the sixth argument.
            androidx.compose.material3.d.m(
                AboutSettingsRootNavigateUpButton(controller),
                null,
                false,
                null,
                null,
                AboutSettingsRootLambdas.aboutContentOne,
                composer,
                196608,
                30,
            )
            // ComposeTrace.end runs only when endGroups returns true, not on the isEnabled check
            // used when the trace began.
            if (ComposeHelpers.endGroups(composer, false, true, false, false)) {
                ComposeTrace.end()
            }
        }
    }
}
