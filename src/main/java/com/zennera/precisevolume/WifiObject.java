package com.zennera.precisevolume;

import java.io.Serializable;
import java.util.HashMap;

//Bare bones class, only used for storage
public class WifiObject implements Serializable {
    /**
     * Serialized along with the object; keys and values are plain strings.
     */
    public HashMap<String,String > strings;
}
