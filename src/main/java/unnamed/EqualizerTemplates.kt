package unnamed

import com.zennera.precisevolume.data.CompressorTemplates
import java.util.UUID

/** The built-in equalizer presets: graphic EQ gains in mB for the ten bands, 31 Hz to 16 kHz. */
object EqualizerTemplates {
    /** The templates' names, by index, as the create dialog lists them. */
    val names = listOf(
        "Flat", "Dance", "Rock", "Latin", "Classic", "Acoustic", "Loudness", "Gaming",
        "EDM", "Pop", "Jazz", "Vocals", "Hip-Hop", "Bass", "Mid boost", "Treble boost",
    )

    private val gains = arrayOf(
        intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0), // 0 flat
        intArrayOf(5000, 4000, 2000, 0, -1000, 0, 2000, 4000, 4000, 3000), // 1 dance
        intArrayOf(5000, 4000, 3000, 1500, -500, -1000, 500, 2500, 3500, 4000), // 2 rock
        intArrayOf(4000, 3000, 0, 0, -1500, -1500, -1500, 0, 3000, 4000), // 3 latin
        intArrayOf(4000, 3000, 2000, 1500, -1000, -1000, 0, 2000, 3000, 4000), // 4 classic
        intArrayOf(4000, 3500, 2500, 1000, 1000, 1500, 2500, 3000, 2500, 1500), // 5 acoustic
        intArrayOf(3000, 2000, 1000, 500, 0, 0, 500, 1000, 2000, 3000), // 6 loudness
        intArrayOf(2000, 1500, 0, -1000, -500, 1500, 3000, 4000, 3000, 1500), // 7 gaming
        intArrayOf(6000, 5000, 3000, 0, -1000, 0, 1000, 2000, 3500, 4500), // 8 EDM
        intArrayOf(-1000, -500, 0, 1500, 3000, 3500, 2000, 500, -500, -1000), // 9 pop
        intArrayOf(3000, 2000, 1000, 2000, -1500, -1500, 0, 1000, 2000, 3000), // 10 jazz
        intArrayOf(-2000, -1500, -1000, 500, 2500, 3500, 3000, 1500, 0, -1000), // 11 vocals
        intArrayOf(5000, 4500, 1500, 3000, -1000, -1000, 1500, -1000, 2000, 3000), // 12 hip-hop
        intArrayOf(7000, 6000, 4500, 2500, 500, 0, 0, 0, 0, 0), // 13 bass
        intArrayOf(-1000, -500, 0, 2000, 4000, 4000, 2000, 0, -500, -1000), // 14 mid boost
        intArrayOf(0, 0, 0, 0, 0, 500, 1500, 3000, 4500, 6000), // 15 treble boost
    )

    /** A new preset (random uuid) with the template's graphic EQ and every other effect at its default. */
    fun createPreset(template: Int, name: String): EqualizerPresetData {
        val bandGain = gains[template].withIndex().associate { (band, gain) -> band to gain.toShort() }
        return EqualizerPresetData(
            name, UUID.randomUUID().toString(), bandGain,
            0, 0f, 0f, 0f, 1f, 60f, 10f, -2f, 0f, 0f, "",
            true, false, false, false, false, false, false, false,
            0f, 30f, 3f, 80f, 1f, -45f, 0f, -90f, 1f, 0f, 0f,
            CompressorTemplates.Type.BASS,
        )
    }
}
