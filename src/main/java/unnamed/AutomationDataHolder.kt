package unnamed

import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * An automation list row's data (what ExpandableSettingsListItem's rows hold: the rule's uuid, its
 * title and icon, and where the row last drew them); the date/time row's toggle
 * (DateTimeToggleAction) is handed the row's holder and reads nothing from it.
 */
class AutomationDataHolder {
    var uuid: String = ""
    var title: String? = null
    var iconResourceId: Int? = null
    var iconOffset: DpOffset = DpOffset(0.dp, 0.dp)
    var titleOffset: DpOffset = DpOffset(0.dp, 0.dp)
}
