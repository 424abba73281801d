/*
 * A Jackson type token for a List of PrecisionProfileData; as a subclass, it keeps the element
 * type that erasure would otherwise drop.
 */
package com.zennera.precisevolume.data.serial;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import unnamed.PrecisionProfileData;

public class TypeReferences$PrecisionProfileDataListType extends TypeReference<List<PrecisionProfileData>> {
}
