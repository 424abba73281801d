/*
 * Marks in the shared manuallyChangedSheetState flag that a bottom sheet value change was offered,
 * then accepts it; OnCreateContentLambda builds it around that flag.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import unnamed.MutableBooleanState

/** (SheetValue) -> Boolean that sets manuallyChangedSheetState to true and returns true. */
@OptIn(ExperimentalMaterial3Api::class)
internal class BottomSheetStateLambda(
    private val manuallyChangedSheetState: MutableBooleanState,
) : (SheetValue) -> Boolean {
    override fun invoke(it: SheetValue): Boolean {
        manuallyChangedSheetState.value = true
        // Returns true for every SheetValue; the argument is never inspected.
        return true
    }
}
