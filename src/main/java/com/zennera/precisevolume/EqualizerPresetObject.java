/*
 * Serializable holder whose only state is a string-to-string map.
 */
package com.zennera.precisevolume;

import java.io.Serializable;
import java.util.HashMap;

public class EqualizerPresetObject implements Serializable {
    public HashMap<String, String> strings;
}
