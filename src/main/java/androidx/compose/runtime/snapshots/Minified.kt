package androidx.compose.runtime.snapshots

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** R8's SnapshotStateList (constructor call and cast). */
typealias e = SnapshotStateList<Any?>
