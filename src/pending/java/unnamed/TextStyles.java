/*
 * Defines fifteen shared text styles, built once when the class initializes: display, headline,
 * title, body and label, each in large, medium and small. Every style comes from
 * TextStyleSpec.create with the common base and its own line height, tracking, size, font and
 * weight from TypeScaleValues. The other arguments, 0, 16645977, 0L and the null slots, are
 * identical in all fifteen calls. Reading any field triggers the whole static block, so all
 * fifteen styles exist once one is used.
 */
package unnamed;

public abstract class TextStyles {
    /**
     * Fields are declared alphabetically, while the static block assigns them in scale order.
     */
    public static final TextStyleSpec bodyLarge;
    public static final TextStyleSpec bodyMedium;
    public static final TextStyleSpec bodySmall;
    public static final TextStyleSpec displayLarge;
    public static final TextStyleSpec displayMedium;
    public static final TextStyleSpec displaySmall;
    public static final TextStyleSpec headlineLarge;
    public static final TextStyleSpec headlineMedium;
    public static final TextStyleSpec headlineSmall;
    public static final TextStyleSpec labelLarge;
    public static final TextStyleSpec labelMedium;
    public static final TextStyleSpec labelSmall;
    public static final TextStyleSpec titleLarge;
    public static final TextStyleSpec titleMedium;
    public static final TextStyleSpec titleSmall;

    static {
        // Every style starts from the shared default and takes its own scale values.
        TextStyleSpec base = TextStyleDefaults.DEFAULT;
        // To add a style, copy one of these calls and swap every TypeScaleValues reference. Mixing
        // prefixes, such as a large size with a small line height, still compiles but yields an
        // inconsistent style.
        displayLarge = TextStyleSpec.create(0, 16645977, 0L, TypeScaleValues.displayLargeLineHeight, TypeScaleValues.displayLargeTracking, TypeScaleValues.displayLargeSize, null, base, TypeScaleValues.displayLargeFont, TypeScaleValues.displayLargeWeight, null);
        displayMedium = TextStyleSpec.create(0, 16645977, 0L, TypeScaleValues.displayMediumLineHeight, TypeScaleValues.displayMediumTracking, TypeScaleValues.displayMediumSize, null, base, TypeScaleValues.displayMediumFont, TypeScaleValues.displayMediumWeight, null);
        displaySmall = TextStyleSpec.create(0, 16645977, 0L, TypeScaleValues.displaySmallLineHeight, TypeScaleValues.displaySmallTracking, TypeScaleValues.displaySmallSize, null, base, TypeScaleValues.displaySmallFont, TypeScaleValues.displaySmallWeight, null);
        // Headline styles keep the same argument order: line height, tracking and size, then font
        // and weight after the base.
        headlineLarge = TextStyleSpec.create(0, 16645977, 0L, TypeScaleValues.headlineLargeLineHeight, TypeScaleValues.headlineLargeTracking, TypeScaleValues.headlineLargeSize, null, base, TypeScaleValues.headlineLargeFont, TypeScaleValues.headlineLargeWeight, null);
        headlineMedium = TextStyleSpec.create(0, 16645977, 0L, TypeScaleValues.headlineMediumLineHeight, TypeScaleValues.headlineMediumTracking, TypeScaleValues.headlineMediumSize, null, base, TypeScaleValues.headlineMediumFont, TypeScaleValues.headlineMediumWeight, null);
        headlineSmall = TextStyleSpec.create(0, 16645977, 0L, TypeScaleValues.headlineSmallLineHeight, TypeScaleValues.headlineSmallTracking, TypeScaleValues.headlineSmallSize, null, base, TypeScaleValues.headlineSmallFont, TypeScaleValues.headlineSmallWeight, null);
        // Title styles differ from the display calls only in their TypeScaleValues references.
        titleLarge = TextStyleSpec.create(0, 16645977, 0L, TypeScaleValues.titleLargeLineHeight, TypeScaleValues.titleLargeTracking, TypeScaleValues.titleLargeSize, null, base, TypeScaleValues.titleLargeFont, TypeScaleValues.titleLargeWeight, null);
        titleMedium = TextStyleSpec.create(0, 16645977, 0L, TypeScaleValues.titleMediumLineHeight, TypeScaleValues.titleMediumTracking, TypeScaleValues.titleMediumSize, null, base, TypeScaleValues.titleMediumFont, TypeScaleValues.titleMediumWeight, null);
        titleSmall = TextStyleSpec.create(0, 16645977, 0L, TypeScaleValues.titleSmallLineHeight, TypeScaleValues.titleSmallTracking, TypeScaleValues.titleSmallSize, null, base, TypeScaleValues.titleSmallFont, TypeScaleValues.titleSmallWeight, null);
        // No style reads another, so the order of these assignments does not change any result.
        bodyLarge = TextStyleSpec.create(0, 16645977, 0L, TypeScaleValues.bodyLargeLineHeight, TypeScaleValues.bodyLargeTracking, TypeScaleValues.bodyLargeSize, null, base, TypeScaleValues.bodyLargeFont, TypeScaleValues.bodyLargeWeight, null);
        bodyMedium = TextStyleSpec.create(0, 16645977, 0L, TypeScaleValues.bodyMediumLineHeight, TypeScaleValues.bodyMediumTracking, TypeScaleValues.bodyMediumSize, null, base, TypeScaleValues.bodyMediumFont, TypeScaleValues.bodyMediumWeight, null);
        bodySmall = TextStyleSpec.create(0, 16645977, 0L, TypeScaleValues.bodySmallLineHeight, TypeScaleValues.bodySmallTracking, TypeScaleValues.bodySmallSize, null, base, TypeScaleValues.bodySmallFont, TypeScaleValues.bodySmallWeight, null);
        // Each final field must be assigned exactly once here, so removing a line stops
        // compilation.
        labelLarge = TextStyleSpec.create(0, 16645977, 0L, TypeScaleValues.labelLargeLineHeight, TypeScaleValues.labelLargeTracking, TypeScaleValues.labelLargeSize, null, base, TypeScaleValues.labelLargeFont, TypeScaleValues.labelLargeWeight, null);
        labelMedium = TextStyleSpec.create(0, 16645977, 0L, TypeScaleValues.labelMediumLineHeight, TypeScaleValues.labelMediumTracking, TypeScaleValues.labelMediumSize, null, base, TypeScaleValues.labelMediumFont, TypeScaleValues.labelMediumWeight, null);
        labelSmall = TextStyleSpec.create(0, 16645977, 0L, TypeScaleValues.labelSmallLineHeight, TypeScaleValues.labelSmallTracking, TypeScaleValues.labelSmallSize, null, base, TypeScaleValues.labelSmallFont, TypeScaleValues.labelSmallWeight, null);
    }
}
