/*
 * A shared singleton that reports a fixed sampling count of 3 and gets its tile mode from
 * TileModeProvider.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderTileConfig {
    public static final ShaderTileConfig INSTANCE = new ShaderTileConfig();

    public final int getSamplingCount() {
        return 3;
    }

    public final Shader.TileMode getTileMode() {
        return TileModeProvider.tileMode();
    }
}
