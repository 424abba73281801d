/*
 * Keeps twenty-two ready-built ComposableLambdaImpl objects in public static final fields, so code
 * that needs one of these composable blocks reads a field instead of building a new wrapper each
 * time. Each field is set once, in declaration order, when the JVM first initializes the class,
 * and the JVM serializes that initialization, so all threads see the same instances. No field
 * reads another, and there are no methods and no mutable state, so the declaration order carries
 * no meaning. The abstract modifier stops callers from creating an instance, and all access goes
 * through the class name.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities;

/** Cached composable lambda singletons used by the Home screen. */
public abstract class HomeComposables {

    /**
     * Each field pairs a fixed integer key with the INSTANCE singleton of its own block class.
     * Every key in this class differs from the others, so no two fields hand the runtime the same
     * key; keep it that way when adding an entry.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda1 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(880181847, ComposableSingletons$HomeKt$lambda_1$1.INSTANCE, false);
    /**
     * The key literals are opaque constants. Changing one alters only the key passed to the
     * runtime, not which block runs, because the block comes from the INSTANCE argument.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda2 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-338541575, ComposableSingletons$HomeKt$lambda_2$1.INSTANCE, false);
    /**
     * The last argument is false for all twenty-two fields, so they are built alike apart from
     * their key and wrapped block.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda3 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1077991042, ComposableSingletons$HomeKt$lambda_3$1.INSTANCE, false);
    /**
     * The number after homeLambda only tells the fields apart. Nothing in this class ties that
     * numbering to the order in which the blocks are used.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda4 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1912010912, ComposableSingletons$HomeKt$lambda_4$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda5 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(1028500568, ComposableSingletons$HomeKt$lambda_5$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda6 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-174865839, ComposableSingletons$HomeKt$lambda_6$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda7 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(1625229560, ComposableSingletons$HomeKt$lambda_7$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda8 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1615978473, ComposableSingletons$HomeKt$lambda_8$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda9 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-206969060, ComposableSingletons$HomeKt$lambda_9$1.INSTANCE, false);
    /**
     * The reference is static and final, so every caller that reads homeLambda10 gets the same
     * object, and any state that object holds is shared by all of them.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda10 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(1069016180, ComposableSingletons$HomeKt$lambda_10$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda11 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1372441610, ComposableSingletons$HomeKt$lambda_11$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda12 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(36567803, ComposableSingletons$HomeKt$lambda_12$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda13 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(2112303286, ComposableSingletons$HomeKt$lambda_13$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda14 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1128904747, ComposableSingletons$HomeKt$lambda_14$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda15 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(1003296862, ComposableSingletons$HomeKt$lambda_15$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda16 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-85617641, ComposableSingletons$HomeKt$lambda_16$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda17 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(1246833725, ComposableSingletons$HomeKt$lambda_17$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda18 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(157919222, ComposableSingletons$HomeKt$lambda_18$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda19 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(2138433238, ComposableSingletons$HomeKt$lambda_19$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda20 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1452053421, ComposableSingletons$HomeKt$lambda_20$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda21 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(401456085, ComposableSingletons$HomeKt$lambda_21$1.INSTANCE, false);
    /**
     * If initializing any wrapped INSTANCE class throws, initialization of this whole class fails
     * with ExceptionInInitializerError. After that, any read of any field here throws
     * NoClassDefFoundError.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl homeLambda22 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(1010715255, ComposableSingletons$HomeKt$lambda_22$1.INSTANCE, false);
}
