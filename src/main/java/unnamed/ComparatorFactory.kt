package unnamed

object ComparatorFactory {
    /** Orders AutoEq profiles by name, ignoring case. */
    fun profileComparator(): Comparator<FileEntry> = compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
}
