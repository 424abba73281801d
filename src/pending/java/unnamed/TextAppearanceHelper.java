/*
 * Reads TextView styling from XML attributes and from a text appearance style, then applies it to
 * the wrapped view. The styling covers per-side compound drawable tints, all-caps, a zero text
 * size, typeface and weight, locales, auto-size, compound drawables, and baseline and line-height
 * spacing. loadFromAttributes reads the helper's attribute set first, then the referenced
 * appearance style, then the view's own attributes, so later values override earlier ones; it
 * calls updateTypefaceFromAttrs once for the style and once for the view attributes. The tint
 * fields keep per-side state that applyCompoundDrawablesTint later pushes onto the drawables, and
 * the compound tint setters make all six sides share one object.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * Applies text appearance, compound drawable tint, auto-size and typeface attributes to a
 * TextView.
 */
public final class TextAppearanceHelper {

  public final TextView textView;

  /**
   * Built for the same view; loadFromAttributes fills in its auto-size settings and reads
   * attributes through its context and view.
   */
  public final AutoSizeTextHelper autoSizeHelper;

  /**
   * Per-side tints, null when that side has none; they are set from attributes or by the compound
   * tint setters.
   */
  public TintInfo leftTint;
  public TintInfo topTint;
  public TintInfo rightTint;
  public TintInfo bottomTint;
  /**
   * The relative sides are applied to slots 0 and 2 of RelativeDrawables.get.
   */
  public TintInfo startTint;
  public TintInfo endTint;
  /**
   * Created lazily by the compound tint setters and then shared by all six side fields.
   */
  public TintInfo compoundTint;

  /**
   * Typeface style bits. The value persists between calls because updateTypefaceFromAttrs uses it
   * as the default when the style attribute is absent.
   */
  public int style = Typeface.NORMAL;

  /**
   * -1 means no explicit weight; any other value means the weight and the italic bit are already
   * built into typeface.
   */
  public int fontWeight = -1;

  public Typeface typeface;

  /**
   * Becomes true when a font attribute was present but resource loading produced no typeface, and
   * false on the plain typeface-attribute path.
   */
  public boolean hasFontFallback;

  public TextAppearanceHelper(TextView textView) {
    this.textView = textView;
    autoSizeHelper = new AutoSizeTextHelper(textView);
  }

  public static TintInfo createTintInfo(
      Context context, DrawableManager drawableManager, int drawableId) {
    final ColorStateList tintList;
    // The tint list is read while holding drawableManager's monitor, so the lookup is serialized
    // with other code that synchronizes on the same manager.
    synchronized (drawableManager) {
      tintList = drawableManager.resourceManager.getTintList(context, drawableId);
    }
    // Returns null when there is no tint list, so the caller's side field stays null and that side
    // is skipped when tinting.
    if (tintList != null) {
      TintInfo tintInfo = new TintInfo(0);
      tintInfo.hasTintList = true;
      tintInfo.tintList = tintList;
      return tintInfo;
    }
    return null;
  }

  public final void applyTint(Drawable drawable, TintInfo tint) {
    // When either the drawable or the tint is null there is nothing to apply, and the call does
    // nothing.
    if (drawable != null && tint != null) {
      DrawableManager.tintDrawable(drawable, tint, textView.getDrawableState());
    }
  }

  /**
   * The array is fetched only when some absolute side has a tint; getCompoundDrawables returns the
   * left, top, right and bottom drawables in slots 0 to 3.
   */
  public final void applyCompoundDrawablesTint() {
    if (leftTint != null
        || topTint != null
        || rightTint != null
        || bottomTint != null) {
      final Drawable[] compoundDrawables = textView.getCompoundDrawables();
      applyTint(compoundDrawables[0], leftTint);
      applyTint(compoundDrawables[1], topTint);
      applyTint(compoundDrawables[2], rightTint);
      applyTint(compoundDrawables[3], bottomTint);
    }
    // Relative drawables use slot 0 for start and slot 2 for end; top and bottom were already
    // handled above.
    if (startTint != null || endTint != null) {
      final Drawable[] compoundDrawables = RelativeDrawables.get(textView);
      applyTint(compoundDrawables[0], startTint);
      applyTint(compoundDrawables[2], endTint);
    }
  }

  public final ColorStateList getCompoundDrawableTintList() {
    return compoundTint != null ? (ColorStateList) compoundTint.tintList : null;
  }

  public final void setCompoundDrawableTintList(ColorStateList tint) {
    // All six side fields point at the one compoundTint, which replaces any per-side tints read
    // from attributes. A null list clears hasTintList but keeps the object.
    if (compoundTint == null) {
      compoundTint = new TintInfo(0);
    }
    compoundTint.tintList = tint;
    compoundTint.hasTintList = (tint != null);
    leftTint = compoundTint;
    topTint = compoundTint;
    rightTint = compoundTint;
    bottomTint = compoundTint;
    startTint = compoundTint;
    endTint = compoundTint;
  }

  public final PorterDuff.Mode getCompoundDrawableTintMode() {
    return compoundTint != null ? (PorterDuff.Mode) compoundTint.tintMode : null;
  }

  public final void setCompoundDrawableTintMode(PorterDuff.Mode tintMode) {
    // Shares the same object as the tint-list setter, so a mode set after a list lands beside it
    // and both apply to every side.
    if (compoundTint == null) {
      compoundTint = new TintInfo(0);
    }
    compoundTint.tintMode = tintMode;
    compoundTint.hasTintMode = (tintMode != null);
    leftTint = compoundTint;
    topTint = compoundTint;
    rightTint = compoundTint;
    bottomTint = compoundTint;
    startTint = compoundTint;
    endTint = compoundTint;
  }

  public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    final Context context = textView.getContext();
    final DrawableManager drawableManager = DrawableManager.get();

    // First read the TextAppearance style id
    int ap = -1;

    // First check TextAppearance's textAllCaps value
    boolean allCapsSet = false;
    boolean allCaps = false;

    // Now read the style's typeface information
    String fontFamilyName = null;
    String localeListString = null;

    // The helper's own attribute set; saveAttributeDataForStyleable records its values for the
    // view before they are read.
    final TintTypedArray a =
        TintTypedArray.obtainStyledAttributes(
            context, attrs, StyleableAttrs.TEXT_HELPER_ATTRS, defStyleAttr);
    ViewAttributeCompat.saveAttributeDataForStyleable(
        textView,
        textView.getContext(),
        StyleableAttrs.TEXT_HELPER_ATTRS,
        attrs,
        (TypedArray) a.wrapped,
        defStyleAttr);

    // Resource id of the text appearance style. A value of -1 means there is none and skips the
    // style block below.
    ap = a.getResourceId(0, -1);

    // Indices 3, 1, 4, 2, 5 and 6 supply the left, top, right, bottom, start and end tints. A side
    // changes only when its attribute is present, and createTintInfo can still leave it null.
    if (a.hasValue(3)) {
      leftTint =
          createTintInfo(
              context,
              drawableManager,
              a.getResourceId(3, 0));
    }
    if (a.hasValue(1)) {
      topTint =
          createTintInfo(
              context,
              drawableManager,
              a.getResourceId(1, 0));
    }
    if (a.hasValue(4)) {
      rightTint =
          createTintInfo(
              context,
              drawableManager,
              a.getResourceId(4, 0));
    }
    if (a.hasValue(2)) {
      bottomTint =
          createTintInfo(
              context,
              drawableManager,
              a.getResourceId(2, 0));
    }
    if (a.hasValue(5)) {
      startTint =
          createTintInfo(
              context,
              drawableManager,
              a.getResourceId(5, 0));
    }
    if (a.hasValue(6)) {
      endTint =
          createTintInfo(
              context,
              drawableManager,
              a.getResourceId(6, 0));
    }
    // Recycled right after the reads, so `a` must not be used after this line.
    a.recycle();

    // All-caps attributes are ignored while a password transformation is set
    final boolean hasPwdTm = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
    final boolean maySkipFontFamily = hasPwdTm;
    // The style is read first so that the view attributes read below can replace its values.
    if (ap != -1) {
      final TintTypedArray appearance =
          new TintTypedArray(context, context.obtainStyledAttributes(ap, StyleableAttrs.TEXT_APPEARANCE_ATTRS));
      if (!maySkipFontFamily && appearance.hasValue(14)) {
        allCapsSet = true;
        allCaps = appearance.getBoolean(14, false);
      }
      // Sets style, fontWeight and typeface from the appearance style; the second call below may
      // overwrite them.
      updateTypefaceFromAttrs(context, appearance);

      if (appearance.hasValue(15)) {
        localeListString = appearance.getString(15);
      }
      if (appearance.hasValue(13)) {
        fontFamilyName = appearance.getString(13);
      }
      appearance.recycle();
    }

    // Read the style to allow attributes to overwrite style values
    final TintTypedArray textAppearance =
        new TintTypedArray(
            context,
            context.obtainStyledAttributes(attrs, StyleableAttrs.TEXT_APPEARANCE_ATTRS, defStyleAttr, 0));
    // The same indices are read again from the view's own attributes and defStyleAttr, so any
    // value present here wins over the style's.
    if (!maySkipFontFamily && textAppearance.hasValue(14)) {
      allCapsSet = true;
      allCaps = textAppearance.getBoolean(14, false);
    }
    if (textAppearance.hasValue(15)) {
      localeListString = textAppearance.getString(15);
    }
    if (textAppearance.hasValue(13)) {
      fontFamilyName = textAppearance.getString(13);
    }
    // Read the text size directly from the style
    if (textAppearance.hasValue(0)) {
      // Only an explicit size of 0 pixels is applied here; the -1 default means an unreadable size
      // never matches.
      if (textAppearance.getDimensionPixelSize(0, -1) == 0) {
        // Text size is explicitly set to zero
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0f);
      }
    }

    updateTypefaceFromAttrs(context, textAppearance);

    textAppearance.recycle();

    // Applied once, after both sources have been read, so the view gets the final value.
    if (!maySkipFontFamily && allCapsSet) {
      textView.setAllCaps(allCaps);
    }
    // With no explicit weight, the style is passed for the view to apply. With a weight, the
    // weight and italic bit are already inside the typeface, so the typeface is set alone.
    if (typeface != null) {
      if (fontWeight == -1) {
        textView.setTypeface(typeface, style);
      } else {
        textView.setTypeface(typeface);
      }
    }
    if (fontFamilyName != null) {
      TextViewExtras.setFontVariationSettings(textView,
          fontFamilyName);
    }
    if (localeListString != null) {
      // The locale string is parsed into a locale list and set on the view.
      Api24Impl.setTextLocales(textView, Api24Impl.getTextLocales(localeListString));
    }

    // Now read the auto-size configuration
    final int[] autoSizeAttrs = StyleableAttrs.TEXT_VIEW_ATTRS;
    // Auto-size values are read through the helper's own context and recorded for the helper's
    // view.
    final Context helperContext = autoSizeHelper.context;
    final TypedArray autoSizeArray =
        helperContext.obtainStyledAttributes(attrs, autoSizeAttrs, defStyleAttr, 0);
    final View helperView = autoSizeHelper.view;
    ViewAttributeCompat.saveAttributeDataForStyleable(
        helperView,
        helperView.getContext(),
        autoSizeAttrs,
        attrs,
        autoSizeArray,
        defStyleAttr);
    // The helper's type is overwritten only when this attribute is present; otherwise its current
    // value stays.
    if (autoSizeArray.hasValue(5)) {
      autoSizeHelper.autoSizeTextType =
          autoSizeArray.getInt(
              5, TextView.AUTO_SIZE_TEXT_TYPE_NONE);
    }
    // -1f marks granularity, minimum and maximum as not given; the uniform setup below swaps each
    // such value for a default.
    float autoSizeStepGranularity = -1f;
    if (autoSizeArray.hasValue(4)) {
      autoSizeStepGranularity =
          autoSizeArray.getDimension(
              4, -1f);
    }
    float autoSizeMinTextSize = -1f;
    if (autoSizeArray.hasValue(2)) {
      autoSizeMinTextSize = autoSizeArray.getDimension(2, -1f);
    }
    float autoSizeMaxTextSize = -1f;
    if (autoSizeArray.hasValue(1)) {
      autoSizeMaxTextSize = autoSizeArray.getDimension(1, -1f);
    }

    if (autoSizeArray.hasValue(3)) {
      int autoSizePresetSizesRes = autoSizeArray.getResourceId(3, 0);
      // A resource id of 0 or less skips preset sizes.
      if (autoSizePresetSizesRes > 0) {
        final TypedArray autoSizePreDefTextSizes =
            autoSizeArray.getResources().obtainTypedArray(autoSizePresetSizesRes);
        int textSizesLength = autoSizePreDefTextSizes.length();
        int[] parsedSizes = new int[textSizesLength];
        // An empty size array leaves presetSizes and its configuration unchanged, though the typed
        // array is still recycled.
        if (textSizesLength > 0) {
          for (int i = 0; i < textSizesLength; i++) {
            parsedSizes[i] = autoSizePreDefTextSizes.getDimensionPixelSize(i, -1);
          }
          autoSizeHelper.presetSizes = AutoSizeTextHelper.cleanupPresetSizes(parsedSizes);
          autoSizeHelper.setupPresetSizesConfiguration();
        }
        autoSizePreDefTextSizes.recycle();
      }
    }
    autoSizeArray.recycle();

    if (autoSizeHelper.supportsAutoSize()) {
      if (autoSizeHelper.autoSizeTextType == TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
        // Uniform mode without preset sizes fills any missing value with 12sp minimum, 112sp
        // maximum and a 1px step. At a scaled density of 2, for example, the size defaults become
        // 24px and 224px.
        if (!autoSizeHelper.hasPresetSizes) {
          final DisplayMetrics displayMetrics = helperContext.getResources().getDisplayMetrics();
          if (autoSizeMinTextSize == -1f) {
            autoSizeMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                12f, displayMetrics);
          }
          if (autoSizeMaxTextSize == -1f) {
            autoSizeMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                112f, displayMetrics);
          }
          if (autoSizeStepGranularity == -1f) {
            autoSizeStepGranularity = 1f;
          }
          autoSizeHelper.setUniformConfiguration(autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity);
        }
        // Runs in uniform mode whether or not preset sizes exist.
        autoSizeHelper.setupAutoSizeText();
      }
    } else {
      // Auto-size is switched off on the helper when it is not supported, which also skips the
      // block below.
      autoSizeHelper.autoSizeTextType = TextView.AUTO_SIZE_TEXT_TYPE_NONE;
    }
    final Method cachedMethod = ReflectionCache.cachedMethod;
    // The helper's settings reach the view only when a type is active and at least one preset size
    // exists.
    if (autoSizeHelper.autoSizeTextType != TextView.AUTO_SIZE_TEXT_TYPE_NONE) {
      int[] sizesToUse = autoSizeHelper.presetSizes;
      if (sizesToUse.length > 0) {
        // The helper's sizes are rounded to whole pixels on this path, so 11.6 becomes 12.
        if (TextViewExtras.getAutoSizeStepGranularity(textView)
            != -1f) {
          // Configure with granularity
          TextViewExtras.setAutoSizeUniformConfiguration(textView,
              Math.round(autoSizeHelper.minTextSize),
              Math.round(autoSizeHelper.maxTextSize),
              Math.round(autoSizeHelper.stepGranularity),
              TypedValue.COMPLEX_UNIT_PX);
        } else {
          // Set preset sizes
          TextViewExtras.setAutoSizePresetSizes(textView, sizesToUse, TypedValue.COMPLEX_UNIT_PX);
        }
      }
    }

    // Now read the compound drawable and the drawable tint
    final TintTypedArray c =
        new TintTypedArray(context, context.obtainStyledAttributes(attrs, StyleableAttrs.TEXT_VIEW_ATTRS));
    // A missing drawable id reads as -1 and leaves that side null.
    final int drawableLeftId = c.getResourceId(8, -1);
    final Drawable drawableLeft =
        drawableLeftId != -1 ? drawableManager.getDrawable(context, drawableLeftId) : null;
    final int drawableTopId = c.getResourceId(13, -1);
    final Drawable drawableTop =
        drawableTopId != -1 ? drawableManager.getDrawable(context, drawableTopId) : null;
    final int drawableRightId = c.getResourceId(9, -1);
    final Drawable drawableRight =
        drawableRightId != -1 ? drawableManager.getDrawable(context, drawableRightId) : null;
    final int drawableBottomId = c.getResourceId(6, -1);
    final Drawable drawableBottom =
        drawableBottomId != -1 ? drawableManager.getDrawable(context, drawableBottomId) : null;
    final int drawableStartId = c.getResourceId(10, -1);
    final Drawable drawableStart =
        drawableStartId != -1 ? drawableManager.getDrawable(context, drawableStartId) : null;
    final int drawableEndId = c.getResourceId(7, -1);
    final Drawable drawableEnd =
        drawableEndId != -1 ? drawableManager.getDrawable(context, drawableEndId) : null;

    // Start and end attributes take precedence. They are set together with top and bottom, and any
    // side not given keeps the view's current relative drawable. The left and right attributes are
    // not applied on this path.
    if (drawableStart != null || drawableEnd != null) {
      final Drawable[] compoundRtl = RelativeDrawables.get(textView);
      RelativeDrawables.setWithIntrinsicBounds(textView,
          drawableStart != null ? drawableStart : compoundRtl[0],
          drawableTop != null ? drawableTop : compoundRtl[1],
          drawableEnd != null ? drawableEnd : compoundRtl[2],
          drawableBottom != null ? drawableBottom : compoundRtl[3]);
    } else if (drawableLeft != null || drawableTop != null
        || drawableRight != null || drawableBottom != null) {
      final Drawable[] compoundRtl = RelativeDrawables.get(textView);
      // When the view already has a start or end drawable, those are kept and only top and bottom
      // are replaced; the left and right attributes are not applied.
      if (compoundRtl[0] != null || compoundRtl[2] != null) {
        RelativeDrawables.setWithIntrinsicBounds(textView,
            compoundRtl[0],
            drawableTop != null ? drawableTop : compoundRtl[1],
            compoundRtl[2],
            drawableBottom != null ? drawableBottom : compoundRtl[3]);
      } else {
        // Otherwise the absolute drawables are set, and any side not given keeps the view's
        // current drawable.
        final Drawable[] compoundLtr = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(
            drawableLeft != null ? drawableLeft : compoundLtr[0],
            drawableTop != null ? drawableTop : compoundLtr[1],
            drawableRight != null ? drawableRight : compoundLtr[2],
            drawableBottom != null ? drawableBottom : compoundLtr[3]);
      }
    }
    // These values go to CompoundDrawableTints rather than to the tint fields. The mode int is
    // parsed with -1 as its read default and null as the fallback.
    if (c.hasValue(11)) {
      CompoundDrawableTints.setTintList(textView,
          c.getColorStateList(11));
    }
    if (c.hasValue(12)) {
      CompoundDrawableTints.setTintMode(textView,
          TintModes.parseTintMode(c.getInt(12, -1), null));
    }

    // Read before recycle; -1 marks each value as absent.
    final int firstBaselineToTopHeight = c.getDimensionPixelSize(15, -1);
    final int lastBaselineToBottomHeight = c.getDimensionPixelSize(18, -1);
    final int lineHeight = c.getDimensionPixelSize(19, -1);
    c.recycle();

    // Each present value passes through checkNonNegative before it is applied.
    if (firstBaselineToTopHeight != -1) {
      ArgumentChecks.checkNonNegative(firstBaselineToTopHeight);
      BaselineCompat.setFirstBaselineToTopHeight(textView,
          firstBaselineToTopHeight);
    }
    if (lastBaselineToBottomHeight != -1) {
      ArgumentChecks.checkNonNegative(lastBaselineToBottomHeight);
      final Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
      final int fontMetricsBottom;
      // The bottom reference is the font's bottom metric when font padding is included, and its
      // descent otherwise.
      if (FontPaddingCompat.getIncludeFontPadding(textView)) {
        fontMetricsBottom = fontMetricsInt.bottom;
      } else {
        fontMetricsBottom = fontMetricsInt.descent;
      }
      // Bottom padding puts the last baseline the requested distance above the bottom edge: a
      // target of 20 with a descent of 5 gives padding 15. When the target does not exceed the
      // metric's absolute value, the padding is left as it is.
      if (lastBaselineToBottomHeight > Math.abs(fontMetricsBottom)) {
        textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(),
            textView.getPaddingRight(), lastBaselineToBottomHeight - fontMetricsBottom);
      }
    }
    if (lineHeight != -1) {
      ArgumentChecks.checkNonNegative(lineHeight);
      // Paint returns the font's recommended line spacing, and the difference becomes extra
      // spacing with multiplier 1: 24 wanted and 19 natural adds 5, and a smaller target adds
      // negative spacing.
      final int lineHeightCompat = textView.getPaint().getFontMetricsInt(null);
      if (lineHeight != lineHeightCompat) {
        textView.setLineSpacing(lineHeight - lineHeightCompat, 1.0f);
      }
    }
  }

  /**
   * Applies a single appearance style straight to the view. Unlike loadFromAttributes, all-caps is
   * set without the password check, and the typeface is always set together with style.
   */
  public final void loadFromStyleResource(Context context, int resId) {
    // Now read the style's typeface information
    String fontFamilyName = null;

    final TintTypedArray textAppearance =
        new TintTypedArray(context, context.obtainStyledAttributes(resId, StyleableAttrs.TEXT_APPEARANCE_ATTRS));
    // First check TextAppearance's textAllCaps value
    if (textAppearance.hasValue(14)) {
      textView.setAllCaps(textAppearance.getBoolean(14, false));
    }
    if (textAppearance.hasValue(0)) {
      // Only an explicit size of 0 pixels is applied, the same rule as in loadFromAttributes.
      if (textAppearance.getDimensionPixelSize(0, -1) == 0) {
        // Text size is explicitly set to zero
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0f);
      }
    }

    updateTypefaceFromAttrs(context, textAppearance);

    if (textAppearance.hasValue(13)) {
      fontFamilyName = textAppearance.getString(13);
      if (fontFamilyName != null) {
        TextViewExtras.setFontVariationSettings(textView,
            fontFamilyName);
      }
    }
    textAppearance.recycle();
    // If this style has no typeface or font attributes, updateTypefaceFromAttrs leaves the
    // typeface from an earlier call in place, and that one is set again.
    if (typeface != null) {
      textView.setTypeface(typeface, style);
    }
  }

  /**
   * Resolves style, weight and typeface from one attribute set into the fields; callers apply
   * typeface to the view themselves.
   */
  public final void updateTypefaceFromAttrs(Context context,
      TintTypedArray attrs) {
    // Read a previously set textStyle
    style = attrs.getInt(2, style);
    // Unlike style, the weight does not carry over between calls; an absent attribute resets it to
    // -1.
    fontWeight = attrs.getInt(11, -1);
    // With a weight set, BOLD|ITALIC (3) becomes ITALIC (2).
    if (fontWeight != -1) {
      // With an explicit font weight only the italic bit of the style is kept
      style = (style & Typeface.ITALIC)
          | Typeface.NORMAL;
    }

    final boolean fontFamilyExists = attrs.hasValue(12);
    final boolean textFontExists = attrs.hasValue(10);
    // With neither index 12 nor index 10 present, only index 1 is used: 1, 2 and 3 select sans
    // serif, serif and monospace. Any other value, or an absent attribute, leaves typeface
    // unchanged.
    if (!fontFamilyExists && !textFontExists) {
      // No font family is set, so fall back to the plain typeface attribute
      if (attrs.hasValue(1)) {
        hasFontFallback = false;
        int typefaceIndex = attrs.getInt(1, 1);
        switch (typefaceIndex) {
          case 1:
            typeface = Typeface.SANS_SERIF;
            break;
          case 2:
            typeface = Typeface.SERIF;
            break;
          case 3:
            typeface = Typeface.MONOSPACE;
            break;
        }
      }
      return;
    }

    // reset previous values
    typeface = null;

    // Index 12 is used when both attributes are present.
    int fontFamilyId = fontFamilyExists ?
        12 :
        10;
    // Snapshots taken for the callback before the fields below can change.
    final int fontWeight = this.fontWeight;
    final int style = this.style;
    // A restricted context skips resource loading and goes straight to the lookup by name.
    if (!context.isRestricted()) {
      // The pending callback holds the view only weakly, so a font that arrives later does not
      // keep the view reachable.
      final WeakReference<TextView> textViewWeak = new WeakReference<>(textView);
      TypefaceLoadCallback fontCallback = new TypefaceLoadCallback
              (this, fontWeight, style, textViewWeak);
      try {
        final Typeface typeface = attrs.getFont(fontFamilyId, this.style, fontCallback);
        if (typeface != null) {
          // With an explicit weight, the loaded typeface is first reduced to NORMAL and then
          // rebuilt with the weight and the italic bit.
          if (this.fontWeight != -1) {
            this.typeface = TypefaceWeights.create(Typeface.create(typeface, Typeface.NORMAL),
                this.fontWeight,
                (this.style & Typeface.ITALIC) != 0);
          } else {
            this.typeface = typeface;
          }
        }
        // Records whether resource loading left the typeface null.
        hasFontFallback = this.typeface == null;
      } catch (UnsupportedOperationException | Resources.NotFoundException e) {
        // Ignored; the family name is tried below.
      }
    }

    // Try with the font family name as a string
    if (typeface == null) {
      final String familyName = attrs.getString(fontFamilyId);
      if (familyName != null) {
        if (fontWeight != -1) {
          typeface = TypefaceWeights.create(Typeface.create(familyName, Typeface.NORMAL),
              fontWeight,
              (style & Typeface.ITALIC) != 0);
        } else {
          // Without a weight, the full style is passed to Typeface.create.
          typeface = Typeface.create(familyName, style);
        }
      }
    }
  }
}
