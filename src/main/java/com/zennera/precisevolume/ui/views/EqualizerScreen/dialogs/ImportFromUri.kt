package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.data.ImportManager

/**
 * Imports the selected URI through [importManager] and passes the result
 * to [onImport]. Sets [pendingDismiss] once the import has finished.
 */
internal suspend fun importFromUri(
    importManager: ImportManager,
    uri: Uri,
    pendingDismiss: MutableState<Boolean>,
    onImport: (Any?) -> Unit,
    wasSuccessful: MutableState<Boolean>
) {
    // wasSuccessful is only ever set to true, inside this callback, and never reset here.
    importManager.importFile(uri) { imported ->
        wasSuccessful.value = true
        onImport(imported)
    }
    // Set even if the callback never ran, so a failed import leaves wasSuccessful unchanged.
    pendingDismiss.value = true
}
