/*
 * Holds one static instance per numbered composable piece of the advanced page, each taken from
 * the INSTANCE of the matching AdvancedSettingsRootLambda class. Holders 1 to 6 and 10 to 14
 * expose that instance only as an Object, so a user must cast it. Holders 7 to 9 are typed
 * function objects whose invoke forwards to the matching lambda and returns Unit.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// The composable singletons AdvancedSettingsRootLambdas wraps, under the names it gives them: the
// first commit's AdvancedSettingsRootLambda1 to 14.

final class ComposableSingletons$AdvancedSettingsRootKt$lambda_1$1 {
    /**
     * The field is assigned when the holder class is initialised, which happens on the first
     * access to it.
     */
    static final Object instance = AdvancedSettingsRootLambda1.INSTANCE;
}

final class ComposableSingletons$AdvancedSettingsRootKt$lambda_2$1 {
    static final Object instance = AdvancedSettingsRootLambda2.INSTANCE;
}

final class ComposableSingletons$AdvancedSettingsRootKt$lambda_3$1 {
    static final Object instance = AdvancedSettingsRootLambda3.INSTANCE;
}

final class ComposableSingletons$AdvancedSettingsRootKt$lambda_4$1 {
    static final Object instance = AdvancedSettingsRootLambda4.INSTANCE;
}

final class ComposableSingletons$AdvancedSettingsRootKt$lambda_5$1 {
    static final Object instance = AdvancedSettingsRootLambda5.INSTANCE;
}

final class ComposableSingletons$AdvancedSettingsRootKt$lambda_6$1 {
    static final Object instance = AdvancedSettingsRootLambda6.INSTANCE;
}

/** The accessibility dialog's allow label. */
final class ComposableSingletons$AdvancedSettingsRootKt$lambda_7$1 implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * One shared instance; the class holds no state, so every caller can use the same object.
     */
    static final ComposableSingletons$AdvancedSettingsRootKt$lambda_7$1 INSTANCE = new ComposableSingletons$AdvancedSettingsRootKt$lambda_7$1();

    /**
     * Takes the row scope, the composer and the changed flags in that order and hands all three on
     * unchanged.
     */
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        AdvancedSettingsRootLambda7.INSTANCE.invoke(scope, composer, changed);
        // Returns Unit.INSTANCE itself, so the caller gets Unit whatever the delegate's own result
        // is.
        return Unit.INSTANCE;
    }
}

/** The accessibility dialog's decline label. */
final class ComposableSingletons$AdvancedSettingsRootKt$lambda_8$1 implements Function3<RowScope, Composer, Integer, Unit> {
    static final ComposableSingletons$AdvancedSettingsRootKt$lambda_8$1 INSTANCE = new ComposableSingletons$AdvancedSettingsRootKt$lambda_8$1();

    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        AdvancedSettingsRootLambda8.INSTANCE.invoke(scope, composer, changed);
        return Unit.INSTANCE;
    }
}

/** The accessibility dialog's title. */
final class ComposableSingletons$AdvancedSettingsRootKt$lambda_9$1 implements Function2<Composer, Integer, Unit> {
    static final ComposableSingletons$AdvancedSettingsRootKt$lambda_9$1 INSTANCE = new ComposableSingletons$AdvancedSettingsRootKt$lambda_9$1();

    /**
     * Same forwarding as the labels above, without a row scope: only the composer and the changed
     * flags are passed.
     */
    public Unit invoke(Composer composer, Integer changed) {
        AdvancedSettingsRootLambda9.INSTANCE.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}

/**
 * Holders 10 to 14 go back to the untyped Object form.
 */
final class ComposableSingletons$AdvancedSettingsRootKt$lambda_10$1 {
    static final Object instance = AdvancedSettingsRootLambda10.INSTANCE;
}

final class ComposableSingletons$AdvancedSettingsRootKt$lambda_11$1 {
    static final Object instance = AdvancedSettingsRootLambda11.INSTANCE;
}

final class ComposableSingletons$AdvancedSettingsRootKt$lambda_12$1 {
    static final Object instance = AdvancedSettingsRootLambda12.INSTANCE;
}

final class ComposableSingletons$AdvancedSettingsRootKt$lambda_13$1 {
    static final Object instance = AdvancedSettingsRootLambda13.INSTANCE;
}

final class ComposableSingletons$AdvancedSettingsRootKt$lambda_14$1 {
    static final Object instance = AdvancedSettingsRootLambda14.INSTANCE;
}
