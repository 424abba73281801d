@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.foundation.lazy

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.foundation.lazy.LazyDslKt (a = LazyColumn) */
object a {
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) */
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
                     horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Any, composer: androidx.compose.runtime.Composer,
                     changed: Int, default: Int) {
        unnamed.lowered.Jvm.callExact("androidx.compose.foundation.lazy.LazyDslKt", "LazyColumn",
            arrayOf(androidx.compose.ui.Modifier::class.java, LazyListState::class.java, androidx.compose.foundation.layout.PaddingValues::class.java,
                Boolean::class.javaPrimitiveType!!, androidx.compose.foundation.layout.Arrangement.Vertical::class.java,
                androidx.compose.ui.Alignment.Horizontal::class.java, androidx.compose.foundation.gestures.FlingBehavior::class.java,
                Boolean::class.javaPrimitiveType!!, Function1::class.java, androidx.compose.runtime.Composer::class.java,
                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
            modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
            { scope: LazyListScope -> (content as Function1<Any?, Any?>).invoke(d(scope)) }, composer, changed, default)
    }
}

/** androidx.compose.foundation.lazy.LazyListScope (a=items(count), d=item): the scope, as the lowered code types it. */
class d(@JvmField val scope: LazyListScope) : LazyListScope by scope {
    companion object {
        /** items$default(count, key and contentType defaulted, itemContent) on the scope, boxed or not */
        @JvmStatic fun a(scope: LazyListScope, count: Int, itemContent: Any) {
            unnamed.lowered.Jvm.callExact("androidx.compose.foundation.lazy.LazyListScope", "items\$default",
                arrayOf(LazyListScope::class.java, Int::class.javaPrimitiveType!!, Function1::class.java, Function1::class.java, Function4::class.java,
                    Int::class.javaPrimitiveType!!, Any::class.java),
                (scope as? d)?.scope ?: scope, count, null, null, itemContent, 6, null)
        }
        /** item$default(content), key and contentType defaulted, on the scope, boxed or not */
        @JvmStatic fun d(scope: LazyListScope, content: Any) {
            unnamed.lowered.Jvm.call("androidx.compose.foundation.lazy.LazyListScope", "item\$default", (scope as? d)?.scope ?: scope, null, null, content, 3, null)
        }
    }
}

/** androidx.compose.foundation.lazy.LazyListStateKt (a = rememberLazyListState) */
object f {
    /** rememberLazyListState(0, 0) with its defaults */
    @JvmStatic
    fun a(changed: Int, composer: androidx.compose.runtime.Composer, default: Int): LazyListState =
        unnamed.lowered.Jvm.call("androidx.compose.foundation.lazy.LazyListStateKt", "rememberLazyListState", 0, 0, composer, changed, default) as LazyListState
}

/** LazyItemScope, as the item fragments declare it */
typealias b = LazyItemScope
