package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.runtime.Composer

/**
 * EqualizerDialogs.showExpandableListItemDialog, as the lowered automation pages call it: the
 * first commit's ExpandableListItemDialog (EqualizerDialogs.kt) by its JVM name, its arguments,
 * `$changed` and `$default` bits handed on untouched; the icon -1 (the apps page's, whose icon is its
 * trailing content) is no icon.
 */
object EqualizerDialogs {
    @JvmStatic fun showExpandableListItemDialog(
        onDismissRequest: Function0<*>, onConfirm: Function0<*>, isVisible: Boolean, animationDuration: Int, itemOffset: Long,
        iconOffset: Long, lineCount: Int, changeMonitorKey: String, icon: Int, title: String?, showIconButton: Boolean,
        showDeleteButton: Boolean, removeIconPadding: Boolean, trailingContent: Any?, onIconClicked: Function0<*>?,
        onDeleteButtonClicked: Function1<*, *>, content: Any, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        unnamed.lowered.Jvm.call(
            "com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerDialogsKt", "ExpandableListItemDialog-gmPol7I",
            onDismissRequest, onConfirm, isVisible, animationDuration, itemOffset, iconOffset, lineCount, changeMonitorKey, icon.takeIf { it != -1 },
            title, showIconButton, showDeleteButton, removeIconPadding, trailingContent, onIconClicked, onDeleteButtonClicked, content,
            composer, changed, changed1, default,
        )
    }
}
