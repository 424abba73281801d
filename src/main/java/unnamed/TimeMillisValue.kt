package unnamed

import androidx.compose.ui.unit.DpOffset

/** A row position as the lowered automation lists receive it: a DpOffset's packed x and y (x in the high word). */
class TimeMillisValue(@JvmField val packedValue: Long) {
    companion object {
        fun of(offset: DpOffset) =
            TimeMillisValue((offset.x.value.toRawBits().toLong() shl 32) or (offset.y.value.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}
