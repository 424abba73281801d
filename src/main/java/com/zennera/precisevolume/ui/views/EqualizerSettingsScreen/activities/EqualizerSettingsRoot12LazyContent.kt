/*
 * Fills the lazy list with one header item showing the summary text, then one item per entry in
 * otherEqApps. Each entry item is built by EqualizerSettingsRootOtherAppsItems from the same
 * state, view model and context, and the entry count is read from the list's size when this
 * content runs.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import android.content.Context

import androidx.compose.foundation.lazy.d

import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

import unnamed.ObservableState

internal class EqualizerSettingsRoot12LazyContent(
  private val otherEqApps: androidx.compose.runtime.State<*>,
  private val text: String,
  private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
  private val context: Context,
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
  override operator fun invoke(p1: androidx.compose.foundation.lazy.LazyListScope): Unit =
    run {
      // Header item with the summary text, followed by one item per other equalizer app
      val header = EqualizerSettingsRootItemTitle(text)
      d.d(p1, androidx.compose.runtime.internal.a(485008871, header, true))
      val size: Int = (otherEqApps.value as List<*>).size
      // The cast to List<ConflictApp> is unchecked, so the item builder assumes each element is a
      // ConflictApp.
      val item = EqualizerSettingsRootOtherAppsItems(otherEqApps as androidx.compose.runtime.State<List<unnamed.ConflictApp>>, equalizerSettingsViewModel, context)
      d.a(p1, size, androidx.compose.runtime.internal.a(374360382, item, true))
    }
}
