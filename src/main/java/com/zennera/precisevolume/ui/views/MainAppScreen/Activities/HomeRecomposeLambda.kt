/*
 * Calls Home again with the arguments it captured, so the screen can be recomposed on its own.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.viewmodels.MainViewModel
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import unnamed.Composer
import unnamed.NavBarViewModel
import unnamed.NavController
import unnamed.updateChangedFlags

internal class HomeRecomposeLambda(
    private val activity: MainActivityKotlin,
    private val navController: NavController,
    private val mainViewModel: MainViewModel,
    private val navBarViewModel: NavBarViewModel,
    private val manageActivityResultLauncher: ActivityResultLauncher<Intent>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored, and the captured changed value is used instead.
     */
    override fun invoke(composer: Composer, unusedFlags: Int) {
        // The code ORs the low bit into changed before passing it through updateChangedFlags. For
        // example, 6 becomes 7.
        Home(
            activity,
            navController,
            mainViewModel,
            navBarViewModel,
            manageActivityResultLauncher,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
