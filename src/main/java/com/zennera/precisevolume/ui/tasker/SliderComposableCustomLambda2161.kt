package com.zennera.precisevolume.ui.tasker

import com.zennera.precisevolume.activities.kotlin.ValuesFieldActivityConfig

internal class SliderComposableCustomLambda2161(
  private val taskerHelper: ValuesFieldActivityConfig,
) : Function0<Any?> {
  /**
   * Takes no argument, so the chosen preset is not passed to finishForTasker.
   */
  override fun invoke() {
    taskerHelper.finishForTasker()
  }
}
