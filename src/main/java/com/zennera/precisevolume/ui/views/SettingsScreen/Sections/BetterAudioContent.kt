/*
 * Renders a settings column showing whether the DUMP permission and notification listener access
 * are held, followed by a help link. Both statuses are read once into remembered mutable state on
 * first composition. BetterAudioLifecycleHandler then writes to those same state objects on
 * resume, so coming back from system settings updates the subtitles. Each row's click goes to its
 * own function object: a URL opener for the DUMP row and the documentation row, and
 * OpenNotificationSettings for listener access.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import com.zennera.precisevolume.services.kotlin.NotificationListenerService
import com.zennera.precisevolume.ui.util.LifeCycleEventHandler
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsClickable
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSectionHeader

internal class BetterAudioContent(
    private val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.fillMaxWidth(1f)) {
            // remember keeps the state object across recompositions, so the permission check runs
            // only on first composition; later updates come from the lifecycle handler.
            val hasDumpPermission =
                remember {
                    mutableStateOf((context.checkSelfPermission(Manifest.permission.DUMP) == PackageManager.PERMISSION_GRANTED))
                }
            val hasNotificationPermission =
                remember {
                    // Notification access counts as granted while the listener service is running
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                    mutableStateOf(
                        activityManager!!.getRunningServices(Int.MAX_VALUE).any {
                            // The match uses the fully qualified class name, so a service with the
                            // same simple name in another package does not count.
                            NotificationListenerService::class.java.name == it.service.className
                        },
                    )
                }

            // The handler gets the same MutableState instances created above. Its writes therefore
            // recompose this column without any other wiring.
            LifeCycleEventHandler(
                BetterAudioLifecycleHandler(
                    hasDumpPermission = hasDumpPermission,
                    context = context,
                    hasNotificationPermission = hasNotificationPermission,
                ),
            )

            // This single handler is shared by both URL click objects below.
            val uriHandler = LocalUriHandler.current
            SettingsClickable(
                title = stringResource(R.string.setting_dump_permission_title),
                subtitle =
                    if (!hasDumpPermission.value) {
                        stringResource(R.string.status_needs_permission)
                    } else {
                        stringResource(R.string.status_permssion_granted)
                    },
                icon = R.drawable.ic_code_settings_m3_24px,
                onClick = OpenBetterAudioDetectionUrl(uriHandler),
            )

            SettingsClickable(
                title = stringResource(R.string.setting_notification_access_title),
                subtitle =
                    if (!hasNotificationPermission.value) {
                        stringResource(R.string.status_needs_permission)
                    } else {
                        stringResource(R.string.status_permssion_granted)
                    },
                icon = R.drawable.ic_notifications_vc_notif_m3_48px,
                onClick = OpenNotificationSettings,
            )

            // The header separates the status rows from the help link below it.
            SettingsSectionHeader(stringResource(R.string.action_help))

            SettingsClickable(
                title = stringResource(R.string.action_documentation),
                icon = R.drawable.ic_help_settings,
                onClick =
                    OpenDocumentationUrl(
                        uriHandler,
                    ),
            )
        }
    }
}
