/*
 * Empty callbacks for sheet content that needs a handler which does nothing.
 */
package com.zennera.precisevolume.ui.views

val NoOpAddClick: () -> Unit = {}
val NoOpCornerClick: () -> Unit = {}
val NoOpFuturePlans: () -> Unit = {}
