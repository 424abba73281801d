@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package androidx.compose.ui.node

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.ui.node.ComposeUiNode.Companion (b=Constructor, f=SetMeasurePolicy, e=SetResolvedCompositionLocals, i_2/SetCompositeKeyHash, i=SetMod... */
object d {
    /** The node factory, typed so the Java code's `ZeroArgFunction nodeFactory = d.b` holds it. */
    @JvmField val b: unnamed.j.ZeroArgFunction = object : unnamed.j.ZeroArgFunction {
        override fun invoke(): Any? = ComposeUiNode.Constructor.invoke()
    }
    @JvmField val f: unnamed.j.TwoArgFunction = unnamed.j.twoArgFunction(ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Any?>)
    @JvmField val e: unnamed.j.TwoArgFunction = unnamed.j.twoArgFunction(ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Any?>)
    @JvmField val i_2: unnamed.j.TwoArgFunction = unnamed.j.twoArgFunction(ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Any?, Any?>)
    /** SetCompositeKeyHash, as the Kotlin fragments name it */
    @JvmField val i: unnamed.kk0 = ComposeUiNode.SetCompositeKeyHash as unnamed.kk0
    @JvmField val SetCompositeKeyHash: Function2<Any?, Any?, Any?> = ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Any?, Any?>
}
