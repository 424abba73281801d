/*
 * Serializable holder of a string-to-string map in a public field.
 */
package com.zennera.precisevolume.objects;

import java.io.Serializable;
import java.util.HashMap;

public class PrecisionProfileObject implements Serializable {
    public HashMap<String, String> strings;
}
