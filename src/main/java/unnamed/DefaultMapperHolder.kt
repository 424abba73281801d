/*
 * Keeps the parametric EQ's filters in a state flow, read once from the JSON preference at
 * construction. Each edit copies the list, replaces one entry with a filter created afresh at the
 * same index, and hands the result to applyFilters, which publishes it and updates dynamics
 * processing. Storing is a separate step: only saveFilters writes the preference.
 */
package unnamed

import android.content.Context
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import com.zennera.precisevolume.precision.PrecisionController
import com.zennera.precisevolume.util.equalization.filters.FilterChannel
import com.zennera.precisevolume.util.equalization.filters.FilterType
import com.zennera.precisevolume.util.equalization.filters.IIRFilter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The parametric EQ: the filters the section edits, kept in the preference "parametricFilters"
 * (JSON), and applied through the engine, which adds their response to the DynamicsProcessing
 * pre-EQ.
 */
class DefaultMapperHolder(val target: PrecisionController) {
    /**
     * A missing or unreadable preference gives an empty starting list (see load).
     */
    val filters = MutableStateFlow(load(target.preferences.getString(PREFERENCE, null)))

    /**
     * Sets the flow before calling updateDynamicsProcessing(true) on the controller passed in,
     * which need not be this holder's target.
     */
    fun applyFilters(target: PrecisionController, filters: List<IIRFilter>) {
        this.filters.value = filters
        target.updateDynamicsProcessing(true)
    }

    fun updateFilters(filters: List<IIRFilter>) = applyFilters(target, filters)

    /** A new type needs another subclass, so the filter is built anew with the same values and uuid. */
    fun setFilterType(index: Int, type: FilterType) {
        val list = filters.value.toMutableList()
        // An out-of-range index returns without applying anything.
        val old = list.getOrNull(index) ?: return
        list[index] = IIRFilter.create(old.sampleRate, old.frequency, old.qFactor, old.gain, type, old.channel, old.uuid)
        applyFilters(target, list)
    }

    /**
     * Each null argument keeps that value from the old filter. For example, updateFilter(2,
     * 1000.0, null, null, null) moves filter 2 to 1000 Hz and leaves its Q, gain and channel
     * unchanged; type, sample rate and uuid always carry over.
     */
    fun updateFilter(index: Int, frequency: Double?, qFactor: Double?, gain: Double?, channel: FilterChannel?) {
        val list = filters.value.toMutableList()
        val old = list.getOrNull(index) ?: return
        list[index] = IIRFilter.create(
            old.sampleRate, frequency ?: old.frequency, qFactor ?: old.qFactor, gain ?: old.gain,
            old.type, channel ?: old.channel, old.uuid,
        )
        applyFilters(target, list)
    }

    /**
     * Serialises the list passed in rather than the flow's value, and apply() commits the
     * preference asynchronously.
     */
    fun saveFilters(context: Context, filters: List<IIRFilter>) {
        target.preferences.edit().putString(PREFERENCE, mapper.writeValueAsString(filters)).apply()
    }

    companion object {
        const val PREFERENCE = "parametricFilters"

        /** Reads and writes IIRFilter lists; a filter is rebuilt from its type, values, channel and uuid. */
        val mapper: ObjectMapper = ObjectMapper().registerModule(
            SimpleModule().addDeserializer(IIRFilter::class.java, object : StdDeserializer<IIRFilter>(IIRFilter::class.java) {
                override fun deserialize(parser: JsonParser, context: DeserializationContext): IIRFilter {
                    // sampleRate, channel and uuid may be absent and default to 48000, ALL and a
                    // new random uuid; frequency, qfactor, gain and type are required, and a
                    // missing one throws.
                    val node: JsonNode = parser.codec.readTree(parser)
                    return IIRFilter.create(
                        node.get("sampleRate")?.asDouble() ?: 48000.0,
                        node.get("frequency").asDouble(),
                        node.get("qfactor").asDouble(),
                        node.get("gain").asDouble(),
                        FilterType.valueOf(node.get("type").asText()),
                        node.get("channel")?.let { FilterChannel.valueOf(it.asText()) } ?: FilterChannel.ALL,
                        node.get("uuid")?.asText() ?: java.util.UUID.randomUUID().toString(),
                    )
                }
            })
        )

        /**
         * Any exception, even one from a single bad filter, yields an empty list rather than the
         * filters that did parse.
         */
        fun load(json: String?): List<IIRFilter> = try {
            if (json.isNullOrEmpty()) emptyList()
            else mapper.readValue(json, mapper.typeFactory.constructCollectionType(List::class.java, IIRFilter::class.java))
        } catch (e: Exception) {
            emptyList()
        }
    }
}
