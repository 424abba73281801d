/*
 * Bridges Compose call sites to the lowered functions in GeneralComposablesKt. The composable
 * wrappers unpack their arguments, turning a TextUnit into its packedValue and a Color into the
 * raw bits of its ULong value. They wrap the current composer and pass 0 for the changed and
 * default words. Each backtick-named class is a restart block: it keeps the arguments of one call,
 * and when invoked with a composer it calls the same lowered function again with them. Its fields
 * must therefore line up with that function's parameters.
 */
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zennera.precisevolume.ui.general

import android.content.res.Resources
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import unnamed.ChangedFlags

// GeneralComposablesKt.java's composables as the source-form screens call them, and the restart
// blocks the Java code names.

@Composable
fun labeledColorSetting(
    labelText: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 18.sp,
    color: Color = MaterialTheme.colorScheme.primary,
    onClick: () -> Unit,
) = GeneralComposablesKt.labeledColorSetting(labelText, modifier, fontSize.packedValue, color.value.toLong(), onClick, c.wrap(currentComposer), 0, 0)

/**
 * Unlike labeledColorSetting, refreshButton's lowered form takes no default word, so only the
 * changed word, 0, follows the composer.
 */
@Composable
fun refreshButton(onClick: () -> Unit, targetValue: Float, targetColor: Color) =
    GeneralComposablesKt.refreshButton(onClick, targetValue, targetColor.value.toLong(), c.wrap(currentComposer), 0)

/**
 * Restart block for growingDivider. padding is the divider's Dp edge padding as a bare Float, and
 * default is passed back unchanged.
 */
class `GrowingDividerKt$GrowingDivider$2`(private val visible: Boolean, private val padding: Float, private val changed: Int, private val default: Int) : (Any?, Any?) -> Any? {
    // The runtime's own second argument is ignored. Instead, the stored changed word, with bit 0
    // set, goes through ChangedFlags.update, and the untyped composer is cast.
    override fun invoke(composer: Any?, ignored: Any?): Any? =
        GeneralComposablesKt.growingDivider(visible, padding, composer as androidx.compose.runtime.Composer, ChangedFlags.update(changed or 1), default)
}

/**
 * fontSize holds the TextUnit's packed bits and color holds the Color's raw bits, in the same form
 * that labeledColorSetting above converts them to.
 */
class `LabeledColorSettingKt$LabeledColorSetting$4`(
    private val label: String, private val modifier: Modifier, private val fontSize: Long, private val color: Long,
    private val onClick: Function0<*>, private val changed: Int, private val default: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? = GeneralComposablesKt.labeledColorSetting(label, modifier, fontSize, color,
        onClick, composer as androidx.compose.runtime.Composer, ChangedFlags.update(changed or 1), default)
}

class `RefreshButtonKt$RefreshButton$3`(private val onClick: Function0<*>, private val targetValue: Float, private val targetColor: Long, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? =
        GeneralComposablesKt.refreshButton(onClick, targetValue, targetColor, composer as androidx.compose.runtime.Composer, ChangedFlags.update(changed or 1))
}

/**
 * Restart block for simpleErrorDialog. As the field types declare, message, confirmText and
 * dismissText may be null and the other references may not.
 */
class `SimpleErrorDialogKt$SimpleErrorDialog$5`(
    private val title: String, private val message: String?, private val resources: Resources, private val confirmAction: Function0<*>,
    private val dismissAction: Function0<*>, private val onDismissRequest: Function0<*>, private val confirmText: String?,
    private val dismissText: String?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    /**
     * As with refreshButton, the lowered dialog takes only the changed word after the composer and
     * no default word.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? = GeneralComposablesKt.simpleErrorDialog(title, message, resources, confirmAction,
        dismissAction, onDismissRequest, confirmText, dismissText, composer as androidx.compose.runtime.Composer, ChangedFlags.update(changed or 1))
}

/** The button's icon content (RefreshButtonIcon), built from the raw colour the Java code holds. */
@Suppress("UNCHECKED_CAST")
class `RefreshButtonKt$RefreshButton$2`(color: Long, rotationAngle: androidx.compose.runtime.State<*>) : Function2<Any?, Any?, Any?> by
    (unnamed.lowered.wrapComposerArg(RefreshButtonIcon(Color(color.toULong()), rotationAngle as androidx.compose.runtime.State<Float>)) as Function2<Any?, Any?, Any?>)

/** The divider's graphics layer (DividerAlphaLambda) over the animated alpha the Java code holds. */
@Suppress("UNCHECKED_CAST")
class `GrowingDividerKt$GrowingDivider$1$1`(alpha: androidx.compose.runtime.State<*>) :
    (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit by DividerAlphaLambda(alpha as androidx.compose.runtime.State<Float>)

/** The simple error dialog under the parameter names the source-form profile list calls it by. */
@Composable
fun simpleErrorDialog(
    errorTitle: String, errorMessage: String?, resources: Resources, onDismiss: () -> Any?, onClick: () -> Any?,
    onClick1: () -> Any?, buttonText1: String, buttonText2: String,
) = GeneralComposablesKt.simpleErrorDialog(errorTitle, errorMessage, resources, onDismiss, onClick, onClick1, buttonText1, buttonText2,
    c.wrap(currentComposer), 0)
