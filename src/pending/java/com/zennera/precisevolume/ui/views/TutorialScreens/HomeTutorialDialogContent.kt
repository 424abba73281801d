package com.zennera.precisevolume.ui.views.TutorialScreens

import androidx.compose.material3.d
import unnamed.Bf
import unnamed.If
import unnamed.Yt
import unnamed.Zt
import unnamed.eu

/**
 * Content of the home tutorial dialog: a button whose click action is
 * remembered across recompositions.
 */
internal class HomeTutorialDialogContent(
    private val onDismissRequest: Yt,
) : eu {
    override fun f(it: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The first argument must be a Zt, or the cast throws ClassCastException.
        val dialogScope = it as Zt
        val composer = composerArg as androidx.compose.runtime.c
        var changed = (changedArg as Number).toInt()
        // If bits 0xE are clear, they are filled in: 4 when composer.i(dialogScope) holds, else 2.
        if ((changed and 0xE) == 0) {
            changed = changed or if (composer.i(dialogScope)) 4 else 2
        }
        // 18 is 2 | 16, so once the scope bits hold 4 this early return is never taken.
        if ((changed and 0x5B) == 18 && composer.B()) {
            composer.R()
            return Unit
        }

        if (If.g()) {
            If.k(
                "com.zennera.precisevolume.ui.views.TutorialScreens.HomeTutorial.<anonymous> (HomeTutorial.kt:33)"
            )
        }

        composer.X(-891744828)
        // The click action is recreated when the scope or the callback changes.
        val restart = ((changed and 14) == 4) or composer.g(onDismissRequest)
        var rememberedValue = composer.L()
        if (restart || rememberedValue === Bf.a) {
            rememberedValue = HomeTutorialDialogAction(
                onDismissRequest = onDismissRequest,
                dialogScope = dialogScope,
            )
            composer.i0(rememberedValue)
        }
        val dialogAction = rememberedValue as Yt
        composer.p(false)

        d.a(
            dialogAction,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            HomeTutorialSingletons.buttonContent,
            composer,
            805306368,
            510,
        )

        if (If.g()) {
            If.j()
        }
        return Unit
    }
}
