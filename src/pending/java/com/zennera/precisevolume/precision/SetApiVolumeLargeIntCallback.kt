/*
 * When invoked, writes a volume to an AudioManager stream. On the accessibility path it may first
 * remap the value and skips writing when dependencies or preferences are missing. On both paths a
 * requested 0 becomes 1 while largeIntVolume is above 0.
 */
package com.zennera.precisevolume.precision

import com.zennera.precisevolume.util.PermissionStateUtil
import unnamed.AppContextHolder

internal class SetApiVolumeLargeIntCallback(
    private val newVolume: Int,
    private val fromAccessibility: Boolean,
    private val controller: VolumePrecisionManager,
    private val stream: Int,
    private val largeIntVolume: Int,
    private val showSystemOverlay: Boolean
) : Function0<Any?> {
    override fun invoke() {
        if (fromAccessibility) {
            val realVolume = controller.dependencies?.let { deps ->
                val preferences = deps.preferences ?: return@let null
                val legitVolume = newVolume
                // Remapping happens only when the background workaround is on and the
                // accessibility service is enabled.
                if (preferences.useBackgroundWorkaround.value &&
                    PermissionStateUtil.isAccessibilityServiceEnabled(
                        AppContextHolder.getApplication().applicationContext
                    )
                ) {
                    // The first key equal to the request wins, but a custom profile uses
                    // resolveCustomVolume instead. A custom profile resolves its own volume even
                    // when no key matches.
                    for ((key, value) in preferences.exactMediaVolumeMap.value) {
                        val keyIntegerValue = key
                        if (keyIntegerValue == legitVolume) {
                            return@let if (VolumePrecisionManager.isCustomProfile()) {
                                preferences.resolveCustomVolume(legitVolume).volume
                            } else {
                                value
                            }
                        }
                    }
                    if (VolumePrecisionManager.isCustomProfile()) {
                        return@let preferences.resolveCustomVolume(legitVolume).volume
                    }
                }
                legitVolume
            }
            if (realVolume != null) {
                // A flag of 1 is FLAG_SHOW_UI. For example, a request of 0 with largeIntVolume 5
                // writes 1, not 0.
                controller.audioManager.setStreamVolume(
                    stream,
                    if (newVolume == 0 && largeIntVolume > 0) 1 else realVolume,
                    if (showSystemOverlay) 1 else 0
                )
            }
        } else {
            controller.audioManager.setStreamVolume(
                stream,
                if (newVolume == 0 && largeIntVolume > 0) 1 else newVolume,
                if (showSystemOverlay) 1 else 0
            )
        }
    }
}
