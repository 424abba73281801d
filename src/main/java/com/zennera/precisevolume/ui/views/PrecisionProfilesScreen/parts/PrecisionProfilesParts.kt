package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.parts

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.calibrationMethods
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.AppFonts
import unnamed.PrecisionProfileData

/**
 * The wizard's bottom pieces under the names the first commit's calibrator body (Step6CalibratorBody.kt) calls; the
 * pending parts/PrecisionProfilePartsKt holds them as NextButton and CalibrationModeStatus in another version's Java.
 */
object PrecisionProfilesParts {
    /** NextButton: a full-width box, 16 below, the button centred in it; without a text (default bit 8) it reads "Next". */
    @Suppress("UNUSED_PARAMETER")
    fun BottomActionButton(onClick: () -> Unit, resources: Resources, enabled: Boolean, text: String?, composer: Composer, changed: Int, defaultMask: Int) {
        val label = if ((defaultMask and 8) != 0) resources.getString(R.string.action_next) else text.orEmpty()
        val content: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().padding(bottom = 16.dp), contentAlignment = Alignment.BottomCenter) {
                Button(onClick = { if (enabled) onClick() }, enabled = enabled) { Text(label) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** CalibrationModeStatus: "Using <method>" beside the labs icon, full width with 18 below; onClick is not wired there either. */
    @Suppress("UNUSED_PARAMETER")
    fun MethodSelector(viewModel: PrecisionProfilesViewModel, onClick: () -> Unit, calibrationModes: List<String>,
                       precisionProfileData: PrecisionProfileData, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(Modifier.padding(bottom = 18.dp).fillMaxWidth()) {
                Row(Modifier.padding(16.dp, 8.dp, 16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    val tint = LocalContentColor.current
                    Image(painterResource(R.drawable.ic_labs_white), "", Modifier.padding(end = 16.dp).size(24.dp),
                        colorFilter = ColorFilter.tint(tint))
                    Text("Using " + calibrationModes[calibrationMethods.indexOf(precisionProfileData.modeUUID)],
                        color = tint, fontSize = 16.sp, fontFamily = AppFonts.regular)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
