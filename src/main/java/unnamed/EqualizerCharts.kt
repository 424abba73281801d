package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import com.patrykandpatrick.vico.core.component.marker.MarkerComponent
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.marker.Marker
import com.zennera.precisevolume.viewmodels.MainViewModel

/** The chart marker: the value label shown over a touched point. */
@Composable
fun rememberMarker(label: TextComponent): Marker = remember(label) { MarkerComponent(label, null, null) }

/**
 * The graphic EQ's curve behind its sliders: the ten band gains (dB, -15..15) joined by a smooth
 * line across the width, starting and ending at 0 dB.
 */
@Composable
fun GraphicEqCurve(
    mainViewModel: MainViewModel,
    modifier: Modifier,
    vararg gains: Float,
) {
    val color = MaterialTheme.colorScheme.primary.copy(alpha = 0.35f)
    Canvas(modifier = modifier) {
        val points = listOf(0f) + gains.toList() + listOf(0f)
        val step = size.width / (points.size - 1)
        fun y(gain: Float) = size.height / 2f - gain / 15f * size.height / 2f
        val path = Path().apply {
            moveTo(0f, y(points[0]))
            for (i in 1 until points.size) {
                val previous = Offset((i - 1) * step, y(points[i - 1]))
                val current = Offset(i * step, y(points[i]))
                cubicTo(previous.x + step / 2f, previous.y, current.x - step / 2f, current.y, current.x, current.y)
            }
        }
        drawPath(path, color, style = Stroke(width = 4f))
    }
}
