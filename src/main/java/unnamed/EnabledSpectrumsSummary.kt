package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

/** The names of the chosen spectrums in stream order, or "none selected". */
@Composable
fun enabledSpectrumsSummary(enabledSpectrums: ArrayList<Int>): String {
    val names = stringArrayResource(id = R.array.all_volume_types_shortened_array)
    val chosen = names.indices.filter { enabledSpectrums.contains(it) }
    return if (chosen.isEmpty()) stringResource(R.string.status_none_selected) else chosen.joinToString(", ") { names[it] }
}
