/*
 * Holds fourteen shared androidx.compose.runtime.internal.a objects, advancedContentOne to
 * advancedContentFourteen, each built from the matching lambda_1 to lambda_14 singleton of
 * ComposableSingletons$AdvancedSettingsRootKt. Every field pairs a distinct integer key with that
 * singleton and the flag false. The class is abstract and declares nothing else, so the fields are
 * read by class name and the class cannot be instantiated directly.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections;

public abstract class AdvancedSettingsRootLambdas {
    /**
     * Java runs these static initializers once, in declaration order, when the class is first
     * initialized, so every reader shares each object.
     */
    public static final androidx.compose.runtime.internal.a advancedContentOne = new androidx.compose.runtime.internal.a(1508347725, ComposableSingletons$AdvancedSettingsRootKt$lambda_1$1.instance, false);
    public static final androidx.compose.runtime.internal.a advancedContentTwo = new androidx.compose.runtime.internal.a(-1580213747, ComposableSingletons$AdvancedSettingsRootKt$lambda_2$1.instance, false);
    public static final androidx.compose.runtime.internal.a advancedContentThree = new androidx.compose.runtime.internal.a(454979268, ComposableSingletons$AdvancedSettingsRootKt$lambda_3$1.instance, false);
    public static final androidx.compose.runtime.internal.a advancedContentFour = new androidx.compose.runtime.internal.a(-1985278503, ComposableSingletons$AdvancedSettingsRootKt$lambda_4$1.instance, false);
    public static final androidx.compose.runtime.internal.a advancedContentFive = new androidx.compose.runtime.internal.a(907265275, ComposableSingletons$AdvancedSettingsRootKt$lambda_5$1.instance, false);
    public static final androidx.compose.runtime.internal.a advancedContentSix = new androidx.compose.runtime.internal.a(-1010891591, ComposableSingletons$AdvancedSettingsRootKt$lambda_6$1.instance, false);
    /**
     * Positions seven to nine read the uppercase INSTANCE member of their singleton classes while
     * the others read instance, so a rename has to keep each class's own spelling.
     */
    public static final androidx.compose.runtime.internal.a advancedContentSeven = new androidx.compose.runtime.internal.a(1097018470, ComposableSingletons$AdvancedSettingsRootKt$lambda_7$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a advancedContentEight = new androidx.compose.runtime.internal.a(1873266024, ComposableSingletons$AdvancedSettingsRootKt$lambda_8$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a advancedContentNine = new androidx.compose.runtime.internal.a(78149002, ComposableSingletons$AdvancedSettingsRootKt$lambda_9$1.INSTANCE, false);
    /**
     * From ten onward the field names keep the word numbering while the referenced classes carry
     * the two-digit suffixes lambda_10 to lambda_14.
     */
    public static final androidx.compose.runtime.internal.a advancedContentTen = new androidx.compose.runtime.internal.a(2013572168, ComposableSingletons$AdvancedSettingsRootKt$lambda_10$1.instance, false);
    public static final androidx.compose.runtime.internal.a advancedContentEleven = new androidx.compose.runtime.internal.a(647609276, ComposableSingletons$AdvancedSettingsRootKt$lambda_11$1.instance, false);
    public static final androidx.compose.runtime.internal.a advancedContentTwelve = new androidx.compose.runtime.internal.a(1392039953, ComposableSingletons$AdvancedSettingsRootKt$lambda_12$1.instance, false);
    public static final androidx.compose.runtime.internal.a advancedContentThirteen = new androidx.compose.runtime.internal.a(-1433532493, ComposableSingletons$AdvancedSettingsRootKt$lambda_13$1.instance, false);
    public static final androidx.compose.runtime.internal.a advancedContentFourteen = new androidx.compose.runtime.internal.a(-1212709135, ComposableSingletons$AdvancedSettingsRootKt$lambda_14$1.instance, false);
}
