/*
 * A Jackson type token for a List of EqualizerPreset; as a subclass, it keeps the element type
 * that erasure would otherwise drop.
 */
package com.zennera.precisevolume.data.serial;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import unnamed.EqualizerPreset;

public class TypeReferences$EqualizerPresetDataListType extends TypeReference<List<EqualizerPreset>> {
}
