/*
 * Builds the overflow menu body that Step2ProfileEditorTopBarContent composes inside AppTheme. It
 * reads show3DotMenu to decide whether the menu is expanded and remembers a ProfileEditorDismiss
 * that clears the same flag. It then passes both state flags, defaultSpacing and the URI handler
 * to ProfileEditorMenuEntries.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.l
import com.zennera.precisevolume.defaultSpacing
import unnamed.ColorScheme
import unnamed.ComposeConstants
import unnamed.Composer
import unnamed.ModifierCompanion
import androidx.compose.runtime.MutableState as MutableValueState
import unnamed.ResourceHelper
import unnamed.UriHandler

internal fun ProfileEditorMenuItems(
    show3DotMenu: MutableValueState<Boolean>,
    showForceActivateMenu: MutableValueState<Boolean>,
    uriHandler: UriHandler,
    activityContext: Composer,
) {
    val context = defaultSpacing
    val composerImpl = activityContext as androidx.compose.runtime.c
    // Named safePadding, but it is built from ModifierCompanion, the F colour of the ColorScheme
    // read through composerImpl.m, and ResourceHelper.backgroundShape.
    val safePadding = androidx.compose.foundation.e.e(ModifierCompanion, (composerImpl.m(l.a) as ColorScheme).F, ResourceHelper.backgroundShape)
    val expanded = show3DotMenu.value
    // Dismiss handler is remembered per show3DotMenu
    composerImpl.a0(-1513724877)
    val changed = composerImpl.g(show3DotMenu)
    var onDismiss = composerImpl.P()
    // A new ProfileEditorDismiss is built only when the g check on show3DotMenu is true or the
    // stored value is ComposeConstants.EMPTY; otherwise the earlier instance is reused.
    if (changed || onDismiss === ComposeConstants.EMPTY) {
        onDismiss = ProfileEditorDismiss(show3DotMenu)
        composerImpl.m0(onDismiss)
    }
    composerImpl.t(false)
    // The content lambda gets the same show3DotMenu and showForceActivateMenu holders, so the
    // entries share the flags that the top bar sets.
    androidx.compose.material3.d.g(expanded, onDismiss as Function0<Any?>, safePadding, 0L, null, null, { menuComposer, _ ->
        ProfileEditorMenuEntries(show3DotMenu, showForceActivateMenu, context, uriHandler, menuComposer)
    }, composerImpl, 1572864, 56)
}
