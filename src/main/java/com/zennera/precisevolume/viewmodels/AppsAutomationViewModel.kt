package com.zennera.precisevolume.viewmodels

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.util.PermissionStateUtil
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppContextHolder
import unnamed.ApplicationViewModel
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers
import unnamed.DetachedScope
import androidx.compose.ui.unit.Dp
import unnamed.EventFlow
import unnamed.ExpandableItemState
import unnamed.Helpers
import unnamed.JobFactory
import unnamed.MainDispatcherHolder
import unnamed.ReadOnlyFlowWrapper

/**
 * Holds the app list, search, sort and layout state for the per-app volume automation screen.
 */
class AppsAutomationViewModel(application: Application) : ApplicationViewModel(application) {
    /**
     * This is nullable, so permission checks fall back to the application from AppContextHolder
     * when it is null.
     */
    val applicationContext: Context? = application.applicationContext
    val packageManager: PackageManager = application.packageManager

    init {
        Helpers.coroutineScope(JobFactory.newJob().plus(AppUtils.sharedContext))
    }

    val refreshEvents = EventFlow<Unit>()
    val dataEvents = EventFlow<Unit>()

    val loadMutex = ExpandableItemState()

    var isInitialized = false
    // Screen State
    val selectedApp = MutableStateFlow<unnamed.AppsAutomationData?>(null)
    val selectedAppState = ReadOnlyFlowWrapper(selectedApp)

    // Permission State
    val hasPermission = MutableStateFlow(
        PermissionStateUtil.hasUsageStatsPermission(
            applicationContext ?: AppContextHolder.getApplication().applicationContext
        )
    )

    val hasPermissionState = ReadOnlyFlowWrapper(hasPermission)

    val pageSize = MutableStateFlow(1)

    val apps = MutableStateFlow(listOf<VolumeLevelManagerAppData>())
    val appsState = ReadOnlyFlowWrapper(apps)

    val clickPosition = MutableStateFlow(Dp(0f))
    val clickPositionY = MutableStateFlow(Dp(0f))
    val maxHeight = MutableStateFlow(Dp(0f))
    val cornerRadius = MutableStateFlow(Dp(12f))

    val searchText = MutableStateFlow("")
    val searchTextState = ReadOnlyFlowWrapper(searchText)

    val filterText = MutableStateFlow("")
    val filterTextState = ReadOnlyFlowWrapper(filterText)

    val showDetailsScreen = MutableStateFlow(false)

    val selectedPackage = MutableStateFlow<VolumeLevelManagerAppData?>(null)
    val selectedPackageState = ReadOnlyFlowWrapper(selectedPackage)

    val sortKey = MutableStateFlow("")

    val sortKeyState = ReadOnlyFlowWrapper(sortKey)

    val scrollOffset = MutableStateFlow(Dp(0f))
    val listOffset = MutableStateFlow(Dp(0f))

    val delayPeriod = MutableStateFlow(250)

    val isRefreshing = MutableStateFlow(false)
    val isRefreshingState = ReadOnlyFlowWrapper(isRefreshing)

    val isSearching = MutableStateFlow(false)
    val isSearchingState = ReadOnlyFlowWrapper(isSearching)

    /**
     * hasPermission is computed once at construction and changes only here, so call this again
     * after the user may have granted usage access.
     */
    fun refreshPermission()  {
        val context = applicationContext ?: AppContextHolder.getApplication().applicationContext

        hasPermission.value = PermissionStateUtil.hasUsageStatsPermission(context)
    }

    fun clearCache() {
        CoroutineBuilders.launch(DetachedScope.scope, JobFactory.newJob().plus(MainDispatcherHolder.dispatcher)) {
            clearCacheBlock()
        }
    }

    fun setRefreshing(isRefreshing: Boolean) {
        this.isRefreshing.value = isRefreshing
    }

    /**
     * withContext suspends loadData until the background block returns, so the assignment below
     * sees whatever that block produced.
     */
    suspend fun loadData() {

        AppUtils.launchOnMainThread(LoadStartedCallback(this))

        var loadedApps: List<VolumeLevelManagerAppData> = emptyList()
        // Loads the app list off the main thread
        CoroutineBuilders.withContext(CoroutineDispatchers.background) {
            loadedApps = loadInstalledApps()
        }

        // This is launched in DetachedScope, not awaited, so loadData can return before apps is
        // updated, and the update is not tied to this view model's lifetime.
        CoroutineBuilders.launch(DetachedScope.scope, MainDispatcherHolder.dispatcher) {
            apps.value = loadedApps
        }

        AppUtils.launchOnMainThread(LoadFinishedCallback(this))

    }

    // The apps page of the first commit's code (AutomationSettingsKt.AutomationSettingsApps).
    /** Bumped to reload the page's list, and to load the apps again (refresh). */
    @JvmField val reloadCounter = unnamed.j.ObservableValue("0")
    @JvmField val refreshCounter = unnamed.j.ObservableValue("0")
    @JvmField val context: Context = applicationContext ?: AppContextHolder.getApplication().applicationContext
    /** The rule dialog: which app's rule is open (the stored list's entry; the first commit's delete reads it as selectedApp),
     *  the package it opens for, its title line and icon. */
    @JvmField val expandableItemState = unnamed.ExpandableItemState()
    @JvmField val editedRuleFlow = selectedApp
    @JvmField val ruleDraftFlow = MutableStateFlow<String?>(null)
    @JvmField val dialogSubtitleFlow = MutableStateFlow("")
    @JvmField val dialogIconFlow = MutableStateFlow<androidx.compose.ui.graphics.ImageBitmap?>(null)
    /** The toolbar's usage-access state, the list's content and its loading flag (searching), the sync state and the info dialog (the usage-access
     *  request, shown while refreshing: the first commit's row handler sets it, its buttons and dismiss clear it). */
    @JvmField val toolbarStateFlow = hasPermission
    @JvmField val contentStateFlow = apps
    @JvmField val listModeFlow = isSearching
    @JvmField val syncStateFlow = isRefreshing
    @JvmField val infoDialogVisibleFlow = isRefreshing
    /** The toolbar menu's show-system-apps choice (setShowSystemApps) is the flag loadInstalledApps reads. */
    var showSystemApps: Boolean
        get() = isInitialized
        set(value) { isInitialized = value }
    /** The apps list loaded again (refreshList). */
    suspend fun refreshApps() = loadData()
}
