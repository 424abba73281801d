package com.zennera.precisevolume.precision

/**
 * Direction of a volume change.
 */
enum class VolumeDirection {
    UP,
    DOWN
}
