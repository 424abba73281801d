package unnamed

import android.content.res.AssetManager
import java.io.File
import java.io.InputStream

/**
 * Reads an AutoEq profile into (frequency, gain) points. A path starting with "/" is a file the
 * user imported (copied into the app's files); any other path is a bundled asset. Accepted lines:
 * "GraphicEQ: f g; f g; ...", "Filter n: ON PK Fc f Hz Gain g dB ...", and plain "f g" / "f,g".
 * Other lines (headers, "Preamp: ...") are skipped.
 */
object AutoEqFileReader {
    private val filterLine = Regex("""Fc\s+([-\d.]+)\s*Hz\s+Gain\s+([-\d.]+)""", RegexOption.IGNORE_CASE)

    /**
     * isAutoEqFile: the points feed the audio effect, so they come sorted by frequency with each
     * frequency once (the effect's bands need rising cutoffs); otherwise they come as written.
     */
    fun readLines(assets: AssetManager, file: String, isAutoEqFile: Boolean): List<AutoEqLine> {
        if (file.isEmpty()) return emptyList()
        val lines = try {
            open(assets, file).bufferedReader().use { parse(it.readLines()) }
        } catch (e: Exception) {
            emptyList()
        }
        return if (isAutoEqFile) lines.distinctBy { it.frequency }.sortedBy { it.frequency } else lines
    }

    private fun open(assets: AssetManager, file: String): InputStream =
        if (file.startsWith("/")) File(file).inputStream() else assets.open(file)

    private fun parse(text: List<String>): List<AutoEqLine> {
        val result = ArrayList<AutoEqLine>()
        for (raw in text) {
            val line = raw.trim()
            if (line.startsWith("GraphicEQ:", ignoreCase = true)) {
                for (pair in line.substringAfter(':').split(';')) pairOf(pair)?.let(result::add)
            } else if (line.startsWith("Filter", ignoreCase = true)) {
                val match = filterLine.find(line) ?: continue
                val frequency = match.groupValues[1].toFloatOrNull() ?: continue
                val gain = match.groupValues[2].toFloatOrNull() ?: continue
                result.add(AutoEqLine(frequency, gain))
            } else {
                pairOf(line)?.let(result::add)
            }
        }
        return result
    }

    private fun pairOf(text: String): AutoEqLine? {
        val parts = text.trim().split(Regex("""[\s,]+"""))
        if (parts.size < 2) return null
        val frequency = parts[0].toFloatOrNull() ?: return null
        val gain = parts[1].toFloatOrNull() ?: return null
        return if (frequency > 0f) AutoEqLine(frequency, gain) else null
    }
}
