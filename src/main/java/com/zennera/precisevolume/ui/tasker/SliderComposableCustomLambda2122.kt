/*
 * Callback that forwards each call to finishForTasker on the held ValuesFieldActivityConfig,
 * passing no arguments.
 */
package com.zennera.precisevolume.ui.tasker

import com.zennera.precisevolume.activities.kotlin.ValuesFieldActivityConfig

internal class SliderComposableCustomLambda2122(
  private val taskerHelper: ValuesFieldActivityConfig,
) : Function0<Any?> {
  override fun invoke() {
        taskerHelper.finishForTasker()
  }
}
