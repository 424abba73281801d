/*
 * A one-shot coroutine body that starts three pieces of background work and returns Unit without
 * waiting for any of them. It first hands AutomationSettingsApps8_1_1_2_1_3_1_1, which clears
 * justCreated after five seconds, to AppUtils.launchOnAsyncThread. It then launches two coroutines
 * on the global scope: one from AutomationSettingsApps8_1_1_2_1_3_loadIcon1 with packageManager,
 * current, iconJob, viewModel, it and icon, and one from
 * AutomationSettingsApps8_1_1_2_1_3_loadName1 with packageManager, current, scope and realName.
 * create and invoke together give each call its own instance, which starts at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.pm.PackageManager
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import unnamed.AppListItem
import unnamed.ComponentSupport
import unnamed.Continuation
import unnamed.CoroutineBuilders
import unnamed.CoroutineContextKeys
import unnamed.CoroutineDispatchers
import unnamed.CoroutineScope
import unnamed.IconJob
import unnamed.MutableBooleanState
import unnamed.ScopedJob

/**
 * Resets the "just created" flag after a delay and starts loading the app's icon and name.
 */
internal class AutomationSettingsApps8_1_1_2_1_3_1(
    private val justCreated: MutableBooleanState,
    private val iconJob: IconJob,
    private val packageManager: PackageManager,
    private val current: AppListItem,
    private val viewModel: AppsAutomationViewModel,
    private val it: Int,
    private val icon: MutableBooleanState,
    private val scope: CoroutineScope,
    private val realName: MutableBooleanState,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * This class never changes label; invokeSuspend runs its body only while label is 0 and throws
     * otherwise.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation): Continuation {
        return AutomationSettingsApps8_1_1_2_1_3_1(
            justCreated, iconJob, packageManager, current, viewModel, it, icon, scope, realName, completion
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation) as AutomationSettingsApps8_1_1_2_1_3_1)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.throwOnFailure()
        AppUtils.launchOnAsyncThread(AutomationSettingsApps8_1_1_2_1_3_1_1(justCreated, null))

        val globalScope = CoroutineDispatchers.globalScope
        val dispatcher = CoroutineContextKeys.backgroundDispatcher
        // The icon coroutine's context starts from iconJob, and the name coroutine's starts from
        // ComponentSupport.newJob(); both add the same backgroundDispatcher.
        CoroutineBuilders.launch(
            globalScope,
            (iconJob as ScopedJob).plus(dispatcher),
            null,
            AutomationSettingsApps8_1_1_2_1_3_loadIcon1(packageManager, current, iconJob, viewModel, it, icon, null),
            2
        )
        CoroutineBuilders.launch(
            globalScope,
            ComponentSupport.newJob().plus(dispatcher),
            null,
            AutomationSettingsApps8_1_1_2_1_3_loadName1(packageManager, current, scope, realName, null),
            2
        )
        return Unit
    }
}
