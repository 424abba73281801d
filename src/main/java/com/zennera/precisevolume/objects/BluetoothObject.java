package com.zennera.precisevolume.objects;

import java.io.Serializable;
import java.util.HashMap;

/** The Bluetooth automation entry as older versions stored it (under this package). */
public class BluetoothObject implements Serializable {
    public HashMap<String, String> strings;
}
