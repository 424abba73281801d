@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.foundation.lazy

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.foundation.lazy.LazyDslKt (a = LazyColumn) */
object a {
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) by its JVM name. */
    @JvmStatic fun a(
        modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        unnamed.lowered.Jvm.call("androidx.compose.foundation.lazy.LazyDslKt", "LazyColumn", modifier, state, contentPadding, reverseLayout,
            verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, default)
    }
}

/** androidx.compose.foundation.lazy.LazyListScope (a=items(count), d=item) */
object d {
    /** items(count) with key and contentType defaulted; the lowered item body gets (LazyItemScope, index, composer, changed). */
    @JvmStatic fun a(scope: LazyListScope, count: Int, itemContent: androidx.compose.runtime.internal.ComposableLambda) {
        scope.items(count) { index -> itemContent.invoke(this, index, androidx.compose.runtime.currentComposer, 0) }
    }
}

/** androidx.compose.foundation.lazy.LazyListStateKt (a = rememberLazyListState) */
object f {
    /** rememberLazyListState(0, 0) with its defaults */
    @JvmStatic
    fun a(changed: Int, composer: androidx.compose.runtime.Composer, default: Int): LazyListState =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.lazy.LazyListStateKt", "rememberLazyListState", 0, 0, composer, changed, default) as LazyListState
}

/** androidx.compose.foundation.lazy.LazyItemScope, as the lowered item bodies name their receiver. */
typealias b = LazyItemScope
