package unnamed

import kotlinx.coroutines.flow.StateFlow

// Library joins the settings part needed before LibraryJoins had them.

/** The outlined prologue of compiled navigation content: argument checks, then isTraceInProgress. */
object ComposableArgs {
    fun checkAndIsTracing(changed: Number, scope: Any?, scopeName: String, entry: Any?, entryName: String): Boolean {
        requireNotNull(scope) { scopeName }
        requireNotNull(entry) { entryName }
        return androidx.compose.runtime.isTraceInProgress()
    }
}

/** A StateFlow read through its state holder, as in `flow.state.value`. */
val <T> StateFlow<T>.state: StateFlow<T> get() = this

/** The JSON text of a list, map or value, as the preferences store it. */
fun objectToJsonString(value: Any?): String = org.json.JSONObject.wrap(value).toString()

/** The scope AlertDialogCustom hands its slots: dismiss(action) closes the dialog, then runs action. */
typealias DialogScope = (() -> Unit) -> Unit

fun DialogScope.dismiss(action: () -> Unit) = this(action)
