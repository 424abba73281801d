/*
 * Copies a ParagraphParams, replacing only the fields whose argument is set, and returns the
 * original when nothing would change. An argument counts as unchanged when it holds its unset
 * marker or equals the current value. The markers are Integer.MIN_VALUE for alignment, break and
 * text motion, 0 for line break, null for the object specs, and UnitChecks.isUnset for the
 * duration. The first changed argument skips the remaining checks and falls through to building a
 * new instance.
 */
package unnamed;

public abstract class ParamsCopier {
    public static final int DEFAULT_FLAGS;
    public static final long DEFAULT_DURATION;

    static {
        DEFAULT_FLAGS = 0;
        UnitType[] unitTypes = UnitValues.TYPES;
        // DEFAULT_DURATION is copied from UnitValues.DEFAULT when this class initializes.
        DEFAULT_DURATION = UnitValues.DEFAULT;
    }

    // Returns the same instance when nothing would change; unset arguments keep the current values.
    public static final ParagraphParams copyWith(ParagraphParams value, int newAlign, int newBreak, long newDuration, IndentSpec newIndent, JustifySpec newJust, HyphenSpec newHyphens, int newLineBreak, int newTextMotion, LineHeightStyleSpec newLineHeight) {
        // For example, with newAlign MIN_VALUE, every object argument null, newLineBreak 0 and an
        // unset duration, every test passes and value itself is returned.
        if (!(AlignCodes.same(newAlign, Integer.MIN_VALUE) || AlignCodes.same(newAlign, value.alignment))) {}
        else {
            if (!(UnitChecks.isUnset(newDuration) || UnitValues.sameAs(newDuration, value.lineHeight))) {}
            else {
                if (!(newIndent == null || Checks.areEqual(newIndent, value.indent))) {}
                else {
                    if (!(BreakCodes.same(newBreak, Integer.MIN_VALUE) || BreakCodes.same(newBreak, value.breakStrategy))) {}
                    else {
                        if (!(newJust == null || Checks.areEqual(newJust, value.justification))) {}
                        else {
                            if (!(newHyphens == null || Checks.areEqual(newHyphens, value.hyphens))) {}
                            else {
                                if (!(newLineBreak == 0 || newLineBreak == value.lineBreak)) {}
                                else {
                                    if (!(MotionCodes.same(newTextMotion, Integer.MIN_VALUE) || MotionCodes.same(newTextMotion, value.textMotion))) {}
                                    else {
                                        if (!(newLineHeight == null || Checks.areEqual(newLineHeight, value.lineHeightStyle))) {
                                        }

                                        else {
                                            return value;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with a current alignment of 1, passing 3 gives 3, while MIN_VALUE keeps 1.
        int alignment = AlignCodes.same(newAlign, Integer.MIN_VALUE) ? value.alignment : newAlign;
        int breakStrategy = BreakCodes.same(newBreak, Integer.MIN_VALUE) ? value.breakStrategy : newBreak;
        long lineHeight = UnitChecks.isUnset(newDuration) ? value.lineHeight : newDuration;
        IndentSpec indent = newIndent == null ? value.indent : newIndent;
        JustifySpec resultJust;

        // Same effect as the other fields: newJust wins unless it is null and a current value
        // exists.
        if (value.justification == null || newJust != null) {
            resultJust = newJust;
        } else {
            resultJust = value.justification;
        }

        HyphenSpec hyphens = newHyphens == null ? value.hyphens : newHyphens;
        // Line break uses 0 rather than MIN_VALUE as its unset marker.
        int lineBreak = newLineBreak == 0 ? value.lineBreak : newLineBreak;
        int textMotion = MotionCodes.same(newTextMotion, Integer.MIN_VALUE) ? value.textMotion : newTextMotion;
        LineHeightStyleSpec lineHeightStyle = newLineHeight == null ? value.lineHeightStyle : newLineHeight;
        return new ParagraphParams(alignment, breakStrategy, lineHeight, indent, resultJust, hyphens, lineBreak, textMotion, lineHeightStyle);

    }

}
