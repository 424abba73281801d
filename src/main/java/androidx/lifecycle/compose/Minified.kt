@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.lifecycle.compose

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.lifecycle.compose.FlowExtKt (a = collectAsStateWithLifecycle) */
object a {
    /** collectAsStateWithLifecycle(flow) with owner, state and context defaulted. */
    @JvmStatic
    fun a(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: androidx.compose.runtime.Composer): unnamed.j.ObservableState =
        unnamed.j.ObservableState(unnamed.lowered.Jvm.call(
            "androidx.lifecycle.compose.FlowExtKt", "collectAsStateWithLifecycle",
            flow, unnamed.lowered.Jvm.NullOf(androidx.lifecycle.LifecycleOwner::class.java), null, null, composer, 8, 7, // $default skips the extension receiver
        ) as androidx.compose.runtime.State<*>).also { it.flow = flow as? kotlinx.coroutines.flow.MutableStateFlow<Any?> }
    /** collectAsStateWithLifecycle of a Dp flow that readable Kotlin reads typed (the dialog's scrim strip) */
    @JvmStatic
    fun a(flow: unnamed.DpStateFlow, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<androidx.compose.ui.unit.Dp> =
        unnamed.lowered.Jvm.call("androidx.lifecycle.compose.FlowExtKt", "collectAsStateWithLifecycle",
            flow, unnamed.lowered.Jvm.NullOf(androidx.lifecycle.LifecycleOwner::class.java), null, null, composer, 8, 7,
        ) as androidx.compose.runtime.State<androidx.compose.ui.unit.Dp>
}
