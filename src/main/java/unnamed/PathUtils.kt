package unnamed

object PathUtils {
    /** "AutoEq/rtings/in-ear/X/X.txt" gives "X": the last path segment without its extension. */
    fun fileName(path: String): String = path.substringAfterLast('/').substringBeforeLast('.')
}

/** The name shown for the selected AutoEq file; "" while none is selected. */
fun autoEqDisplayName(selectedFile: String): String = PathUtils.fileName(selectedFile)
