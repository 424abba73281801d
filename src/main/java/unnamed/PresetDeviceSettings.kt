package unnamed

import android.content.Context
import com.zennera.precisevolume.R

/**
 * The device settings a volume preset can change (ringer mode, Do Not Disturb) with their option
 * labels and values, as the preset editor reads them: {"settings": [{id, name, option_labels,
 * option_values}, ...]}. An option's position is the value the preset stores.
 */
fun loadSettingsJson(context: Context): String =
    context.resources.openRawResource(R.raw.preset_device_settings).bufferedReader().use { it.readText() }
