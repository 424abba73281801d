/*
 * Draws one clickable row of the chooser for the profile at index: a title from path.fileNameOf()
 * and a smaller secondary line naming where the profile came from. Tapping the row runs an
 * AutoEqAddedChooserProfileClickAction built for the same index.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import kotlin.jvm.internal.Ref
import unnamed.AutoEqProfile
import unnamed.DialogScope
import unnamed.appFontFamily
import unnamed.fileNameOf

internal class AutoEqAddedChooserProfileItem(
    private val autoEqProfiles: Ref.ObjectRef<List<AutoEqProfile>>,
    private val dialogScope: DialogScope,
    private val onFileSelected: DialogScope,
    private val onDismissRequest: Function0<Any?>,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val path = autoEqProfiles.element[index].path
        val headphoneName = path.fileNameOf()
        // Takes the first path segment after "AutoEq/": for "x/AutoEq/src/y.txt" that is "src". If
        // "AutoEq/" is absent, substringAfter returns the whole path, so diva becomes everything
        // before the path's first slash.
        val diva = path.substringAfter("AutoEq/").substringBefore("/")
        // Local files have no AutoEq source folder in their path
        val source = if (path.startsWith("file:///")) {
            stringResource(R.string.auto_eq_file_origin_internal_storage)
        } else {
            diva
        }
        // Only the exact value "headphonecom" gets a different display name; every other source,
        // including the internal-storage label, is shown unchanged.
        val sourceName = when (source) {
            "headphonecom" -> "headphones.com"
            else -> source
        }
        // A new click action is built on every recomposition. It captures the index rather than
        // the path, so the path is looked up again when the row is tapped.
        val profileClick = AutoEqAddedChooserProfileClickAction(
            dialogScope = dialogScope,
            onFileSelected = onFileSelected,
            autoEqProfiles = autoEqProfiles,
            index = index,
            onDismissRequest = onDismissRequest,
        )
        Column(
            modifier = Modifier
                .clip(MaterialTheme.shapes.small)
                .fillMaxWidth()
                .clickable(onClick = profileClick::invoke),
        ) {
            Text(
                text = headphoneName,
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp,
                fontFamily = appFontFamily,
            )
            Text(
                text = sourceName,
                modifier = Modifier.padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp,
                fontFamily = appFontFamily,
            )
        }
    }
}
