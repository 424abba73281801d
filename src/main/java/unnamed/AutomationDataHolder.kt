package unnamed

/**
 * An automation list row's data (what ExpandableSettingsListItem's rows hold); the date/time row's
 * toggle (DateTimeToggleAction) is handed the row's holder and reads nothing from it.
 */
class AutomationDataHolder
