/*
 * Shared empty callback, passed as Equalizer's onHideBottomSheet so hiding triggers nothing.
 */
package com.zennera.precisevolume.ui.views

val noOpCallback: () -> Unit = {
  //no-op
  Unit
}
