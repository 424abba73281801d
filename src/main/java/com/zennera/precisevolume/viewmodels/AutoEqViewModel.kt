/*
 * Loads and holds the state of an AutoEq profile screen: bundled profiles found under the app's
 * assets, profiles the user imported, the current selection, the enabled flag and a search query.
 * On construction, a background coroutine scans the asset folders into availableAutoEqProfiles,
 * and the persisted imported paths are read back from shared preferences. Search results come from
 * combining the query with the bundled list. Each change to the imported list or the selection is
 * written to preferences and announced with a broadcast; selections are also passed to the
 * equalizer settings when that object is reachable.
 */
package com.zennera.precisevolume.viewmodels

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.ComparatorFactory
import unnamed.FileEntry
import com.zennera.precisevolume.ObjectSerializer
import unnamed.PathUtils

class AutoEqViewModel(application: Application) : AndroidViewModel(application) {
    val scope = CoroutineScope(SupervisorJob() + AppUtils.asyncDispatcher)

    /**
     * The one-slot buffer lets tryEmit from non-suspending code succeed while a collector is still
     * handling one earlier event; with no collector the event is dropped, since nothing is
     * replayed.
     */
    val fileSelectionEvent = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val fileSelectionEvents = fileSelectionEvent


    private val selectedTabIndexInternal = MutableStateFlow(0)

    private val selectedFile = MutableStateFlow<String>("")
    val selectedFileFlow = selectedFile.asStateFlow()

    private val searchQuery = MutableStateFlow<String>("")
    val searchQueryFlow = searchQuery.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loadingStateFlow = loadingState.asStateFlow()

    /** The AutoEq profiles the user imported. */
    internal val fileLocations = MutableStateFlow<List<FileEntry>>(emptyList())
    val fileLocationsFlow = fileLocations.asStateFlow()

    val availableAutoEqProfiles = MutableStateFlow<List<FileEntry>>(emptyList())
    val availableAutoEqProfilesFlow = availableAutoEqProfiles.asStateFlow()

    val autoEqEnabled = MutableStateFlow<Boolean>(false)
    val autoEqEnabledFlow = autoEqEnabled.asStateFlow()

    /**
     * A blank query, including one of only spaces, passes the whole list through; otherwise
     * profiles are kept whose name contains the query, ignoring case, so "hd6" matches "HD650".
     */
    val searchedAutoEqProfilesFlow = combine(searchQueryFlow, availableAutoEqProfiles) { query, profiles ->
        profiles.run {
            when {
                query.isNotBlank() -> filter { profile ->
                    listOf(
                        profile.name.toString(),
                    ).any { it.contains(query, ignoreCase = true) }
                }

                else -> this
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), availableAutoEqProfiles.value)

    val autoEqProfilesDirectory = "/AutoEq Profiles/"

    private val application = application

    /**
     * The file name is the package name followed by "_preferences", the same file that the default
     * shared preferences use, so other code reading defaults sees these keys.
     */
    val prefs = application.applicationContext.getSharedPreferences(
        "${application.applicationContext.packageName}_preferences",
        Context.MODE_PRIVATE
    )
    /**
     * A single editor is reused by every write below; each write finishes with apply(), which
     * commits asynchronously.
     */
    private val editor = prefs.edit()

    val assetManager = AppContextHolder.appContext().assets

    init {
       // The scan runs outside viewModelScope, so it is not cancelled when this ViewModel is
       // cleared.
       GlobalScope.launch(SupervisorJob() + AppUtils.asyncDispatcher) {
            val assetManager = assetManager

            val innerEarFiles = ArrayList<String>()
            val overEarFiles = ArrayList<String>()

            var tempList: List<FileEntry> = emptyList()

            // tempList accumulates across both passes: the first publish holds only in-ear
            // entries, and the second holds in-ear and over-ear together.
            for (subFolder in listOf("in-ear", "over-ear")) {
                for (filename in AutoEqViewModel.listFilesRecursively(
                    "AutoEq/oratory1990/$subFolder",
                    assetManager,
                    "AutoEq/oratory1990/$subFolder"
                )) {
                    // Each entry is prepended, which reverses listing order; the sort below sets
                    // the final order anyway.
                    tempList = listOf(
                        FileEntry(
                            filename,
                            PathUtils.fileName(filename),
                        )
                    ) + tempList
                }

                for (filename in AutoEqViewModel.listFilesRecursively(
                    "AutoEq/headphonecom/$subFolder",
                    assetManager,
                    "AutoEq/headphonecom/$subFolder"
                )) {
                    tempList = listOf(
                        FileEntry(
                            filename,
                            PathUtils.fileName(filename),
                        ),
                    ) + tempList
                }


                for (filename in AutoEqViewModel.listFilesRecursively(
                    "AutoEq/innerfidelity/$subFolder",
                    assetManager,
                    "AutoEq/innerfidelity/$subFolder"
                )) {
                    tempList = listOf(
                        FileEntry(
                            filename,
                            PathUtils.fileName(filename),
                        )
                    ) + tempList
                }


                for (filename in AutoEqViewModel.listFilesRecursively(
                    "AutoEq/rtings/$subFolder",
                    assetManager,
                    "AutoEq/rtings/$subFolder"
                )) {
                    tempList = listOf(
                        FileEntry(
                            filename,
                            PathUtils.fileName(filename),
                        )
                    ) + tempList
                }

                for (filename in AutoEqViewModel.listFilesRecursively(
                    "AutoEq/crinacle/$subFolder",
                    assetManager,
                    "AutoEq/crinacle/$subFolder"
                )) {
                    tempList = listOf(
                        FileEntry(
                            filename,
                            PathUtils.fileName(filename),
                        )
                    ) + tempList
                }

                // Sorting and publishing happen once per subfolder, inside the outer loop, so
                // observers get two updates.
                tempList = tempList.sortedWith(ComparatorFactory.profileComparator())
                updateAvailableAutoEqProfilesState(tempList)
            }
        }

        var autoEqPathStringsPersisted = arrayListOf<String>()
        try {
            // If the stored string is missing or cannot be deserialized into this type, the
            // exception is swallowed and the imported list starts empty.
            autoEqPathStringsPersisted = ObjectSerializer.deserialize(
                prefs.getString("autoEqFileLocations", "")
            ) as ArrayList<String>
        } catch (error: Exception) {
        }

        val list = arrayListOf<FileEntry>()

        for (location in autoEqPathStringsPersisted) {
            list.add( FileEntry(location, PathUtils.fileName(location)) )
        }
        // Stored order is kept, which is newest first, because addFileLocation inserts at index 0.
        fileLocations.value = list


    }

    companion object {
        /**
         * Goes exactly two levels deep: each child of directory is listed again, and only the
         * grandchildren are returned, as "longPath/child/grandchild". A child that lists no
         * entries adds nothing. A null listing of the top directory gives an empty list.
         */
        fun listFilesRecursively(
            directory: String,
            assetManager: AssetManager,
            longPath: String
        ): ArrayList<String> {
            val files = assetManager.list(directory)
            val arrayList = arrayListOf<String>()
            if (files != null) {
                for (file in files) {
                    val fileName = "$longPath/$file"
                    val subFiles = assetManager.list(fileName)!!
                    // If the subFiles array has a length > 0, it's a directory.
                    // It's assumed that doing a list on an empty directory returns an array of length 0.
                    for (subFile in subFiles) {
                        arrayList.add("$fileName/$subFile")
                    }
                }
                return arrayList
            } else {
                return arrayListOf()
            }
        }

        /**
         * Returns the display name of the first row together with the raw URI path, or null when
         * the query yields no cursor or no rows; a null display name becomes "".
         */
        fun getDisplayNameAndPath(contentResolver: ContentResolver, uri: Uri): Pair<String, String>? {
            var result: Pair<String, String>? = null

            val cursor: Cursor? =
                contentResolver.query(uri, null, null, null, null)

            cursor.use {
                if (it != null && it.moveToFirst()) {
                    val displayName: String = it.getString(it.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)) ?: ""
                    val path: String = uri.path ?: ""
                    result = Pair(displayName, path)
                }
            }

            return result
        }
    }

    private fun updateAvailableAutoEqProfilesState(tempList: List<FileEntry>) {
        // Publishing goes through this ViewModel's own scope instead of writing the value from the
        // scanning coroutine.
        scope.launch {
            availableAutoEqProfiles.value = tempList
        }
    }

    /**
     * Paths are compared exactly. A path already listed returns false, changes nothing, and does
     * not select it. A new path goes to the front, is persisted and broadcast, and is selected
     * when userSelected is true.
     */
    fun addFileLocation(uri: String, userSelected: Boolean): Boolean {
        for (fileLocation in fileLocations.value) {
            if (fileLocation.path == uri) {
                return false
            }
        }

        val currentLocations = fileLocations.value.toMutableList()
        currentLocations.add(0, FileEntry(uri, PathUtils.fileName(uri)))
        fileLocations.value = currentLocations

        saveFileLocations()


        if (userSelected) {
            selectAutoEqFile(uri, true)
        }

        return true
    }

    /**
     * Paths are stored in list order under "autoEqFileLocations", which the init block reads back.
     * Any exception ends the method, so neither the write nor the broadcast happens.
     */
    fun saveFileLocations() {
        try {
            val pathList = ArrayList<String>()
            for (entry in fileLocations.value) {
                pathList.add(entry.path)
            }
            val serialized = ObjectSerializer.serialize(pathList)
            editor
                .putString("autoEqFileLocations", serialized)
                .apply()

            val autoEqIntent = Intent("com.zennera.INTENT_AUTO_EQ_SETTINGS_CHANGED")
            AppContextHolder.appContext().sendBroadcast(autoEqIntent)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Order: in-memory state, then equalizer settings (skipped if any link in the chain is null),
     * then preferences, then the broadcast. Listeners of the broadcast may therefore read
     * preferences before the asynchronous apply() has reached disk.
     */
    fun selectAutoEqFile(newValue: String, isUserSelection: Boolean) {
        selectedFile.value = newValue
        PreciseVolumeApplication.diContainer?.volumePrecisionManager?.equalizerSystemSettings?.setAutoEqSelectedFile(newValue)


        editor
            .putString("autoEqSelectedFile", newValue)
            .apply()

        val autoEqIntent = Intent("com.zennera.INTENT_AUTO_EQ_SETTINGS_CHANGED")
        AppContextHolder.appContext().sendBroadcast(autoEqIntent)

        if (isUserSelection) {
            // Only user-initiated selections raise the event; programmatic resets such as
            // resetState stay silent.
            fileSelectionEvent.tryEmit(true)
        }
    }

    fun setAutoEqEnabled(newValue: Boolean) {
        autoEqEnabled.value = newValue
        PreciseVolumeApplication.diContainer?.volumePrecisionManager?.equalizerSystemSettings?.setAutoEqEnabled(newValue)
    }

    // The search bar: its query filters the bundled profiles while it is active
    val searchActive = MutableStateFlow(false)

    /**
     * The query and the active flag are set together; the combined search flow reacts only to the
     * query.
     */
    fun updateSearchQuery(query: String, active: Boolean) {
        searchQuery.value = query
        searchActive.value = active
    }

    // Closing the screen and the "clear added profiles" dialog
    val mutableExiter = MutableLiveData(false)
    val exiter: LiveData<Boolean> = mutableExiter
    val mutableShowAutoEqClearDialog = MutableStateFlow(false)
    val showAutoEqClearDialog = mutableShowAutoEqClearDialog.asStateFlow()

    /**
     * After the added profiles were cleared: stores the empty list and drops the selection when it
     * was one of them.
     */
    fun resetState() {
        saveFileLocations()
        // Imported profiles are stored as absolute paths beginning with "/", while bundled ones
        // are asset paths like "AutoEq/rtings/in-ear/...". Only an imported selection is cleared,
        // e.g. "/storage/.../AutoEq Profiles/x.txt" becomes "".
        if (selectedFile.value.startsWith("/")) {
            selectAutoEqFile("", false)
        }
    }

    /**
     * Copies the picked file into the app's AutoEq folder under its display name, adds it to the
     * added profiles and selects it.
     */
    fun importAutoEqFile(context: Context, uri: Uri) {
        // The name falls back from a non-empty display name to the URI's last path segment, then
        // to "AutoEq profile".
        val name = getDisplayNameAndPath(context.contentResolver, uri)?.first?.ifEmpty { null } ?: (uri.lastPathSegment ?: "AutoEq profile")
        val directory = File(context.getExternalFilesDir(null), autoEqProfilesDirectory)
        directory.mkdirs()
        // File(name).name keeps only the last component, so "dir/x.txt" becomes "x.txt". Empty,
        // "." or ".." use the fallback name, which keeps the copy inside the directory. An
        // existing file with that name is overwritten.
        val file = File(directory, File(name).name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "AutoEq profile")
        // If the stream cannot be opened, the method returns before anything is added or selected.
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return
        // When the path is already listed, addFileLocation neither adds nor selects it, so the
        // re-imported file is selected here instead.
        if (!addFileLocation(file.path, true)) {
            selectAutoEqFile(file.path, true)
        }
    }
}
