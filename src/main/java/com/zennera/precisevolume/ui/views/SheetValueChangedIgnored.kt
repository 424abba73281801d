/*
 * A sheet-value listener that discards every value; the opt-in covers the experimental SheetValue
 * type.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.ui.views

import androidx.compose.material3.SheetValue

val SheetValueChangedIgnored: (SheetValue) -> Unit = {}
