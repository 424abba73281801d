package com.zennera.precisevolume.ui.views.AutoEq.activities

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.AutoEqViewModel
import unnamed.FileEntry

/**
 * The AutoEq profiles: the ones the user added, then the bundled ones, each selected by a tap; a
 * search bar over the bundled profiles, and the import button calling onImportClicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AutoEqImporter(
    sharedFunctionality: SharedFunctionality,
    autoEqViewModel: AutoEqViewModel,
    lazyListState: LazyListState,
    onImportClicked: () -> Unit,
) {
    val resources = LocalContext.current.resources
    val searchActive by autoEqViewModel.searchActive.collectAsStateWithLifecycle()
    val entries by autoEqViewModel.availableAutoEqProfilesFlow.collectAsStateWithLifecycle()
    val addedEntries by autoEqViewModel.fileLocationsFlow.collectAsStateWithLifecycle()
    val searchResults by autoEqViewModel.searchedAutoEqProfilesFlow.collectAsStateWithLifecycle()
    val searchQuery by autoEqViewModel.searchQueryFlow.collectAsStateWithLifecycle()
    val selectedFile by autoEqViewModel.selectedFileFlow.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyListState) {
            if (addedEntries.isNotEmpty()) {
                item(content = ComposableSingletonsAutoEqImporterKtLambda1.instance)
                items(addedEntries) { AutoEqProfileRow(it, selectedFile, autoEqViewModel) }
            }
            item(content = ComposableSingletonsAutoEqImporterKtLambda4.instance)
            items(entries) { AutoEqProfileRow(it, selectedFile, autoEqViewModel) }
        }
        SearchBar(
            query = searchQuery,
            onQueryChange = { autoEqViewModel.updateSearchQuery(it, true) },
            onSearch = { autoEqViewModel.updateSearchQuery(it, true) },
            active = searchActive,
            onActiveChange = { autoEqViewModel.updateSearchQuery(if (it) searchQuery else "", it) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = if (searchActive) 0.dp else 16.dp),
            placeholder = { Text(resources.getString(R.string.auto_eq_import_name)) },
            leadingIcon = ComposableSingletonsAutoEqImporterKtLambda2.instance,
            trailingIcon = if (searchActive) ComposableSingletonsAutoEqImporterKtLambda3.instance else null,
        ) {
            LazyColumn {
                items(searchResults) { AutoEqProfileRow(it, selectedFile, autoEqViewModel) }
            }
        }
        FloatingActionButton(
            onClick = onImportClicked,
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
            containerColor = MaterialTheme.colorScheme.primaryContainer,
            content = ComposableSingletonsAutoEqImporterKtLambda5.instance,
        )
    }
}

@Composable
private fun AutoEqProfileRow(entry: FileEntry, selectedFile: String, autoEqViewModel: AutoEqViewModel) {
    ListItem(
        headlineContent = { Text(entry.name) },
        trailingContent = if (entry.path == selectedFile) ({ Icon(Icons.Filled.Check, contentDescription = null) }) else null,
        modifier = Modifier.clickable { autoEqViewModel.selectAutoEqFile(entry.path, true) },
    )
}
