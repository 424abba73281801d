package unnamed

import android.content.res.AssetManager
import com.patrykandpatrick.vico.core.entry.FloatEntry
import kotlin.math.log2

object JsonUtil {
    /**
     * The points of an AutoEq profile for the chart, whose x axis runs 0..11 like the graphic EQ's
     * (band k at 31.25 * 2^(k-1) Hz sits at x = k), so x = log2(frequency / 15.625). The chart takes
     * x values of two decimals at most and gives each step of their common divisor its own width, so
     * a point is the mean gain of the profile's points nearest to a whole x, in frequency order.
     */
    fun loadAutoEqEntries(inputStream: AssetManager, inputFile: String, isAutoEqFile: Boolean): List<FloatEntry> =
        AutoEqFileReader.readLines(inputStream, inputFile, isAutoEqFile)
            .filter { it.frequency >= 15.625f }.sortedBy { it.frequency }
            .groupBy { Math.round(log2(it.frequency / 15.625f)) }
            .map { (x, band) -> FloatEntry(x.toFloat(), band.map { it.gain }.average().toFloat()) }

    /** A map of whole numbers as a JSON object ({"3":5,...}). */
    fun serialize(map: Map<Int, Int>): String = org.json.JSONObject(map.mapKeys { it.key.toString() }).toString()
    /** composableLambda(composer, key, tracked = true, block), boxed in R8's `a` (a ComposableLambda) as E is: Java callers hold it as `a` */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> composableLambda(composer: androidx.compose.runtime.Composer, key: Int, block: Any): T = E(composer, key, block)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> E(composer: androidx.compose.runtime.Composer, key: Int, block: Any): T =
        cy.E(composer, key, block).let { it as? androidx.compose.runtime.internal.a ?: androidx.compose.runtime.internal.a(it) } as T

    /** composableLambda(composer, key, true, block), as the lowered button labels wrap their content. */
    fun wrapLambda(composer: androidx.compose.runtime.Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda = cy.E(composer, key, block)
    /** colorResource(id) as a raw packed colour (@Composable, called by its JVM name). */
    @JvmStatic fun colorResource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): Long =
        unnamed.lowered.Jvm.call("androidx.compose.ui.res.ColorResources_androidKt", "colorResource", id, composer, changed) as Long
    /** rememberOverlayManager(), as the main activity's content calls it */
    @JvmStatic fun rememberOverlayManager(composer: androidx.compose.runtime.Composer): OverlayManager = OverlayManagerFactory.rememberOverlayManager(composer)
}
