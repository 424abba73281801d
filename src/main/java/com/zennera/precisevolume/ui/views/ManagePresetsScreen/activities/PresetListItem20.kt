package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.KeyboardCapitalization
import kotlin.jvm.internal.Ref.ObjectRef

internal class PresetListItem20(private val duplicateText: ObjectRef<MutableState<Any?>>) {
    @Composable
    operator fun invoke() {
        // This is the text PresetListItem18 reads when a duplicate is confirmed; every edit is
        // written straight back into the shared holder.
        val value = duplicateText.element.value as String
        OutlinedTextField(value, { duplicateText.element.value = it }, keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences), singleLine = true)
    }
}
