/*
 * Serializable holder keeping string, integer and boolean values in three separate maps.
 */
package com.zennera.precisevolume;

import java.io.Serializable;
import java.util.HashMap;

public class PresetObject implements Serializable {
    public HashMap<String, String> strings;
    public HashMap<String, Integer> integers;
    public HashMap<String, Boolean> booleans;
}
