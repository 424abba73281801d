package unnamed

import com.zennera.precisevolume.data.CompressorTemplates
import java.util.UUID

/**
 * The EQ preset templates: graphic EQ curves (ten bands, thousandths of a dB) by index, with every
 * other setting at its default.
 */
object EqualizerTemplates {
    val names = listOf(
        "Flat", "Dance", "Rock", "Latin", "Classic", "Acoustic", "Loudness", "Gaming",
        "EDM", "Pop", "Jazz", "Vocals", "Hip-Hop", "Bass", "Mid boost", "Treble boost",
    )

    private val bandGains = listOf(
        intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
        intArrayOf(5000, 4000, 2000, 0, 0, -1000, 0, 2000, 3000, 3000),
        intArrayOf(4000, 3000, 2000, -1000, -2000, -1000, 2000, 3000, 4000, 4000),
        intArrayOf(3000, 2000, 0, -1000, -1000, 0, 1000, 2000, 3000, 3000),
        intArrayOf(3000, 2000, 1000, 0, -1000, -1000, 0, 1000, 2000, 3000),
        intArrayOf(3000, 3000, 2000, 1000, 1000, 1000, 2000, 2000, 2000, 1000),
        intArrayOf(6000, 4000, 0, 0, -2000, 0, -1000, -4000, 3000, 1000),
        intArrayOf(4000, 3000, 0, -2000, -1000, 1000, 3000, 4000, 3000, 2000),
        intArrayOf(6000, 5000, 2000, 0, -1000, 0, 1000, 3000, 4000, 4000),
        intArrayOf(-1000, 0, 2000, 3000, 4000, 3000, 1000, 0, -1000, -1000),
        intArrayOf(3000, 2000, 1000, 2000, -1000, -1000, 0, 1000, 2000, 3000),
        intArrayOf(-2000, -2000, -1000, 1000, 3000, 4000, 3000, 1000, 0, -1000),
        intArrayOf(5000, 4000, 1000, 2000, -1000, -1000, 1000, -1000, 2000, 3000),
        intArrayOf(7000, 6000, 4000, 2000, 0, 0, 0, 0, 0, 0),
        intArrayOf(0, 0, 0, 2000, 4000, 4000, 2000, 0, 0, 0),
        intArrayOf(0, 0, 0, 0, 0, 1000, 3000, 5000, 6000, 7000),
    )

    /** A new preset (fresh uuid) named name with the curve of template index (flat when unknown). */
    fun createPreset(index: Int, name: String): EqualizerPresetData {
        val gains = bandGains.getOrElse(index) { bandGains[0] }
        val bandGain = LinkedHashMap<Int, Short>()
        gains.forEachIndexed { band, gain -> bandGain[band] = gain.toShort() }
        return EqualizerPresetData(
            name, UUID.randomUUID().toString(), bandGain, 0, 0f, 0f, 0f, 1f, 60f, 10f, -2f, 0f, 0f, "",
            true, false, false, false, false, false, false, false, 0f,
            30f, 3f, 80f, 1f, -45f, 0f, -90f, 1f, 0f, 0f, CompressorTemplates.Type.BASS,
        )
    }
}
