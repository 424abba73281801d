@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.ui.window

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.ui.window.AndroidDialog_androidKt (a = Dialog) */
object b {
    /** Dialog(onDismissRequest, properties, content); the properties come as DialogProperties or the lowered code's box. */
    @JvmStatic fun a(onDismissRequest: Function0<*>, properties: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        val dismiss: Function0<Unit> = { onDismissRequest.invoke(); Unit }
        val props = (properties as? unnamed.j.WindowProperties)?.properties ?: properties as? DialogProperties ?: DialogProperties()
        unnamed.lowered.Jvm.call("androidx.compose.ui.window.AndroidDialog_androidKt", "Dialog", dismiss, props, content, composer, changed and 0xe, 0)
    }
}
