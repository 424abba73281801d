package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Ref
import unnamed.CompositionComposer
import unnamed.MutableBooleanState
import unnamed.ObservableState
import unnamed.ThreeArgFunction

// Lists the icons to choose from in a lazy column
internal class IconListContent(
    private val iconColor: Long,
    private val showIconDialog: MutableBooleanState,
    presetData: MutableBooleanState,
    private val host: EditCreatePresetActivityKotlin,
    private val chosenIcon: Ref.ObjectRef<String>,
    private val iconsListKeys: Array<String>,
    private val iconsListValues: Array<String>
) : ThreeArgFunction {
    /**
     * Held as ObservableState because the item content only takes it in that form.
     */
    private val presetData: ObservableState = presetData
    private val suffix: String = "_white"

    /**
     * The composer arrives as the second argument; the first and third are not read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as CompositionComposer
        // Every value the rows need, including the "_white" suffix, is handed to the item content
        // here.
        androidx.compose.foundation.lazy.a.a(
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            IconListItemContent(iconColor, showIconDialog, presetData, host, suffix, chosenIcon, iconsListKeys, iconsListValues),
            composer,
            0,
            255
        )
        return Unit
    }
}
