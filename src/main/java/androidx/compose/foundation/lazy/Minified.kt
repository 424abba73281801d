@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.foundation.lazy

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.foundation.lazy.LazyDslKt (a = LazyColumn) */
object a {
}

/** androidx.compose.foundation.lazy.LazyListScope (a=items(count), d=item) */
object d {
}

/** androidx.compose.foundation.lazy.LazyListStateKt (a = rememberLazyListState) */
object f {
    /** rememberLazyListState(0, 0) with its defaults */
    @JvmStatic
    fun a(changed: Int, composer: androidx.compose.runtime.Composer, default: Int): LazyListState =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.lazy.LazyListStateKt", "rememberLazyListState", 0, 0, composer, changed, default) as LazyListState
}
