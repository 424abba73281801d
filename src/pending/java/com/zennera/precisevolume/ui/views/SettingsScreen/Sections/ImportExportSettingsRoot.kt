/*
 * Serves the settings import/export section: two suspend helpers wait one second and then run a
 * given cleanup callback, one imports settings from a URI and refreshes the preset, equalizer,
 * AutoEq and app-settings states, and one logs a measured height. Import runs before the recounts,
 * so the states show the imported data.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.util.ImportExportUtil

/**
 * If the coroutine is cancelled during the one-second delay, finishCleanup never runs.
 */
internal suspend fun finishExportCleanup(finishCleanup: () -> Unit) {
    kotlinx.coroutines.delay(1000)

    finishCleanup()
}

internal suspend fun finishImportCleanup(finishCleanup: () -> Unit) {
    kotlinx.coroutines.delay(1000)

    finishCleanup()
}

internal suspend fun importSettingsFromUri(uri: Uri?, importExportUtil: ImportExportUtil, context: Context, numVolumePresets: MutableState<Int>, sharedFunctionality: SharedFunctionality, numEqualizerPresets: MutableState<Int>, numAutoEqFiles: MutableState<Int>, appSettingsExistsOnRoot: MutableState<Boolean>) {
    // A null uri does nothing: no state changes and no toast.
    uri?.let {
        try {
            importExportUtil.importFromUri(context, uri)

            // Recalculate counts after import
            numVolumePresets.value = importExportUtil.countVolumePresets(context, sharedFunctionality)
            numEqualizerPresets.value = importExportUtil.countEqualizerPresets(context, sharedFunctionality)
            numAutoEqFiles.value = importExportUtil.countAutoEqFiles(context, sharedFunctionality)
            // Update AppSettings existence status
            appSettingsExistsOnRoot.value = importExportUtil.hasAppSettings(context)
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrowing keeps the general Exception catch from swallowing coroutine cancellation.
            throw e
        } catch (e: Exception) {
            // Import errors are logged and reported to the user
            AppScope.log(
                "Import failed: ${e.message}",
                "IMPORTSETTINGS"
            )
            // The caller's dispatcher is not fixed, so this switches to Main to show the Toast.
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                Toast.makeText(context, "Import failed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

internal fun logMeasuredHeight(measuredHeight: Dp) {
    AppScope.log(
        "Height: $measuredHeight",
        "ALERTDIALOGSCOPE"
    )
}
