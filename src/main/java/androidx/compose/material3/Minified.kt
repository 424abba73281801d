/*
 * Adapts short-named static calls onto material3 composables and defaults. Most methods take
 * loosely typed or raw arguments, such as colours as Long, Dp as Float and callbacks as Any, plus
 * the composer and the $changed and $default masks. They forward these to Jvm.call or
 * Jvm.callExact by class and JVM method name, and many replace a null optional slot with
 * Jvm.NullOf of its declared class. A few members find a library method once through a lazy
 * reflective lookup and invoke it with hand-built masks. Several results come back boxed, in
 * unnamed.j types or in r0, so callers read them by short names. Composable overloads in d and the
 * top-level functions let Kotlin callers use the same names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.material3

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** merged material3 top-level functions (f=TextButton/Button, y=rememberBottomSheetScaffoldState, A=TopAppBarDefaults colors, u/m/j = AlertDialog/TopAppB... */
object d {
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) with its masks. */
    @JvmStatic fun u(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = unnamed.ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)
    /** DropdownMenu-4kj-_NE(expanded, onDismissRequest, modifier, offset, scrollState, properties, content) by its JVM name. */
    @JvmStatic fun g(expanded: Boolean, onDismissRequest: Any, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?, content: Any,
                     composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // The offset goes as a raw Long because the JVM name carries the value-class suffix;
        // content is passed untouched, and the later g overload adapts a (composer, changed) block
        // before calling this one.
        unnamed.lowered.Jvm.call("androidx.compose.material3.AndroidMenu_androidKt", "DropdownMenu-4kj-_NE", expanded, onDismissRequest, modifier,
            offset, scrollState, properties, content, composer, changed, default)
    }
    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource). */
    @JvmStatic fun h(text: Any, onClick: Any, modifier: Any?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean, colors: Any?, contentPadding: Any?,
                     interactionSource: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // All nine parameters and the masks go through in declaration order with no null filling,
        // so the caller's default mask alone decides which slots the library fills.
        unnamed.lowered.Jvm.call("androidx.compose.material3.AndroidMenu_androidKt", "DropdownMenuItem", text, onClick, modifier, leadingIcon,
            trailingIcon, enabled, colors, contentPadding, interactionSource, composer, changed, default)
    }
    /** HorizontalDivider(modifier, thickness, color) by mask, called by its JVM name */
    @JvmStatic fun f(modifier: androidx.compose.ui.Modifier?, thickness: Float, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // Thickness stays a raw Float and colour a raw Long, as the HorizontalDivider-9IZ8Weo
        // signature takes them; a null modifier is forwarded bare and left to the default mask.
        unnamed.lowered.Jvm.call("androidx.compose.material3.DividerKt", "HorizontalDivider-9IZ8Weo", modifier, thickness, color, composer, changed, default)
    }
    /**
     * The lookup runs once, on first use, by scanning TopAppBarDefaults' declared methods; single
     * requires exactly one method of that name and throws otherwise. y invokes it on the
     * TopAppBarDefaults object with three nulls, $changed 0 and the caller's mask.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    private val exitUntilCollapsed by lazy { TopAppBarDefaults::class.java.declaredMethods.single { it.name == "exitUntilCollapsedScrollBehavior" } }
    /** TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state, ...) with the defaults the mask names, boxed for the Java code. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun y(state: TopAppBarState?, composer: androidx.compose.runtime.Composer, default: Int): unnamed.j.ScrollBehavior =
        unnamed.j.ScrollBehavior(exitUntilCollapsed.invoke(TopAppBarDefaults, state, null, null, null, composer, 0, default) as TopAppBarScrollBehavior)
    /** TopAppBarDefaults.mediumTopAppBarColors(...) under the names the source-form callers pass */
    @OptIn(ExperimentalMaterial3Api::class)
    @androidx.compose.runtime.Composable
    fun A(containerColor: androidx.compose.ui.graphics.Color, scrolledContainerColor: androidx.compose.ui.graphics.Color,
          navigationIconContentColor: androidx.compose.ui.graphics.Color, titleContentColor: androidx.compose.ui.graphics.Color,
          actionIconContentColor: androidx.compose.ui.graphics.Color): TopAppBarColors =
        TopAppBarDefaults.mediumTopAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor)
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) with its $changed and $default. */
    @JvmStatic fun m(onClick: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // Arguments reach IconButton in order and unadapted; the later m overload first wraps a
        // (composer, changed) content block and then calls this one.
        unnamed.lowered.Jvm.call("androidx.compose.material3.IconButtonKt", "IconButton", onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)
}
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @JvmStatic fun u(onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     contentPadding: Any?, interactionSource: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // Each absent slot from shape to interactionSource becomes Jvm.NullOf of its declared
        // class, while onClick, modifier and content go as given; this overload serves callers
        // whose onClick is typed Function0.
        unnamed.lowered.Jvm.call("androidx.compose.material3.ButtonKt", "TextButton", onClick, modifier, enabled,
            shape ?: unnamed.lowered.Jvm.NullOf(androidx.compose.ui.graphics.Shape::class.java), colors ?: unnamed.lowered.Jvm.NullOf(ButtonColors::class.java),
            elevation ?: unnamed.lowered.Jvm.NullOf(ButtonElevation::class.java), border ?: unnamed.lowered.Jvm.NullOf(androidx.compose.foundation.BorderStroke::class.java),
            contentPadding ?: unnamed.lowered.Jvm.NullOf(androidx.compose.foundation.layout.PaddingValues::class.java),
            interactionSource ?: unnamed.lowered.Jvm.NullOf(androidx.compose.foundation.interaction.MutableInteractionSource::class.java), content, composer, changed, default)
    }
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @JvmStatic fun p(onClick: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     contentPadding: Any?, interactionSource: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // Button gets every argument unchanged, nulls included, with no typed NullOf filling.
        unnamed.lowered.Jvm.call("androidx.compose.material3.ButtonKt", "Button", onClick, modifier, enabled, shape, colors, elevation, border,
            contentPadding, interactionSource, content, composer, changed, default)
    }
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @JvmStatic fun u(onClick: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     contentPadding: Any?, interactionSource: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // This is the same plain forwarding as p, aimed at TextButton, with null slots left bare
        // rather than typed.
        unnamed.lowered.Jvm.call("androidx.compose.material3.ButtonKt", "TextButton", onClick, modifier, enabled, shape, colors, elevation, border,
            contentPadding, interactionSource, content, composer, changed, default)
    }
    /** Card(modifier, shape, colors, elevation, border, content) */
    @JvmStatic fun q(modifier: androidx.compose.ui.Modifier?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any,
                     composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // callExact lists the nine parameter classes, so the Card taking modifier, shape, colors,
        // elevation and border is chosen and not another Card of the same name.
        unnamed.lowered.Jvm.callExact("androidx.compose.material3.CardKt", "Card",
            arrayOf(androidx.compose.ui.Modifier::class.java, androidx.compose.ui.graphics.Shape::class.java, CardColors::class.java,
                CardElevation::class.java, androidx.compose.foundation.BorderStroke::class.java, Function3::class.java,
                androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
            modifier, shape, colors, elevation, border, content, composer, changed, default)
    }
    /** Card(modifier, shape, colors, elevation, border, content) */
    @JvmStatic fun e(modifier: androidx.compose.ui.Modifier?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any,
                     composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // This is the same Card reached through Jvm.call. Each null slot is replaced by NullOf of
        // its declared class instead of being passed bare, and content goes as given.
        unnamed.lowered.Jvm.call("androidx.compose.material3.CardKt", "Card",
            modifier ?: unnamed.lowered.Jvm.NullOf(androidx.compose.ui.Modifier::class.java), shape ?: unnamed.lowered.Jvm.NullOf(androidx.compose.ui.graphics.Shape::class.java),
            colors ?: unnamed.lowered.Jvm.NullOf(CardColors::class.java), elevation ?: unnamed.lowered.Jvm.NullOf(CardElevation::class.java),
            border ?: unnamed.lowered.Jvm.NullOf(androidx.compose.foundation.BorderStroke::class.java), content, composer, changed, default)
    }
    /** Button(onClick, content), as the source-form pieces call it */
    @androidx.compose.runtime.Composable
    fun d(onClick: () -> Unit, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
        Button(onClick = onClick, content = content)
    /** TextButton(onClick, content), as the source-form pieces call it */
    @androidx.compose.runtime.Composable
    fun u(onClick: () -> Unit, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
        TextButton(onClick = onClick, content = content)
    /** Button, the same parameters */
    @JvmStatic fun d(
        onClick: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        // This is the same Button forwarding as p, declared with a nullable onClick and content.
        unnamed.lowered.Jvm.call("androidx.compose.material3.ButtonKt", "Button", onClick, modifier, enabled, shape, colors, elevation,
            border, contentPadding, interactionSource, content, composer, changed, default)
    }
    /** TextButton as source-form fragments call it (the nulls and false are the lowered call's defaulted slots) */
    @androidx.compose.runtime.Composable @JvmName("uSourceForm")
    fun u(onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
          border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any?) =
        u(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
            androidx.compose.runtime.currentComposer, 0, 510)
    /** IconButton with a lowered content block `(composer, changed)`: the block gets the runtime's composer wrapped. */
    @JvmStatic fun m(onClick: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
                     content: (androidx.compose.runtime.Composer, Int) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        m(onClick, modifier, enabled, colors, interactionSource, unnamed.lowered.wrapComposerArg(content), composer, changed, default)
    /** DropdownMenu with a lowered content block `(composer, changed)` (the ColumnScope receiver dropped): the block gets the runtime's composer wrapped. */
    @JvmStatic fun g(expanded: Boolean, onDismissRequest: Any, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?,
                     content: (androidx.compose.runtime.Composer, Int) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        g(expanded, onDismissRequest, modifier, offset, scrollState, properties,
            { _: Any?, inner: androidx.compose.runtime.Composer, innerChanged: Int -> content(androidx.compose.runtime.c.wrap(inner), innerChanged) },
            composer, changed, default)
    /**
     * The lookup matches by prefix, because a value-class suffix follows topAppBarColors-, and by
     * parameter count 8: five colours, the composer, $changed and $default. It runs once, and
     * single throws unless exactly one method matches.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    private val topAppBarColors by lazy { TopAppBarDefaults::class.java.declaredMethods.single { it.name.startsWith("topAppBarColors-") && it.parameterCount == 8 } }
    /** TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor), each a raw long or a Color. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun z(containerColor: Any, scrolledContainerColor: Any, navigationIconContentColor: Any, titleContentColor: Any, actionIconContentColor: Any,
                     composer: androidx.compose.runtime.Composer): TopAppBarColors {
        // A Color is unwrapped to its packed value; anything else is cast to Long and throws
        // ClassCastException if it is neither.
        fun raw(color: Any) = if (color is androidx.compose.ui.graphics.Color) color.value.toLong() else color as Long
        // The method is invoked on the TopAppBarDefaults object with $changed and $default both 0,
        // so every one of the five colours is taken as given and none falls back to a default.
        return topAppBarColors.invoke(TopAppBarDefaults, raw(containerColor), raw(scrolledContainerColor), raw(navigationIconContentColor),
            raw(titleContentColor), raw(actionIconContentColor), composer, 0, 0) as TopAppBarColors
    }
    /** rememberStandardBottomSheetState(initialValue, confirmValueChange), as the main content's parent keeps it (r0); the hidden state is allowed. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun C(initialValue: SheetValue, confirmValueChange: (SheetValue) -> Boolean, composer: androidx.compose.runtime.Composer, changed: Int, default: Int): r0 =
        r0(unnamed.lowered.Jvm.call("androidx.compose.material3.BottomSheetScaffoldKt", "rememberStandardBottomSheetState", initialValue, confirmValueChange,
            false, composer, changed, default) as SheetState)
    /** rememberBottomSheetScaffoldState(bottomSheetState) with the snackbar host defaulted. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun B(bottomSheetState: r0, composer: androidx.compose.runtime.Composer, default: Int): BottomSheetScaffoldState =
        unnamed.lowered.Jvm.call("androidx.compose.material3.BottomSheetScaffoldKt", "rememberBottomSheetScaffoldState", bottomSheetState.state,
            unnamed.lowered.Jvm.NullOf(SnackbarHostState::class.java), composer, 0, default) as BottomSheetScaffoldState
    /** FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) with its masks. */
    @JvmStatic fun k(onClick: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     contentPadding: Any?, interactionSource: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // This mirrors the typed-null handling of the Function0 TextButton overload for
        // FilledTonalButton, with every absent optional slot from shape to interactionSource
        // becoming a typed NullOf.
        unnamed.lowered.Jvm.call("androidx.compose.material3.ButtonKt", "FilledTonalButton", onClick, modifier, enabled,
            shape ?: unnamed.lowered.Jvm.NullOf(androidx.compose.ui.graphics.Shape::class.java), colors ?: unnamed.lowered.Jvm.NullOf(ButtonColors::class.java),
            elevation ?: unnamed.lowered.Jvm.NullOf(ButtonElevation::class.java), border ?: unnamed.lowered.Jvm.NullOf(androidx.compose.foundation.BorderStroke::class.java),
            contentPadding ?: unnamed.lowered.Jvm.NullOf(androidx.compose.foundation.layout.PaddingValues::class.java),
            interactionSource ?: unnamed.lowered.Jvm.NullOf(androidx.compose.foundation.interaction.MutableInteractionSource::class.java),
            content, composer, changed, default)
    }
}

/** androidx.compose.material3.IconKt (a=Icon(ImageVector), b=Icon(Painter)) */
object f0 {
    /** Icon(painter, contentDescription, modifier, tint) */
    @JvmStatic fun b(painter: androidx.compose.ui.graphics.painter.Painter, description: String?, modifier: androidx.compose.ui.Modifier?, tint: Long,
                     composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // The Painter and ImageVector versions share the JVM name Icon-ww6aTOc, so only the first
        // argument's type tells them apart; the tint goes as a packed Long.
        unnamed.lowered.Jvm.call("androidx.compose.material3.IconKt", "Icon-ww6aTOc", painter, description, modifier, tint, composer, changed, default)
    }
    /** Icon(imageVector, contentDescription, modifier, tint) */
    @JvmStatic fun a(imageVector: androidx.compose.ui.graphics.vector.ImageVector, description: String?, modifier: androidx.compose.ui.Modifier?, tint: Long,
                     composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // This is the ImageVector version of the same JVM name, with a modifier typed Modifier?.
        unnamed.lowered.Jvm.call("androidx.compose.material3.IconKt", "Icon-ww6aTOc", imageVector, description, modifier, tint, composer, changed, default)
}
    /** Icon-ww6aTOc(ImageVector, contentDescription, modifier, tint) with its masks. */
    @JvmStatic fun a(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Any?, tint: Long,
                     composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // The same call with modifier typed Any?; the Color-tint overload below converts the tint
        // with value.toLong() and lands here, because its modifier is Any?.
        unnamed.lowered.Jvm.call("androidx.compose.material3.IconKt", "Icon-ww6aTOc", imageVector, contentDescription, modifier, tint, composer, changed, default)
    }
    /** Icon(imageVector, ...) with the tint as the palette's Color (a Kotlin palette property) */
    @JvmStatic fun a(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Any?, tint: androidx.compose.ui.graphics.Color,
                     composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        a(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, default)
}

/** androidx.compose.material3.TextKt (b = Text(String,...)) */
object g1 {
    /** `b` is Text(String, ...) with 17 parameters, composer, $changed, $changed1, $default. */
    @JvmStatic
    fun b(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: androidx.compose.runtime.Composer?, changed: Int, changed1: Int, default: Int,
    ) {
        // All values go in the library's order, with colour, font size, letter spacing and line
        // height as packed Longs for the value-class signature. $changed holds ten parameters per
        // Int, so the 17 parameters need two masks: ten in changed and seven in changed1. The
        // TextUnit and Color overloads below convert with packedValue or value.toLong() and end
        // here.
        unnamed.lowered.Jvm.call(
            "androidx.compose.material3.TextKt", "Text--4IGK_g", text, modifier, color, fontSize, fontStyle, fontWeight,
            fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
            onTextLayout, style, composer, changed, changed1, default,
        )
    }
    /** Text with the font size as a TextUnit */
    @JvmStatic
    fun b(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: androidx.compose.ui.unit.TextUnit, fontStyle: Any?,
        fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = b(text, modifier, color, fontSize.packedValue, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
    /** Text with the colour as a Color (the readable dialect reads it from the app palette) */
    @JvmStatic
    fun b(
        text: String, modifier: androidx.compose.ui.Modifier?, color: androidx.compose.ui.graphics.Color, fontSize: Long, fontStyle: Any?,
        fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = b(text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
    /** Text with the colour as the palette's Color (a Kotlin palette property) */
    @JvmStatic
    fun b(
        text: String, modifier: androidx.compose.ui.Modifier?, color: androidx.compose.ui.graphics.Color, fontSize: androidx.compose.ui.unit.TextUnit, fontStyle: Any?,
        fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = b(text, modifier, color.value.toLong(), fontSize.packedValue, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
    /** `c` is Text(AnnotatedString, ...) (Text-IbK3jfQ) with 18 parameters, composer, $changed, $changed1, $default. */
    @JvmStatic
    fun c(
        text: androidx.compose.ui.text.AnnotatedString, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: Any?,
        composer: androidx.compose.runtime.Composer?, changed: Int, changed1: Int, default: Int,
    ) {
        // The AnnotatedString version has its own JVM name and 18 parameters, including
        // inlineContent, still spread over two $changed masks: ten and eight.
        unnamed.lowered.Jvm.call(
            "androidx.compose.material3.TextKt", "Text-IbK3jfQ", text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
            letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout,
            style, composer, changed, changed1, default,
        )
    }
}

/** material3 merged (g=rememberStandardBottomSheetState, a=TopAppBar/CenterAlignedTopAppBar) */
object h {
    /** rememberTopAppBarState() */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun g(composer: androidx.compose.runtime.Composer): TopAppBarState =
        unnamed.lowered.Jvm.call("androidx.compose.material3.AppBarKt", "rememberTopAppBarState", 0f, 0f, 0f, composer, 0, 7) as TopAppBarState
    /** TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors, scrollBehavior) with its masks; the slots get the runtime's composer wrapped. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun a(title: Any, modifier: androidx.compose.ui.Modifier?, navigationIcon: Any?, actions: Any?, windowInsets: Any?, colors: Any?,
                     scrollBehavior: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // a composable lambda (cy.E) wraps its composer itself and fits every slot's arity: it passes as it is
        fun slot(block: Any) = if (block is androidx.compose.runtime.internal.ComposableLambda) block else unnamed.lowered.wrapComposerArg(block)
        // Every slot goes through slot(): a ComposableLambda passes as it is and anything else is
        // wrapped by wrapComposerArg. navigationIcon and actions stay null when absent, whereas a
        // null modifier, windowInsets or scrollBehavior becomes a typed NullOf, and colors is
        // passed even when null.
        unnamed.lowered.Jvm.call("androidx.compose.material3.AppBarKt", "TopAppBar", slot(title),
            modifier ?: unnamed.lowered.Jvm.NullOf(androidx.compose.ui.Modifier::class.java), navigationIcon?.let { slot(it) },
            actions?.let { slot(it) }, windowInsets ?: unnamed.lowered.Jvm.NullOf(androidx.compose.foundation.layout.WindowInsets::class.java),
            colors, scrollBehavior ?: unnamed.lowered.Jvm.NullOf(TopAppBarScrollBehavior::class.java), composer, changed, default)
    }
}

/** androidx.compose.material3.CheckboxKt (a = Checkbox) */
object j {
    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource) */
    @JvmStatic fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
                     composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // A null colors becomes a CheckboxColors-typed NullOf, and interactionSource is cast to
        // MutableInteractionSource?, which throws for a non-null value of another type;
        // onCheckedChange may stay null.
        unnamed.lowered.Jvm.call("androidx.compose.material3.CheckboxKt", "Checkbox", checked, onCheckedChange, modifier, enabled,
            colors ?: unnamed.lowered.Jvm.NullOf(CheckboxColors::class.java), interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?, composer, changed, default)
    }
}

/** androidx.compose.material3.OutlinedTextFieldKt / TextFieldKt (b = OutlinedTextField) */
object k0 {
    /** OutlinedTextField(value, onValueChange, modifier, singleLine) as source-form callers name it */
    @androidx.compose.runtime.Composable
    fun b(value: String, onValueChange: (String) -> Unit, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, singleLine: Boolean = false) =
        OutlinedTextField(value = value, onValueChange = onValueChange, modifier = modifier, singleLine = singleLine)
    /** OutlinedTextField(String, ...) with its 23 parameters, composer, three $changed and $default */
    @JvmStatic
    fun b(
        value: String, onValueChange: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?, composer: androidx.compose.runtime.Composer,
        changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        // All 23 parameters go in order. At ten parameters per $changed Int they span three masks:
        // ten, ten and three.
        unnamed.lowered.Jvm.call("androidx.compose.material3.OutlinedTextFieldKt", "OutlinedTextField", value, onValueChange, modifier,
            enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
            visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
            composer, changed, changed1, changed2, default)
    }
}

/** androidx.compose.material3.ColorSchemeKt (a = LocalColorScheme) */
object l {
    /**
     * Re-exposes the library's LocalColorScheme composition local under field a, so callers can
     * read the current scheme through it.
     */
    @JvmField val a = LocalColorScheme
    /** darkColorScheme with the four error colours defaulted (R8 dropped them): 32 raw colours. */
    @JvmStatic fun c(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
        onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, outline: Long, outlineVariant: Long, scrim: Long,
        surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long,
        surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long,
    ): unnamed.j.fs = withErrors(darkColorScheme(), primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
        secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
        onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
        inverseSurface, inverseOnSurface, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
        surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim)
    /** lightColorScheme$default with the error colours defaulted by mask (62914560): 32 raw colours. */
    @JvmStatic fun f(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
        onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, outline: Long, outlineVariant: Long, scrim: Long,
        surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long,
        surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long, default: Int, unused: Int,
    ): unnamed.j.fs {
        // Only mask 62914560 is accepted. It sets bits 22 to 25, the error, onError,
        // errorContainer and onErrorContainer slots that withErrors fills from the defaults; any
        // other mask throws IllegalArgumentException.
        require(default == 62914560) { "lightColorScheme mask $default not joined" }
        // The given colours are combined with the error colours of lightColorScheme(); c does the
        // same with darkColorScheme() and takes no mask.
        return withErrors(lightColorScheme(), primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
            onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
            inverseSurface, inverseOnSurface, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
            surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim)
    }
    /**
     * Builds the result from 36 values: c[0] to c[21], then the four error colours of defaults as
     * packed Longs, then c[22] to c[31]. A vararg shorter than 32 throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun withErrors(defaults: ColorScheme, vararg c: Long): unnamed.j.fs = unnamed.j.fs(
        c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17],
        c[18], c[19], c[20], c[21], defaults.error.value.toLong(), defaults.onError.value.toLong(),
        defaults.errorContainer.value.toLong(), defaults.onErrorContainer.value.toLong(), c[22], c[23], c[24], c[25],
        c[26], c[27], c[28], c[29], c[30], c[31])
}

/** androidx.compose.material3.ScaffoldKt (b = Scaffold) */
object o0 {
    /** Scaffold-TvnljyQ, its colours raw longs */
    @JvmStatic fun b(modifier: androidx.compose.ui.Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, fab: Any?, fabPosition: Int,
                     containerColor: Long, contentColor: Long, insets: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // Null topBar, bottomBar, snackbarHost and fab slots become Function2-typed NullOf values,
        // and null insets a WindowInsets-typed one. fabPosition stays a raw Int and both colours
        // raw Longs, as the Scaffold-TvnljyQ signature takes them.
        unnamed.lowered.Jvm.call("androidx.compose.material3.ScaffoldKt", "Scaffold-TvnljyQ", modifier,
            topBar ?: unnamed.lowered.Jvm.NullOf(Function2::class.java), bottomBar ?: unnamed.lowered.Jvm.NullOf(Function2::class.java),
            snackbarHost ?: unnamed.lowered.Jvm.NullOf(Function2::class.java), fab ?: unnamed.lowered.Jvm.NullOf(Function2::class.java), fabPosition,
            containerColor, contentColor, insets ?: unnamed.lowered.Jvm.NullOf(androidx.compose.foundation.layout.WindowInsets::class.java),
            content, composer, changed, default)
    }
}

/** androidx.compose.material3.ShapesKt (a = LocalShapes) */
object q0 {
    /**
     * Re-exposes the library's LocalShapes composition local under field a.
     */
    @JvmField val a = LocalShapes
}

/** androidx.compose.material3.SliderDefaults (c = colors) */
object s0 {
    /**
     * Found once by exact name; single throws unless SliderDefaults declares exactly one method
     * called colors-q0g_0yA.
     */
    private val colors by lazy { SliderDefaults::class.java.declaredMethods.single { it.name == "colors-q0g_0yA" } }
    /** `c` is colors-q0g_0yA with only the given colours passed (the rest defaulted by mask). */
    @JvmStatic fun c(thumb: Long, activeTrack: Long, inactiveTrack: Long, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int): SliderColors {
        // Only mask 1012, binary 1111110100, is accepted: bits 2 and 4 to 9 are set, so the zeros
        // passed for activeTick, inactiveTick and the five disabled colours are replaced by
        // defaults. Bits 0, 1 and 3 are clear, so thumb, activeTrack and inactiveTrack are used as
        // given, and any other mask throws.
        require(default == 1012) { "SliderDefaults.colors mask $default not joined" }
        // parameters: thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, 5 disabled colours
        return colors.invoke(SliderDefaults, thumb, activeTrack, 0L, inactiveTrack, 0L, 0L, 0L, 0L, 0L, 0L,
            composer, changed, changed1, default) as SliderColors
    }
}

/** androidx.compose.material3.SliderKt (a/b = Slider) */
object u0 {
    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource) */
    @JvmStatic fun a(value: Float, onValueChange: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>,
                     steps: Int, onValueChangeFinished: Any?, colors: Any?, interactionSource: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // All twelve parameter classes are named to pick the Slider whose valueRange comes before
        // steps, not b's overload with thumb and track slots.
        unnamed.lowered.Jvm.callExact("androidx.compose.material3.SliderKt", "Slider",
            arrayOf(Float::class.javaPrimitiveType!!, Function1::class.java, androidx.compose.ui.Modifier::class.java, Boolean::class.javaPrimitiveType!!,
                ClosedFloatingPointRange::class.java, Int::class.javaPrimitiveType!!, Function0::class.java, SliderColors::class.java,
                androidx.compose.foundation.interaction.MutableInteractionSource::class.java, androidx.compose.runtime.Composer::class.java,
                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
            value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource, composer, changed, default)
    }
    /** Slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource, steps, thumb, track, valueRange) */
    @JvmStatic fun b(value: Float, onValueChange: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, onValueChangeFinished: Any?, colors: Any?,
                     interactionSource: Any?, steps: Int, thumb: Any, track: Any, valueRange: ClosedFloatingPointRange<Float>,
                     composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int) {
        // This is the Slider with thumb and track slots and valueRange last. A null
        // interactionSource becomes a typed NullOf, and two $changed masks are passed.
        unnamed.lowered.Jvm.call("androidx.compose.material3.SliderKt", "Slider", value, onValueChange, modifier, enabled, onValueChangeFinished, colors,
            interactionSource ?: unnamed.lowered.Jvm.NullOf(androidx.compose.foundation.interaction.MutableInteractionSource::class.java), steps, thumb, track, valueRange,
            composer, changed, changed1, default)
    }
}

/** androidx.compose.material3.SwitchKt (a = Switch) */
object z0 {
    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource) */
    @JvmStatic fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: androidx.compose.ui.Modifier?, thumbContent: Function2<*, *, *>?, enabled: Boolean, colors: Any?,
                     interactionSource: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // A null thumbContent becomes a Function2-typed NullOf and a null colors a
        // SwitchColors-typed one; interactionSource is cast as in the Checkbox call and throws for
        // a non-null value of another type.
        unnamed.lowered.Jvm.call("androidx.compose.material3.SwitchKt", "Switch", checked, onCheckedChange, modifier,
            thumbContent ?: unnamed.lowered.Jvm.NullOf(Function2::class.java), enabled, colors ?: unnamed.lowered.Jvm.NullOf(SwitchColors::class.java),
            interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?, composer, changed, default)
    }
}

/** androidx.compose.material3.RadioButtonKt (a = RadioButton) */
object n0 {
    /**
     * RadioButton receives every argument unchanged, including a null onClick, colors or
     * interactionSource.
     */
    @JvmStatic fun a(selected: Boolean, onClick: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
                     composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        unnamed.lowered.Jvm.call("androidx.compose.material3.RadioButtonKt", "RadioButton", selected, onClick, modifier, enabled, colors, interactionSource,
            composer, changed, default)
    }
}

/** androidx.compose.material3.TimePickerKt (r = rememberTimePickerState(hour, minute)) */
@OptIn(ExperimentalMaterial3Api::class)
object j1 {
    /**
     * Remembers a TimePickerState at the given hour and minute; is24Hour is passed false, but mask
     * 4 (bit 2) marks it defaulted, so the library's own default replaces the false.
     */
    @JvmStatic fun r(hour: Int, minute: Int, composer: androidx.compose.runtime.Composer): TimePickerState =
        unnamed.lowered.Jvm.call("androidx.compose.material3.TimePickerKt", "rememberTimePickerState", hour, minute, false, composer, 0, 4) as TimePickerState
}

/** androidx.compose.material3.DatePickerDefaults as the lowered code reads it (a = the instance, c = colors with the container colour given, the other 24 defaulted by the mask) */
@OptIn(ExperimentalMaterial3Api::class)
class v private constructor() {
    companion object {
        /**
         * a is the only instance, built through the private constructor, for callers that need the
         * object itself.
         */
        @JvmField val a = v()
        /**
         * Looked up once by exact name; single throws unless exactly one declared method is called
         * colors-bSRYm20.
         */
        private val colors by lazy { DatePickerDefaults::class.java.declaredMethods.single { it.name == "colors-bSRYm20" } }
        /**
         * The call passes containerColor first, then 23 zero colours, a null, the composer, three
         * $changed masks of 0 and the caller's mask. The mask's set bits make the library use its
         * defaults in place of those placeholders, and the result is boxed in SheetColors.
         */
        @JvmStatic fun c(containerColor: Long, composer: androidx.compose.runtime.Composer, mask: Int): unnamed.j.SheetColors =
            unnamed.j.SheetColors(colors.invoke(DatePickerDefaults, containerColor, *Array(23) { 0L }, null, composer, 0, 0, 0, mask) as DatePickerColors)
    }
}

/** androidx.compose.material3.DatePickerDialog_androidKt (a = DatePickerDialog: onDismiss, confirm button, modifier, dismiss button, shape, elevation, colours, properties, content) */
@OptIn(ExperimentalMaterial3Api::class)
object w {
    /**
     * Forwards to DatePickerDialog-GmEhDVc with tonalElevation as a raw Float and colors unwrapped
     * from its SheetColors box, so a null box gives null colors.
     */
    @JvmStatic fun a(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: androidx.compose.ui.Modifier?, dismissButton: Any?, shape: Any?,
        tonalElevation: Float, colors: unnamed.j.SheetColors?, properties: Any?, content: Any,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        // onDismissRequest is wrapped so the function handed on returns Unit, whatever the
        // original returns.
        unnamed.lowered.Jvm.call(
            "androidx.compose.material3.DatePickerDialog_androidKt", "DatePickerDialog-GmEhDVc",
            { (onDismissRequest as Function0<Any?>).invoke(); Unit }, confirmButton, modifier, dismissButton, shape,
            tonalElevation, colors?.colors, properties, content, composer, changed, default,
        )
    }
}

/** androidx.compose.material3.DatePickerKt (o = rememberDatePickerState with every argument defaulted), the state in the page's box */
@OptIn(ExperimentalMaterial3Api::class)
object x {
    /**
     * Remembers a DatePickerState with its first five arguments null or 0 and mask 0b11111 marking
     * all five as defaulted, then boxes it in SheetScope.
     */
    @JvmStatic fun o(composer: androidx.compose.runtime.Composer): unnamed.j.SheetScope = unnamed.j.SheetScope(
        unnamed.lowered.Jvm.call("androidx.compose.material3.DatePickerKt", "rememberDatePickerState-EU0dCGE",
            null, null, null, 0, null, composer, 0, 0b1_1111) as DatePickerState)
}

/** R8's SheetState as the lowered sheet menu reads it (c = currentValue); compared by the state it holds. */
@OptIn(ExperimentalMaterial3Api::class)
class r0(@JvmField val state: SheetState) {
    /**
     * c reads the sheet's current value on each call rather than a value captured when the wrapper
     * was made.
     */
    fun c(): SheetValue = state.currentValue
    /**
     * Two r0 are equal only when they wrap the very same SheetState, and hashCode uses that
     * instance's identity hash, so equality and hashing stay consistent.
     */
    override fun equals(other: Any?) = other is r0 && other.state === state
    override fun hashCode() = System.identityHashCode(state)
    /** expand() */
    suspend fun e() = state.expand()
    /** hide() */
    suspend fun d() = state.hide()
}

/** TextButton(onClick, modifier, content) as source-form first-commit code calls it by its R8 name (`u(onClick, Modifier) { Text(..) }`). */
@androidx.compose.runtime.Composable
fun u(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
    TextButton(onClick = onClick, modifier = modifier, content = content)

/** androidx.compose.material3.SearchBar_androidKt (a = SearchBar(query, onQueryChange, onSearch, active, onActiveChange, ...)) */
@OptIn(ExperimentalMaterial3Api::class)
object p0 {
    // SearchBar-WuY5d9Q takes both elevations as raw Floats, and two $changed masks are passed.
    @JvmStatic fun a(query: String, onQueryChange: Any, onSearch: Any, active: Boolean, onActiveChange: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean,
                     placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, shape: Any?, colors: Any?, tonalElevation: Float, shadowElevation: Float,
                     windowInsets: Any?, interactionSource: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int) {
        // A colors value boxed in SearchBarColorSet is unwrapped to its colors; any other value,
        // null included, passes as it is.
        unnamed.lowered.Jvm.call("androidx.compose.material3.SearchBar_androidKt", "SearchBar-WuY5d9Q", query, onQueryChange, onSearch, active, onActiveChange,
            modifier, enabled, placeholder, leadingIcon, trailingIcon, shape, (colors as? unnamed.SearchBarColorSet)?.colors ?: colors, tonalElevation, shadowElevation,
            windowInsets, interactionSource, content, composer, changed, changed1, default)
    }
}

/** androidx.compose.material3.FloatingActionButtonKt (a = FloatingActionButton) */
object e0 {
    /**
     * Both colours go as raw Longs, as FloatingActionButton-X-z6DiA takes them, and a null shape,
     * elevation or interactionSource is forwarded bare.
     */
    @JvmStatic fun a(onClick: Any, modifier: androidx.compose.ui.Modifier?, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?, interactionSource: Any?,
                     content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        unnamed.lowered.Jvm.call("androidx.compose.material3.FloatingActionButtonKt", "FloatingActionButton-X-z6DiA", onClick, modifier, shape, containerColor,
            contentColor, elevation, interactionSource, content, composer, changed, default)
    }
}
/** ColorScheme's colours by R8's field names (the constructor order), as source-form callers read them. */
val ColorScheme.o: androidx.compose.ui.graphics.Color get() = onBackground
/**
 * Kotlin callers read onBackground through o and onSurfaceVariant through s.
 */
val ColorScheme.s: androidx.compose.ui.graphics.Color get() = onSurfaceVariant

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) by its JVM name. */
object y0 {
    /**
     * Surface-T9BRK9s takes both colours as Longs and both elevations as Floats; a null modifier,
     * shape or border is forwarded bare and left to the default mask.
     */
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier?, shape: androidx.compose.ui.graphics.Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: androidx.compose.foundation.BorderStroke?, content: Any,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        unnamed.lowered.Jvm.call("androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s", modifier, shape, color, contentColor,
            tonalElevation, shadowElevation, border, content, composer, changed, default)
    }
}

/** ProgressIndicatorKt: b the indeterminate LinearProgressIndicator(modifier, color, trackColor, strokeCap), raw longs and int. */
object m0 {
    /**
     * This is the indeterminate LinearProgressIndicator, with colours as Longs and strokeCap as an
     * Int, the JVM forms its signature takes.
     */
    @JvmStatic fun b(modifier: androidx.compose.ui.Modifier?, color: Long, trackColor: Long, strokeCap: Int, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        unnamed.lowered.Jvm.call("androidx.compose.material3.ProgressIndicatorKt", "LinearProgressIndicator-2cYBFYY", modifier, color, trackColor, strokeCap, composer, changed, default)
    }
}

/** Button whose content is a composable singleton holder's ComposableLambda (the apps page's usage-access buttons pass one). */
@androidx.compose.runtime.Composable
fun Button(onClick: () -> Unit, content: androidx.compose.runtime.internal.a) =
    Button(onClick = onClick) { content.i(this, androidx.compose.runtime.currentComposer, 0) }
