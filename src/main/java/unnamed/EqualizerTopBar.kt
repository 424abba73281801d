package unnamed

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.flow.MutableStateFlow

/** The container alpha of the equalizer screen's top bar (1 draws its colour fully). */
val topBarAlphaFlow = MutableStateFlow(1f)

/** Gives the status bar the screen's bar colour. */
fun applySystemBarsColor(systemUiController: SystemUiController, color: Color) {
    systemUiController.setStatusBarColor(color)
}
