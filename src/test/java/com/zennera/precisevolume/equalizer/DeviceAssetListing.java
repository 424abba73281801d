package com.zennera.precisevolume.equalizer;

import android.content.res.AssetManager;
import java.io.IOException;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Robolectric's AssetManager.list names every file below a folder by its relative path; a device
 * names only the folder's direct entries, which is what the AutoEq list walks.
 */
@Implements(AssetManager.class)
public class DeviceAssetListing extends ShadowArscAssetManager14 {
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] below = ShadowArscAssetManager14.nativeList(ptr, path);
        if (below == null) return null;
        return Arrays.stream(below).map(name -> name.split("/", 2)[0]).distinct().toArray(String[]::new);
    }
}
