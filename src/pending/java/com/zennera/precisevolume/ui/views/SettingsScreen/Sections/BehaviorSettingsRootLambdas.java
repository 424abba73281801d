/*
 * Holds fourteen shared androidx.compose.runtime.internal.a objects, behaviorContentOne to
 * behaviorContentFourteen, each wrapping the matching lambda_1 to lambda_14 singleton of
 * ComposableSingletons$BehaviorSettingsRootKt through its uppercase INSTANCE member. Every field
 * has its own integer key, distinct from the other thirteen, and the flag false. The abstract
 * class declares nothing else, so callers read the fields by class name.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections;

public abstract class BehaviorSettingsRootLambdas {
    /**
     * Java runs these static initializers once, in declaration order, when the class is first
     * initialized, so every reader shares the same fourteen objects.
     */
    public static final androidx.compose.runtime.internal.a behaviorContentOne = new androidx.compose.runtime.internal.a(-861498035, ComposableSingletons$BehaviorSettingsRootKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a behaviorContentTwo = new androidx.compose.runtime.internal.a(344907789, ComposableSingletons$BehaviorSettingsRootKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a behaviorContentThree = new androidx.compose.runtime.internal.a(492960188, ComposableSingletons$BehaviorSettingsRootKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a behaviorContentFour = new androidx.compose.runtime.internal.a(-1163043774, ComposableSingletons$BehaviorSettingsRootKt$lambda_4$1.INSTANCE, false);
    /**
     * Each field passes its key first, its singleton second and false third; this layout is the
     * same for all fourteen fields, so adding one means supplying a new singleton class and a key.
     */
    public static final androidx.compose.runtime.internal.a behaviorContentFive = new androidx.compose.runtime.internal.a(926732527, ComposableSingletons$BehaviorSettingsRootKt$lambda_5$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a behaviorContentSix = new androidx.compose.runtime.internal.a(626838725, ComposableSingletons$BehaviorSettingsRootKt$lambda_6$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a behaviorContentSeven = new androidx.compose.runtime.internal.a(2003270538, ComposableSingletons$BehaviorSettingsRootKt$lambda_7$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a behaviorContentEight = new androidx.compose.runtime.internal.a(-1468892177, ComposableSingletons$BehaviorSettingsRootKt$lambda_8$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a behaviorContentNine = new androidx.compose.runtime.internal.a(782288741, ComposableSingletons$BehaviorSettingsRootKt$lambda_9$1.INSTANCE, false);
    /**
     * From ten onward the field names keep the word numbering while the referenced classes carry
     * the two-digit suffixes lambda_10 to lambda_14.
     */
    public static final androidx.compose.runtime.internal.a behaviorContentTen = new androidx.compose.runtime.internal.a(-1499619221, ComposableSingletons$BehaviorSettingsRootKt$lambda_10$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a behaviorContentEleven = new androidx.compose.runtime.internal.a(1025678808, ComposableSingletons$BehaviorSettingsRootKt$lambda_11$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a behaviorContentTwelve = new androidx.compose.runtime.internal.a(590543918, ComposableSingletons$BehaviorSettingsRootKt$lambda_12$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a behaviorContentThirteen = new androidx.compose.runtime.internal.a(491589043, ComposableSingletons$BehaviorSettingsRootKt$lambda_13$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a behaviorContentFourteen = new androidx.compose.runtime.internal.a(291546786, ComposableSingletons$BehaviorSettingsRootKt$lambda_14$1.INSTANCE, false);
}
