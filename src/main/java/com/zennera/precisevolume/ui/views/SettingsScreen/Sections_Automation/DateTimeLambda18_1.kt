/*
 * Fills the lazy column with one item per entry of generalDaysWeek, so an empty list shows no
 * rows. Every item's content gets the same three captured values.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.a as ComposableLambdaImpl
import unnamed.ObservableState

internal class DateTimeLambda18_1(
  private val currentlyExpandedProfile: ObservableState<*>,
  private val generalDaysWeek: List<String>,
  private val repeatDaysTemp: List<Int>,
) : Function1<Any?, Any?> {
  override fun invoke(receiver: Any?): Any {
    val `$this$LazyColumn`: LazyListScope = receiver as LazyListScope
    // The item count comes from generalDaysWeek alone.
    val size: Int = generalDaysWeek.size
    val itemContent = DateTimeLambda18_1_1(currentlyExpandedProfile, repeatDaysTemp, generalDaysWeek)
    // The item lambda is wrapped with a fixed key and tracking on, and it receives each index from
    // 0 to size - 1.
    `$this$LazyColumn`.items(size, itemContent = ComposableLambdaImpl(180176690, itemContent, true))
    return Unit
  }
}
