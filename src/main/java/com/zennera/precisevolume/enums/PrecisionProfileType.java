/*
 * Four audio output routes: Bluetooth, headphone jack, USB DAC, internal speaker.
 */
package com.zennera.precisevolume.enums;

public enum PrecisionProfileType {
    BLUETOOTH,
    HEADPHONE_JACK,
    USB_DAC,
    INTERNAL_SPEAKER
}
