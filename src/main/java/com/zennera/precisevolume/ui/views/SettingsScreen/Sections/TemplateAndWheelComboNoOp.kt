/*
 * Holds a function that takes a callback and discards it, giving the second extra button an inert
 * handler.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

internal val TemplateAndWheelComboNoOp: (() -> Unit) -> Unit = { }
