package androidx.compose.runtime.snapshots

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.runtime.snapshots.SnapshotStateList */
typealias e<T> = SnapshotStateList<T>
