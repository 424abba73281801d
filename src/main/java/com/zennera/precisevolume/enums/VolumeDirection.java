/*
 * Defines two constants, UP and DOWN, giving the direction of a volume change.
 */
package com.zennera.precisevolume.enums;

public enum VolumeDirection {
    UP,
    DOWN
}
