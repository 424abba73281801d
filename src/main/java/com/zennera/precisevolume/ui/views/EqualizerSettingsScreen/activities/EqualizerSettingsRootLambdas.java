/*
 * Holds thirteen static, final instances of `a` for the equalizer settings root. Each is built
 * from an int key, the object returned by getInstance() on the matching
 * EqualizerSettingsRootLambdaN INSTANCE, and false. The fields are filled in declaration order the
 * first time the class is initialized, and every reader then gets the same objects rather than new
 * ones per access. The class is abstract and has only static members, so callers read the fields
 * directly.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities;

// Cached composable lambdas used by the equalizer settings root.
public abstract class EqualizerSettingsRootLambdas {
    /**
     * Unlike the dialog holders, these fields pass the result of getInstance() rather than
     * INSTANCE itself. If any of these calls throws, class initialization fails, and every later
     * read of any field in this class fails as well.
     */
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-2062043090, EqualizerSettingsRootLambda1.INSTANCE.getInstance(), false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(973185774, EqualizerSettingsRootLambda2.INSTANCE.getInstance(), false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(1663859911, EqualizerSettingsRootLambda3.INSTANCE.getInstance(), false);
    public static final androidx.compose.runtime.internal.a lambda4 = new androidx.compose.runtime.internal.a(875052233, EqualizerSettingsRootLambda4.INSTANCE.getInstance(), false);
    public static final androidx.compose.runtime.internal.a lambda5 = new androidx.compose.runtime.internal.a(1188758507, EqualizerSettingsRootLambda5.INSTANCE.getInstance(), false);
    public static final androidx.compose.runtime.internal.a lambda6 = new androidx.compose.runtime.internal.a(962802601, EqualizerSettingsRootLambda6.INSTANCE.getInstance(), false);
    public static final androidx.compose.runtime.internal.a lambda7 = new androidx.compose.runtime.internal.a(694041357, EqualizerSettingsRootLambda7.INSTANCE.getInstance(), false);
    public static final androidx.compose.runtime.internal.a lambda8 = new androidx.compose.runtime.internal.a(-1435893105, EqualizerSettingsRootLambda8.INSTANCE.getInstance(), false);
    public static final androidx.compose.runtime.internal.a lambda9 = new androidx.compose.runtime.internal.a(2059433364, EqualizerSettingsRootLambda9.INSTANCE.getInstance(), false);
    public static final androidx.compose.runtime.internal.a lambda10 = new androidx.compose.runtime.internal.a(-335827502, EqualizerSettingsRootLambda10.INSTANCE.getInstance(), false);
    public static final androidx.compose.runtime.internal.a lambda11 = new androidx.compose.runtime.internal.a(830576165, EqualizerSettingsRootLambda11.INSTANCE.getInstance(), false);
    public static final androidx.compose.runtime.internal.a lambda12 = new androidx.compose.runtime.internal.a(330621995, EqualizerSettingsRootLambda12.INSTANCE.getInstance(), false);
    public static final androidx.compose.runtime.internal.a lambda13 = new androidx.compose.runtime.internal.a(1255070318, EqualizerSettingsRootLambda13.INSTANCE.getInstance(), false);
}
