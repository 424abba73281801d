/*
 * Configures a Tasker plugin action that has no output, pairing ValuesField as its input type with
 * ActivityConfigBasicAction.BasicActionRunner as its runner.
 */
package com.zennera.precisevolume.activities.kotlin;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfigHelperNoOutput;

import kotlin.jvm.internal.Intrinsics;

public final class ValuesFieldActivityConfig extends TaskerPluginConfigHelperNoOutput<ValuesField, ActivityConfigBasicAction.BasicActionRunner> {
    /**
     * getInputClass returns this public field, so reassigning it changes the input class reported
     * to the helper.
     */
    public final Class valuesFieldClass = ValuesField.class;

    public ValuesFieldActivityConfig(ActivityConfigBasicAction config) {
        super(config);
        // The null check runs after super(config), because Java requires the superclass call to
        // come first.
        Intrinsics.checkNotNullParameter(config, "config");
    }

    @Override
    public Class<ValuesField> getInputClass() {
        return valuesFieldClass;
    }

    @Override
    public Class<ActivityConfigBasicAction.BasicActionRunner> getRunnerClass() {
        return ActivityConfigBasicAction.BasicActionRunner.class;
    }
}
