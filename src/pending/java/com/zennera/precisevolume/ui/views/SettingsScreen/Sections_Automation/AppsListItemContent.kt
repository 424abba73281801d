/*
 * Composes one apps-list row. It keeps the row's data holder in step with the AppData at its
 * index, fades the row out during a delete, and loads the app's label and icon from
 * PackageManager. It also tints the background when the app has a profile with any nonzero open or
 * close volume or preset. Most per-row state is remembered with the package name as key, so a row
 * shown for another package starts over. Background work runs in the shared scope behind a per-row
 * Mutex, so a reload waits for the icon load and never interleaves with it. The results go to
 * ElementContent, which draws the expandable row.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.core.graphics.drawable.toBitmap
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.ElementContent
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.rememberExpandableSettingsListItemData
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppData
import unnamed.AppsAutomationData
import unnamed.AutomationDataHolder
import unnamed.ExpandableListInternalData
import unnamed.IntHolder

/**
 * Content of one row of the apps list.
 */
internal class AppsListItemContent(
    private val appDataList: State<List<AppData>>,
    private val isCurrentlyDeleting: MutableState<Int>,
    private val currentlyExpandedProfile: State<AppsAutomationData?>,
    private val mainViewModel: MainViewModel,
    private val appsListLoadDataLiveDataState: State<Boolean?>,
    private val appsListUpdatedLiveDataState: State<Boolean?>,
    private val currentlyExpandedUUID: State<String?>,
    private val lastClickedUUID: State<String?>,
    private val isCurrentlyShrinking: Boolean,
    private val isCurrentlyExpanding: Boolean,
    private val packageManager: PackageManager,
    private val viewModel: AppsAutomationViewModel,
    private val scope: CoroutineScope,
    private val showSystemApps: State<Boolean?>,
    private val context: Context,
    private val change: MutableState<Boolean>,
    private val expandableListInternalData: ExpandableListInternalData,
    private val appsAutomationViewModel: AppsAutomationViewModel,
    private val emptyBitmap: ImageBitmap,
    private val titleLineCount: State<Int?>
) {
    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        val appData = appDataList.value[index]
        // This is the holder given to ElementContent. refreshAppInfo copies the current package
        // name and label into it whenever they differ.
        var appInfo = rememberExpandableSettingsListItemData(
            appDataList.value[index].packageName,
            appDataList.value[index].label,
            icon = R.drawable.ic_bluetooth_settings_m3_40px
        )
        // isCurrentlyDeleting acts as a three-value phase. In phase 0 the holder is synced right
        // away during composition. In phase 1 the matching row is hidden. In phase 2 the holder is
        // synced after the composition is applied, and the phase then drops back to 0.
        if (isCurrentlyDeleting.value == 0) {
            refreshAppInfo(appData, appInfo)
        } else if (isCurrentlyDeleting.value == 2) {
            // SideEffect runs only once this composition has been committed, so the reset to 0 is
            // written outside composition and triggers a recomposition of the rows.
            SideEffect {
                refreshAppInfo(appData, appInfo)
                isCurrentlyDeleting.value = 0
            }
        }
        // The row of the profile being deleted fades out
        val alpha = when (isCurrentlyDeleting.value) {
            // Only the row whose package name equals the expanded profile's uuid goes to 0. With
            // no expanded profile the uuid is null, so every row stays at 1.
            1 -> if (appData.packageName == currentlyExpandedProfile.value?.uuid) 0f else 1f
            else -> 1f
        }
        // The alpha animates over 250 ms, so a row returning to 1 fades back in rather than
        // jumping.
        val itemAlpha = animateFloatAsState(alpha, tween(durationMillis = 250, easing = FastOutSlowInEasing))
        Box(modifier = Modifier.fillMaxWidth().graphicsLayer { this.alpha = itemAlpha.value }) {
            val icon = remember(appData.packageName) { mutableStateOf(appData.icon) }
            // Remembered per row and package, so the label is read when the row first shows that package.
            // getApplicationInfo throws NameNotFoundException for a package that is not installed.
            val title = remember(appData.packageName) {
                mutableStateOf(
                    try {
                        packageManager.getApplicationLabel(packageManager.getApplicationInfo(appData.packageName, 0))
                            .toString()
                    } catch (e: PackageManager.NameNotFoundException) {
                        appData.packageName
                    }
                )
            }
            val expandValue = remember { mutableStateOf(IntHolder(0)) }
            val shrinkValue = remember { mutableStateOf(IntHolder(0)) }
            // Starts as true, so the reload effect below skips its runs until an icon has been
            // set.
            val isInitialLoad = remember { mutableStateOf(true) }
            // Shared by the icon load and the reload, so only one of them updates icon, title or
            // isActive at a time.
            val mutex = remember { Mutex() }
            // Keyed on the package, this runs once per app shown in the row. Until it finishes,
            // the row shows appData.icon, or emptyBitmap if that is null. isInitialLoad turns
            // false only after the icon is set.
            LaunchedEffect("get icon", appData.packageName) {
                // The work runs in the caller's scope rather than the effect's own, so it carries
                // on even after the key changes or the row leaves composition.
                scope.launch {
                    mutex.withLock {
                        try {
                            icon.value = packageManager.getApplicationIcon(appData.packageName).toBitmap().asImageBitmap()
                            isInitialLoad.value = false
                        } catch (e: PackageManager.NameNotFoundException) {
                            // Package is no longer installed; keep the current icon.
                        }
                    }
                }
            }
            // The profile is looked up again from the repository on every composition of the row.
            val app = mainViewModel.automationRepository.appsProfilesManager()
                .findAppsProfileByPackage(appData?.packageName ?: "")
            // True only when a profile exists and at least one of its four values is nonzero. For
            // example, openVolume 0, closeVolume 0, openPreset 3 and closePreset 0 give true, and
            // no profile gives false.
            val hasActiveProfile = (app != null && app.openVolume != 0) || (app != null && app.closeVolume != 0) ||
                (app != null && app.openPreset != 0) || (app != null && app.closePreset != 0)
            // Seeded from hasActiveProfile when the row first shows a package. After that, only
            // the two effects below change it.
            val isActive = remember(appData.packageName) { mutableStateOf(hasActiveProfile) }
            // Starts at 0, so the first background alpha appears without animation. The reload
            // sets 250, so later changes fade in linearly.
            val backgroundAnimationDuration = remember { mutableStateOf(0) }
            // An active row gets the primary color at 0.15 alpha, and an inactive one gets a fully
            // transparent background.
            val backgroundAlpha = animateFloatAsState(
                if (isActive.value) {
                    isSystemInDarkTheme()
                    0.15f
                } else 0f,
                tween(durationMillis = backgroundAnimationDuration.value, easing = LinearEasing)
            )
            // Runs on first composition and again whenever the load flag changes value. Until the
            // icon has loaded it returns at once, so a load signal that arrives during the icon
            // load is dropped rather than queued.
            LaunchedEffect(appsListLoadDataLiveDataState.value) {
                if (isInitialLoad.value) return@LaunchedEffect
                scope.launch {
                    mutex.withLock {
                        // The profile is queried afresh instead of reusing hasActiveProfile, which
                        // was computed in an earlier composition.
                        val reloaded = mainViewModel.automationRepository.appsProfilesManager()
                            .findAppsProfileByPackage(appData.packageName)
                        backgroundAnimationDuration.value = 250
                        isActive.value = (reloaded != null && reloaded.openVolume != 0) ||
                            (reloaded != null && reloaded.closeVolume != 0) ||
                            (reloaded != null && reloaded.openPreset != 0) ||
                            (reloaded != null && reloaded.closePreset != 0)
                        // The label is refreshed as well, since the remembered title is otherwise
                        // read only once per package.
                        try {
                            title.value = packageManager.getApplicationLabel(
                                packageManager.getApplicationInfo(appData.packageName, 0)
                            ).toString()
                        } catch (e: PackageManager.NameNotFoundException) {
                            // Package is no longer installed; keep the current title.
                        }
                    }
                }
            }
            // Runs on first composition and on each change of the update flag. It sets isActive
            // from hasActiveProfile as computed in the composition that started it, without taking
            // the mutex and with whatever animation duration is current.
            LaunchedEffect(appsListUpdatedLiveDataState.value) {
                scope.launch {
                    isActive.value = hasActiveProfile
                }
            }
            // onClick flips change, which the caller observes. The expansion callbacks set
            // expandableListInternalData.isAnimating to true when expansion starts and to false
            // when it finishes.
            ElementContent(
                item = appInfo,
                isEnabled = true,
                title = title.value,
                onClick = { change.value = !change.value },
                currentlyExpandedUUID = currentlyExpandedUUID.value,
                lastClickedUUID = lastClickedUUID.value,
                isCurrentlyShrinking = isCurrentlyShrinking,
                isCurrentlyExpanding = isCurrentlyExpanding,
                isExpandable = true,
                icon = { Image(bitmap = icon.value ?: emptyBitmap, contentDescription = null) },
                backgroundColor = MaterialTheme.colorScheme.primary.copy(alpha = backgroundAlpha.value),
                onExpansionStarted = { expandableListInternalData.isAnimating = true },
                onExpansionFinished = { expandableListInternalData.isAnimating = false }
            )
        }
    }

    /**
     * Writes both fields together, and only when the package name differs or the label differs
     * under an exact, case-sensitive comparison, so an unchanged row writes nothing.
     */
    private fun refreshAppInfo(appData: AppData, appInfo: AutomationDataHolder) {
        if (appData.packageName != appInfo.packageName || !appData.label.equals(appInfo.label, ignoreCase = false)) {
            appInfo.packageName = appData.packageName
            appInfo.label = appData.label
        }
    }
}
