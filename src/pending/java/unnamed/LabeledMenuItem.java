/*
 * Extends BaseEntry with one mutable text field that stays null until assigned.
 */
package unnamed;

public final class LabeledMenuItem extends BaseEntry {
  public CharSequence text;
}
