/*
 * Empty action: invoke does nothing and returns Unit, for Function0 parameters.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity


internal object Step2ProfileEditorNoOp5 : Function0<Any?> {
    override fun invoke(): Any {
        return Unit
    }
}
