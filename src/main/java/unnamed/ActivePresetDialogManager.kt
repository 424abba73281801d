package unnamed

import android.content.Intent
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Offers the preset chooser (ActivatePresetDialogKotlin) when an automation's mode asks for it;
 * NONE offers nothing.
 */
object ActivePresetDialogManager {
    /** Counts the dismissals the automations asked for; the open chooser closes when it changes. */
    val dismissRequests = MutableStateFlow(0)

    @JvmStatic
    fun showDialog(type: ActivatePresetDialogType) {
        if (type == ActivatePresetDialogType.NONE) return
        val context = PreciseVolumeApplication.currentApplication
        context.startActivity(
            Intent().setClassName(context, "com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin")
                .putExtra("type", type.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    @JvmStatic
    fun showActivatePresetDialog(type: ActivatePresetDialogType) = showDialog(type)

    @JvmStatic
    fun dismissDialog() {
        dismissRequests.value++
    }
}
