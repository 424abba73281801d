/*
 * A one-shot suspend block whose invokeSuspend is a two-state machine. At label 0 it sets label to
 * 1 and calls delay for 5000 ms, returning COROUTINE_SUSPENDED if the delay suspends. On resume at
 * label 1 it rethrows any failure and falls through to set justCreated to false. Any other label
 * throws, and invoke builds a fresh instance for each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import unnamed.Continuation
import unnamed.CoroutineBuilders
import unnamed.MutableBooleanState

/**
 * Clears the "just created" flag after five seconds.
 */
internal class AutomationSettingsApps8_1_1_2_1_3_1_1(
    private val justCreated: MutableBooleanState,
    completion: Continuation?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    var label = 0

    override fun invoke(p1: Any?): Any? {
        return AutomationSettingsApps8_1_1_2_1_3_1_1(justCreated, p1 as Continuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            label = 1
            if (CoroutineBuilders.delay(5000L, this) === suspended) {
                return suspended
            }
        }
        justCreated.setValue(false)
        return Unit
    }
}
