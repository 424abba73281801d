/*
 * Lists the screen edges a navigation bar may occupy, plus UNKNOWN.
 */
package com.zennera.precisevolume.enums;

public enum NavigationBarPosition {
    LEFT,
    RIGHT,
    BOTTOM,
    TOP,
    UNKNOWN
}
