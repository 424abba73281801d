package unnamed

/** An installed app in the apps automation's list: its icon resource, package, label and loaded icon. */
data class AppEntry(
    val iconRes: Int,
    val packageName: String,
    var name: String,
    var cachedData: Any?,
)
