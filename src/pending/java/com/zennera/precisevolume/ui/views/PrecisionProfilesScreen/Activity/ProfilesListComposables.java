/*
 * Holds thirty-three wrapper objects for the profiles list step, the largest set among these
 * holders, each built from an int literal, the single INSTANCE of lambda class lambda_N, and
 * false. All fields are public static final and are initialized in declaration order by the
 * class's static initializer, which runs on the first read of any field. The class is abstract and
 * declares nothing but these fields, so it holds no per-instance state, and every reader sees the
 * same objects for the life of the class loader.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity;

/* Cached composable lambdas of the profiles list step. */
public abstract class ProfilesListComposables {
    /**
     * The suffix on every field here equals the lambda_N number it wraps, running without gaps
     * from 1 to 33, so a field's name tells which lambda class it holds.
     */
    public static final androidx.compose.runtime.internal.a profilesListLambda1 = new androidx.compose.runtime.internal.a(-707009052, ComposableSingletons$Step1_ProfilesListKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda2 = new androidx.compose.runtime.internal.a(1799185091, ComposableSingletons$Step1_ProfilesListKt$lambda_2$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda3 = new androidx.compose.runtime.internal.a(1133928404, ComposableSingletons$Step1_ProfilesListKt$lambda_3$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda4 = new androidx.compose.runtime.internal.a(254897585, ComposableSingletons$Step1_ProfilesListKt$lambda_4$1.INSTANCE, false);

    /**
     * Each INSTANCE reference makes the JVM load and initialize that lambda class before the
     * wrapper is built, so the first access to this holder can load up to 33 classes at once.
     */
    public static final androidx.compose.runtime.internal.a profilesListLambda5 = new androidx.compose.runtime.internal.a(1920758707, ComposableSingletons$Step1_ProfilesListKt$lambda_5$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda6 = new androidx.compose.runtime.internal.a(-145960200, ComposableSingletons$Step1_ProfilesListKt$lambda_6$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda7 = new androidx.compose.runtime.internal.a(124583094, ComposableSingletons$Step1_ProfilesListKt$lambda_7$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda8 = new androidx.compose.runtime.internal.a(379904115, ComposableSingletons$Step1_ProfilesListKt$lambda_8$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda9 = new androidx.compose.runtime.internal.a(1166734418, ComposableSingletons$Step1_ProfilesListKt$lambda_9$1.INSTANCE, false);

    /**
     * These are object references, not primitive or String constants, so other classes read them
     * at run time instead of copying a value into their own code. Editing an initializer here
     * therefore takes effect without recompiling the readers.
     */
    public static final androidx.compose.runtime.internal.a profilesListLambda10 = new androidx.compose.runtime.internal.a(-899984489, ComposableSingletons$Step1_ProfilesListKt$lambda_10$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda11 = new androidx.compose.runtime.internal.a(-629441195, ComposableSingletons$Step1_ProfilesListKt$lambda_11$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda12 = new androidx.compose.runtime.internal.a(-374120174, ComposableSingletons$Step1_ProfilesListKt$lambda_12$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda13 = new androidx.compose.runtime.internal.a(-1253150993, ComposableSingletons$Step1_ProfilesListKt$lambda_13$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda14 = new androidx.compose.runtime.internal.a(412710129, ComposableSingletons$Step1_ProfilesListKt$lambda_14$1.INSTANCE, false);

    /**
     * If one lambda class fails during its own initialization, this holder's initialization fails
     * with it, and any later read of any field, such as profilesListLambda1, throws
     * NoClassDefFoundError.
     */
    public static final androidx.compose.runtime.internal.a profilesListLambda15 = new androidx.compose.runtime.internal.a(-1654008778, ComposableSingletons$Step1_ProfilesListKt$lambda_15$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda16 = new androidx.compose.runtime.internal.a(-1383465484, ComposableSingletons$Step1_ProfilesListKt$lambda_16$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda17 = new androidx.compose.runtime.internal.a(698859934, ComposableSingletons$Step1_ProfilesListKt$lambda_17$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda18 = new androidx.compose.runtime.internal.a(537716659, ComposableSingletons$Step1_ProfilesListKt$lambda_18$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda19 = new androidx.compose.runtime.internal.a(-341314160, ComposableSingletons$Step1_ProfilesListKt$lambda_19$1.INSTANCE, false);

    /**
     * Example: a first read of profilesListLambda20 does not build only that wrapper; the static
     * initializer runs all 33 initializers from profilesListLambda1 through profilesListLambda33,
     * and then the read returns the twentieth.
     */
    public static final androidx.compose.runtime.internal.a profilesListLambda20 = new androidx.compose.runtime.internal.a(1886934229, ComposableSingletons$Step1_ProfilesListKt$lambda_20$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda21 = new androidx.compose.runtime.internal.a(-1882168752, ComposableSingletons$Step1_ProfilesListKt$lambda_21$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda22 = new androidx.compose.runtime.internal.a(-1095338449, ComposableSingletons$Step1_ProfilesListKt$lambda_22$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda23 = new androidx.compose.runtime.internal.a(1132909940, ComposableSingletons$Step1_ProfilesListKt$lambda_23$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda24 = new androidx.compose.runtime.internal.a(1658774255, ComposableSingletons$Step1_ProfilesListKt$lambda_24$1.INSTANCE, false);

    /**
     * Every field passes false as the third argument; only the int literal and the lambda class
     * change from one field to the next.
     */
    public static final androidx.compose.runtime.internal.a profilesListLambda25 = new androidx.compose.runtime.internal.a(-1849362738, ComposableSingletons$Step1_ProfilesListKt$lambda_25$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda26 = new androidx.compose.runtime.internal.a(378885651, ComposableSingletons$Step1_ProfilesListKt$lambda_26$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda27 = new androidx.compose.runtime.internal.a(649428945, ComposableSingletons$Step1_ProfilesListKt$lambda_27$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda28 = new androidx.compose.runtime.internal.a(662927844, ComposableSingletons$Step1_ProfilesListKt$lambda_28$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda29 = new androidx.compose.runtime.internal.a(2109924202, ComposableSingletons$Step1_ProfilesListKt$lambda_29$1.INSTANCE, false);

    /**
     * Being final, none of these fields can be reassigned at run time; changing what a slot wraps
     * means changing its initializer here.
     */
    public static final androidx.compose.runtime.internal.a profilesListLambda30 = new androidx.compose.runtime.internal.a(1263529111, ComposableSingletons$Step1_ProfilesListKt$lambda_30$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda31 = new androidx.compose.runtime.internal.a(1691580269, ComposableSingletons$Step1_ProfilesListKt$lambda_31$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profilesListLambda32 = new androidx.compose.runtime.internal.a(-375138638, ComposableSingletons$Step1_ProfilesListKt$lambda_32$1.INSTANCE, false);

    /**
     * This is the last initializer. Once it returns, the class is fully initialized, and readers
     * on other threads, which the JVM blocks during initialization, all see every field set.
     */
    public static final androidx.compose.runtime.internal.a profilesListLambda33 = new androidx.compose.runtime.internal.a(1007313121, ComposableSingletons$Step1_ProfilesListKt$lambda_33$1.INSTANCE, false);
}
