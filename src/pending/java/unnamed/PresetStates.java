/*
 * Four shared PresetState constants covering every combination of a null or
 * ComposeConstants.SOURCE first argument with a false or true flag.
 */
package unnamed;

public abstract class PresetStates {
   public static final PresetState emptyDefault = new PresetState(null, false);
   public static final PresetState emptyFlagged = new PresetState(null, true);
   public static final PresetState defaultWithSource;
   public static final PresetState flaggedWithSource;

   static {
      defaultWithSource = new PresetState(ComposeConstants.SOURCE, false);
      flaggedWithSource = new PresetState(ComposeConstants.SOURCE, true);
   }
}
