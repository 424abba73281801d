/*
 * Shared single instance of TypefaceLoaderBase with no behaviour added.
 */
package unnamed;

public final class DefaultTypefaceLoader extends TypefaceLoaderBase {
    public static final DefaultTypefaceLoader INSTANCE = new DefaultTypefaceLoader();
}
