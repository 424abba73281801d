package unnamed

/** An AutoEq profile file: its path (asset path or imported file) and the name shown for it. */
data class FileEntry(val path: String, val name: String)
