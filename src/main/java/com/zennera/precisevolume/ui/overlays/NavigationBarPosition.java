package com.zennera.precisevolume.ui.overlays;

/**
 * Five plain constants, LEFT through UNKNOWN, carrying no data or behaviour.
 */
public enum NavigationBarPosition {
    LEFT,
    RIGHT,
    BOTTOM,
    TOP,
    UNKNOWN
}
