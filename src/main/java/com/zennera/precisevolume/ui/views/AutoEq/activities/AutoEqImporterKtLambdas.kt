@file:Suppress("ClassName")

package com.zennera.precisevolume.ui.views.AutoEq.activities

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.AutoEqViewModel
import unnamed.FileEntry
import unnamed.j.DpValue
import unnamed.j.ObservableState
import unnamed.updateChangedFlags

// The lambda classes AutoEqImporterKt.java names, whose bodies stand nowhere in the first commit:
// written from what the importer hands each one (the states and callbacks it captures, the strings
// and singletons beside them).

/** The list: the added profiles under their header, then the bundled ones, then room for the bottom bar. */
internal class `AutoEqImporterKt$AutoEqImporter$1$1`(
    private val entries: ObservableState,
    private val autoEqViewModel: AutoEqViewModel,
    private val bottomBarHidden: ObservableState,
    private val bottomInset: ObservableState,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val added = autoEqViewModel.fileLocationsFlow.value
        if (added.isNotEmpty()) {
            scope.item(content = ComposableSingletonsAutoEqImporterKtLambda1.instance)
            scope.items(added) { AutoEqProfileRow(it, autoEqViewModel) }
        }
        scope.item(content = ComposableSingletonsAutoEqImporterKtLambda4.instance)
        scope.items(entries.value as List<FileEntry>) { AutoEqProfileRow(it, autoEqViewModel) }
        val bottom = if (bottomBarHidden.value as Boolean) 0f else (bottomInset.value as DpValue).value
        scope.item { Spacer(Modifier.height((bottom + 88f).dp)) }
    }
}

/** A profile: its name, a check while it is the selected one; a tap selects it. */
@Composable
private fun AutoEqProfileRow(entry: FileEntry, autoEqViewModel: AutoEqViewModel) {
    val selectedFile = autoEqViewModel.selectedFileFlow.collectAsStateWithLifecycle()
    ListItem(
        headlineContent = { Text(entry.name) },
        trailingContent = if (entry.path == selectedFile.value) ({ Icon(Icons.Filled.Check, contentDescription = null) }) else null,
        modifier = Modifier.clickable { autoEqViewModel.selectAutoEqFile(entry.path, true) },
    )
}

/** The bottom box's height, published as the screen's bottom bar height. */
internal class `AutoEqImporterKt$AutoEqImporter$1$2`(
    private val density: Density,
    private val sharedFunctionality: SharedFunctionality,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        sharedFunctionality.layoutState.updateBottomBarHeight(with(density) { coordinates.size.height.toDp() })
    }
}

/** The bottom box follows the bar: it slides down by the inset as the bar hides. */
internal class `AutoEqImporterKt$AutoEqImporter$1$3$1`(
    private val overlayProgress: ObservableState,
    private val bottomInset: ObservableState,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.translationY = (overlayProgress.value as Number).toFloat() * layer.density * (bottomInset.value as DpValue).value
    }
}

/** Typing searches. */
internal class `AutoEqImporterKt$AutoEqImporter$1$5$1`(private val autoEqViewModel: AutoEqViewModel) : (String) -> Unit {
    override fun invoke(query: String) = autoEqViewModel.updateSearchQuery(query, true)
}

/** The keyboard's search action: the results already follow the query. */
internal object `AutoEqImporterKt$AutoEqImporter$1$5$2` : (String) -> Unit {
    override fun invoke(query: String) {}
}

/** Opening the search keeps the query, closing it clears it. */
internal class `AutoEqImporterKt$AutoEqImporter$1$5$3`(private val autoEqViewModel: AutoEqViewModel) : (Boolean) -> Unit {
    override fun invoke(active: Boolean) = autoEqViewModel.updateSearchQuery(if (active) autoEqViewModel.searchQueryFlow.value else "", active)
}

/** The search field's placeholder. */
internal class `AutoEqImporterKt$AutoEqImporter$1$5$4`(private val resources: Resources) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(resources.getString(R.string.auto_eq_import_name))
    }
}

/** The leading icon: the search icon, or while searching a back arrow that closes the search. */
internal class `AutoEqImporterKt$AutoEqImporter$1$5$5`(
    private val searchActive: ObservableState,
    private val autoEqViewModel: AutoEqViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (searchActive.value as Boolean) {
            IconButton(onClick = { autoEqViewModel.updateSearchQuery("", false) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        } else {
            ComposableSingletonsAutoEqImporterKtLambda2.instance()
        }
    }
}

/** The trailing icon while searching: clears the query. */
internal class `AutoEqImporterKt$AutoEqImporter$1$5$6`(
    private val searchActive: ObservableState,
    private val autoEqViewModel: AutoEqViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (searchActive.value as Boolean) {
            IconButton(onClick = { autoEqViewModel.updateSearchQuery("", true) }, content = ComposableSingletonsAutoEqImporterKtLambda3.instance)
        }
    }
}

/** The search results. */
internal class `AutoEqImporterKt$AutoEqImporter$1$5$7`(
    private val searchResults: ObservableState,
    private val autoEqViewModel: AutoEqViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: ColumnScope) {
        LazyColumn {
            items(searchResults.value as List<FileEntry>) { AutoEqProfileRow(it, autoEqViewModel) }
        }
    }
}

/** The import button rises with the bottom bar. */
internal class `AutoEqImporterKt$AutoEqImporter$1$6$1`(private val buttonOffset: ObservableState) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.translationY = -layer.density * (buttonOffset.value as DpValue).value
    }
}

internal class `AutoEqImporterKt$AutoEqImporter$1$7$1`(private val onImportClicked: Function0<*>) : () -> Unit {
    override fun invoke() {
        onImportClicked()
    }
}

/** The restart block: AutoEqImporter again with the same arguments. */
internal class `AutoEqImporterKt$AutoEqImporter$2`(
    private val sharedFunctionality: SharedFunctionality,
    private val autoEqViewModel: AutoEqViewModel,
    private val lazyListState: LazyListState,
    private val onImportClicked: Function0<*>,
    private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        AutoEqImporterKt.AutoEqImporter(sharedFunctionality, autoEqViewModel, lazyListState, onImportClicked, composer as Composer,
            updateChangedFlags(changed or 1))
    }
}

/** AutoEqImporter entered from source form (the AutoEq activity): the lowered function with the current composer. */
@Composable
fun AutoEqImporter(sharedFunctionality: SharedFunctionality, autoEqViewModel: AutoEqViewModel, lazyListState: LazyListState, onImportClicked: () -> Unit) {
    // The list's builder reads the added profiles: a change of them composes the importer again.
    autoEqViewModel.fileLocationsFlow.collectAsStateWithLifecycle().value
    AutoEqImporterKt.AutoEqImporter(sharedFunctionality, autoEqViewModel, lazyListState, onImportClicked,
        androidx.compose.runtime.c.wrap(androidx.compose.runtime.currentComposer), 0)
}
