/*
 * Holds seventeen static androidx.compose.runtime.internal.a fields, each created once when the
 * class is initialized, so every reader of a field gets the same object. Each pairs a hard-coded
 * integer key with the INSTANCE of the ComposableSingletons$EqualizerKt lambda class of the same
 * number and passes false as the third argument. The class is abstract and has no other members,
 * so it serves only as a holder for these constants.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities;

import androidx.compose.runtime.internal.a;

import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_1$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_2$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_3$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_4$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_5$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_6$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_7$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_8$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_9$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_10$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_11$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_12$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_13$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_14$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_15$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_16$1;
import com.zennera.precisevolume.ui.views.EqualizerScreen.activities.ComposableSingletons$EqualizerKt$lambda_17$1;

public abstract class EqualizerLambdas {
    /**
     * The field number matches the lambda class number here and in every field below, from
     * equalizerLambda1 with lambda_1$1 through equalizerLambda17 with lambda_17$1.
     */
    public static final a equalizerLambda1 = new a(999931740, ComposableSingletons$EqualizerKt$lambda_1$1.INSTANCE, false);
    public static final a equalizerLambda2 = new a(1582588457, ComposableSingletons$EqualizerKt$lambda_2$1.INSTANCE, false);
    public static final a equalizerLambda3 = new a(-1960307936, ComposableSingletons$EqualizerKt$lambda_3$1.INSTANCE, false);
    public static final a equalizerLambda4 = new a(747302803, ComposableSingletons$EqualizerKt$lambda_4$1.INSTANCE, false);
    public static final a equalizerLambda5 = new a(-1738396255, ComposableSingletons$EqualizerKt$lambda_5$1.INSTANCE, false);
    public static final a equalizerLambda6 = new a(-1516484574, ComposableSingletons$EqualizerKt$lambda_6$1.INSTANCE, false);
    public static final a equalizerLambda7 = new a(-1294572893, ComposableSingletons$EqualizerKt$lambda_7$1.INSTANCE, false);
    public static final a equalizerLambda8 = new a(-1072661212, ComposableSingletons$EqualizerKt$lambda_8$1.INSTANCE, false);
    /**
     * The seventeen keys all differ from one another, and negative keys such as those of
     * equalizerLambda3 or equalizerLambda17 are passed exactly as written.
     */
    public static final a equalizerLambda9 = new a(969214484, ComposableSingletons$EqualizerKt$lambda_9$1.INSTANCE, false);
    public static final a equalizerLambda10 = new a(-850749531, ComposableSingletons$EqualizerKt$lambda_10$1.INSTANCE, false);
    public static final a equalizerLambda11 = new a(-628837850, ComposableSingletons$EqualizerKt$lambda_11$1.INSTANCE, false);
    public static final a equalizerLambda12 = new a(-194439022, ComposableSingletons$EqualizerKt$lambda_12$1.INSTANCE, false);
    public static final a equalizerLambda13 = new a(517131761, ComposableSingletons$EqualizerKt$lambda_13$1.INSTANCE, false);
    public static final a equalizerLambda14 = new a(-545621475, ComposableSingletons$EqualizerKt$lambda_14$1.INSTANCE, false);
    public static final a equalizerLambda15 = new a(-1992707949, ComposableSingletons$EqualizerKt$lambda_15$1.INSTANCE, false);
    public static final a equalizerLambda16 = new a(398091982, ComposableSingletons$EqualizerKt$lambda_16$1.INSTANCE, false);
    /**
     * As with every entry above, false is the third argument, so no field in this class differs
     * from the others in that flag.
     */
    public static final a equalizerLambda17 = new a(-2120932500, ComposableSingletons$EqualizerKt$lambda_17$1.INSTANCE, false);
}
