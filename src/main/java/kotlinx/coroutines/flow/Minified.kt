package kotlinx.coroutines.flow

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** MutableStateFlow as the lowered Java holds it: `getValue()`, and `h(value)` to set it (a Java-made Dp `d70` becomes a Dp). */
class o(@JvmField val flow: MutableStateFlow<Any?>) {
    fun getValue(): Any? = flow.value
    fun h(value: Any?) {
        flow.value = if (value is unnamed.j.d70) androidx.compose.ui.unit.Dp(value.value) else value
    }
}
