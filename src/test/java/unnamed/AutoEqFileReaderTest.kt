/*
 * Checks AutoEqFileReader.readLines on a bundled asset profile and on an imported file that mixes
 * Preamp, parametric filter, GraphicEQ and CSV lines. It also checks that a missing path gives an
 * empty list.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The AutoEq pre-EQ and chart rest on reading profiles in the forms AutoEq writes them. */
@RunWith(RobolectricTestRunner::class)
class AutoEqFileReaderTest {
    private val assets = ApplicationProvider.getApplicationContext<Context>().assets

    @Test
    fun readsBundledAndImportedProfilesInEachForm() {
        // A relative path is read from the app's assets, while the imported case passes an
        // absolute file path to the same call.
        val bundled = AutoEqFileReader.readLines(assets, "AutoEq/rtings/over-ear/Generic Open-Back/Generic Open-Back.txt", true)
        assertEquals(12, bundled.size)
        assertEquals(AutoEqLine(20f, 6f), bundled.first())

        val imported = File.createTempFile("profile", ".txt").apply {
            // 40 Hz appears twice, and the processed result keeps the first value, 2.0, then sorts
            // 105 Hz between 40 Hz and 1000 Hz.
            writeText(
                "Preamp: -6.1 dB\n" +
                    "Filter 1: ON PK Fc 105 Hz Gain 5.5 dB Q 0.70\n" +
                    "GraphicEQ: 1000 -1.5; 40 2.0; 40 2.5\n" +
                    "20,1.0\n"
            )
        }
        // For the effect: rising frequencies, each once; as written otherwise.
        assertEquals(
            listOf(AutoEqLine(20f, 1f), AutoEqLine(40f, 2f), AutoEqLine(105f, 5.5f), AutoEqLine(1000f, -1.5f)),
            AutoEqFileReader.readLines(assets, imported.path, true)
        )
        // Five is the filter, the three GraphicEQ points with 40 Hz twice, and the CSV row, so the
        // Preamp line adds no entry.
        assertEquals(5, AutoEqFileReader.readLines(assets, imported.path, false).size)
        assertEquals(emptyList<AutoEqLine>(), AutoEqFileReader.readLines(assets, "AutoEq/missing.txt", true))
    }
}
