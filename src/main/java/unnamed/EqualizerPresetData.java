/*
 * Holds one complete audio-effect preset: graphic EQ band gains and post gain, reverb, volume
 * booster, channel balance, limiter, virtualizer, an AutoEq file location and compressor settings
 * with a template, plus enable flags for the effects. The mask constructor swaps fixed defaults
 * into selected arguments and then delegates to the full constructor, which null-checks the
 * reference arguments and assigns every field. equals, hashCode and toString all walk the fields
 * in declaration order, which gives the class value semantics over the whole preset. Only name and
 * uuid can be reassigned after construction, and both take part in equality and hashing.
 */
package unnamed;

import com.zennera.precisevolume.data.CompressorTemplates;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * All fields are public, so callers read settings directly; the class has no getters and no copy
 * helper, so a changed preset means building a new instance through a constructor.
 */
public final class EqualizerPresetData {
   /**
    * Writable after construction yet used by equals and hashCode, so reassigning it while the
    * object is a HashMap key or HashSet element leaves it in the wrong bucket and lookups stop
    * finding it. Only the constructor rejects null; a later null assignment makes hashCode throw
    * NullPointerException at name.hashCode().
    */
   public String name;
   /**
    * Same rule as name: writable after construction but part of equality and hashing, and checked
    * for null only when the object is built.
    */
   public String uuid;
   /**
    * Only the reference is final; the constructor keeps the caller's map object itself, so changes
    * made to that map through another reference alter this preset's equals and hashCode.
    * Comparison uses the map's own equals, so two presets match when their maps hold the same
    * entries, whatever the map class or insertion order.
    */
   public final Map<Integer, Short> bandGain;
   /**
    * Stored as given with no range check, so negative room sizes pass through unchanged.
    */
   public final int reverbRoomSize;
   public final float volumeBoosterStrength;
   public final float channelBalanceLeft;
   public final float channelBalanceRight;
   public final float limiterAttackTime;
   public final float limiterReleaseTime;
   public final float limiterRatio;
   public final float limiterThreshold;
   public final float limiterPostGain;
   public final float virtualizerStrength;
   /**
    * Never null after construction. Equality compares the text exactly through String.equals, so
    * paths that differ only in case or separators make two presets unequal.
    */
   public final String autoEqFileLocation;
   public final boolean graphicEqEnabled;
   public final boolean autoEqEnabled;
   public final boolean compressorEnabled;
   public final boolean reverbEnabled;
   public final boolean virtualizerEnabled;
   public final boolean volumeBoosterEnabled;
   public final boolean channelBalanceEnabled;
   public final boolean limiterEnabled;
   public final float graphicEqPostGain;
   public final float compressorCutoffFrequency;
   public final float compressorAttackTime;
   public final float compressorReleaseTime;
   public final float compressorRatio;
   public final float compressorThreshold;
   public final float compressorKneeWidth;
   public final float compressorNoiseGateThreshold;
   public final float compressorExpanderRatio;
   public final float compressorPreGain;
   public final float compressorPostGain;
   /**
    * An enum, so equals compares it with == and the full constructor guarantees it is not null.
    */
   public final CompressorTemplates.Type compressorSelectedTemplate;

   // Uses the default value for every parameter whose bit is set in the two masks.
   public EqualizerPresetData(String name, String uuid, Map<Integer, Short> bandGain, int reverbRoomSize, float volumeBoosterStrength, float channelBalanceLeft, float channelBalanceRight, float limiterAttackTime, float limiterReleaseTime, float limiterRatio, float limiterThreshold, float limiterPostGain, float virtualizerStrength, String autoEqFileLocation, boolean graphicEqEnabled, boolean autoEqEnabled, boolean compressorEnabled, boolean reverbEnabled, boolean virtualizerEnabled, boolean volumeBoosterEnabled, boolean channelBalanceEnabled, boolean limiterEnabled, float graphicEqPostGain, float compressorCutoffFrequency, float compressorAttackTime, float compressorReleaseTime, float compressorRatio, float compressorThreshold, float compressorKneeWidth, float compressorNoiseGateThreshold, float compressorExpanderRatio, float compressorPreGain, float compressorPostGain, int defaultMask, int extraDefaultMask) {
      // Bits 1 and 2 of defaultMask are never read, so name and uuid always come from the
      // arguments. Default bits run in parameter order from bit 4 (bandGain) to bit 31
      // (Integer.MIN_VALUE, compressorPreGain). extraDefaultMask continues with bit 1 for
      // compressorPostGain; its bit 2 is not read. Example: defaultMask 384 (128 + 256)
      // replaces only limiterAttackTime with 1.0 and limiterReleaseTime with 60.0. Among the
      // defaults, graphicEqEnabled is true and every other enable flag is false. Default
      // thresholds are -2.0 for the limiter, -45.0 for the compressor and -90.0 for the noise
      // gate. This constructor has no template parameter, so the template is always BASS.
      this(name, uuid,
            (defaultMask & 4) != 0 ? kotlin.collections.MapsKt.emptyMap() : bandGain,
            (defaultMask & 8) != 0 ? 0 : reverbRoomSize,
            (defaultMask & 16) != 0 ? 0.0F : volumeBoosterStrength,
            (defaultMask & 32) != 0 ? 0.0F : channelBalanceLeft,
            (defaultMask & 64) != 0 ? 0.0F : channelBalanceRight,
            (defaultMask & 128) != 0 ? 1.0F : limiterAttackTime,
            (defaultMask & 256) != 0 ? 60.0F : limiterReleaseTime,
            (defaultMask & 512) != 0 ? 10.0F : limiterRatio,
            (defaultMask & 1024) != 0 ? -2.0F : limiterThreshold,
            (defaultMask & 2048) != 0 ? 0.0F : limiterPostGain,
            (defaultMask & 4096) != 0 ? 0.0F : virtualizerStrength,
            (defaultMask & 8192) != 0 ? "" : autoEqFileLocation,
            (defaultMask & 16384) != 0 ? true : graphicEqEnabled,
            (defaultMask & 32768) != 0 ? false : autoEqEnabled,
            (defaultMask & 65536) != 0 ? false : compressorEnabled,
            (defaultMask & 131072) != 0 ? false : reverbEnabled,
            (defaultMask & 262144) != 0 ? false : virtualizerEnabled,
            (defaultMask & 524288) != 0 ? false : volumeBoosterEnabled,
            (defaultMask & 1048576) != 0 ? false : channelBalanceEnabled,
            (defaultMask & 2097152) != 0 ? false : limiterEnabled,
            (defaultMask & 4194304) != 0 ? 0.0F : graphicEqPostGain,
            (defaultMask & 8388608) != 0 ? 30.0F : compressorCutoffFrequency,
            (defaultMask & 16777216) != 0 ? 3.0F : compressorAttackTime,
            (defaultMask & 33554432) != 0 ? 80.0F : compressorReleaseTime,
            (defaultMask & 67108864) != 0 ? 1.0F : compressorRatio,
            (defaultMask & 134217728) != 0 ? -45.0F : compressorThreshold,
            (defaultMask & 268435456) != 0 ? 0.0F : compressorKneeWidth,
            (defaultMask & 536870912) != 0 ? -90.0F : compressorNoiseGateThreshold,
            (defaultMask & 1073741824) != 0 ? 1.0F : compressorExpanderRatio,
            (defaultMask & Integer.MIN_VALUE) != 0 ? 0.0F : compressorPreGain,
            (extraDefaultMask & 1) != 0 ? 0.0F : compressorPostGain,
            CompressorTemplates.Type.BASS);
   }

   /**
    * Each reference parameter is passed to Intrinsics.checkNotNullParameter with its own name before any field is assigned.
    * Primitive parameters are stored as given, with no range checks.
    */
   public EqualizerPresetData(String name, String uuid, Map<Integer, Short> bandGain, int reverbRoomSize, float volumeBoosterStrength, float channelBalanceLeft, float channelBalanceRight, float limiterAttackTime, float limiterReleaseTime, float limiterRatio, float limiterThreshold, float limiterPostGain, float virtualizerStrength, String autoEqFileLocation, boolean graphicEqEnabled, boolean autoEqEnabled, boolean compressorEnabled, boolean reverbEnabled, boolean virtualizerEnabled, boolean volumeBoosterEnabled, boolean channelBalanceEnabled, boolean limiterEnabled, float graphicEqPostGain, float compressorCutoffFrequency, float compressorAttackTime, float compressorReleaseTime, float compressorRatio, float compressorThreshold, float compressorKneeWidth, float compressorNoiseGateThreshold, float compressorExpanderRatio, float compressorPreGain, float compressorPostGain, CompressorTemplates.Type compressorSelectedTemplate) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Intrinsics.checkNotNullParameter(bandGain, "bandGain");
      Intrinsics.checkNotNullParameter(autoEqFileLocation, "autoEqFileLocation");
      Intrinsics.checkNotNullParameter(compressorSelectedTemplate, "compressorSelectedTemplate");
      this.name = name;
      this.uuid = uuid;
      this.bandGain = bandGain;
      this.reverbRoomSize = reverbRoomSize;
      this.volumeBoosterStrength = volumeBoosterStrength;
      this.channelBalanceLeft = channelBalanceLeft;
      this.channelBalanceRight = channelBalanceRight;
      this.limiterAttackTime = limiterAttackTime;
      this.limiterReleaseTime = limiterReleaseTime;
      this.limiterRatio = limiterRatio;
      this.limiterThreshold = limiterThreshold;
      this.limiterPostGain = limiterPostGain;
      this.virtualizerStrength = virtualizerStrength;
      this.autoEqFileLocation = autoEqFileLocation;
      this.graphicEqEnabled = graphicEqEnabled;
      this.autoEqEnabled = autoEqEnabled;
      this.compressorEnabled = compressorEnabled;
      this.reverbEnabled = reverbEnabled;
      this.virtualizerEnabled = virtualizerEnabled;
      this.volumeBoosterEnabled = volumeBoosterEnabled;
      this.channelBalanceEnabled = channelBalanceEnabled;
      this.limiterEnabled = limiterEnabled;
      this.graphicEqPostGain = graphicEqPostGain;
      this.compressorCutoffFrequency = compressorCutoffFrequency;
      this.compressorAttackTime = compressorAttackTime;
      this.compressorReleaseTime = compressorReleaseTime;
      this.compressorRatio = compressorRatio;
      this.compressorThreshold = compressorThreshold;
      this.compressorKneeWidth = compressorKneeWidth;
      this.compressorNoiseGateThreshold = compressorNoiseGateThreshold;
      this.compressorExpanderRatio = compressorExpanderRatio;
      this.compressorPreGain = compressorPreGain;
      this.compressorPostGain = compressorPostGain;
      this.compressorSelectedTemplate = compressorSelectedTemplate;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity shortcut: a preset equals itself without walking any field.
      if (this == other) {
         return true;
      } else if (!(other instanceof EqualizerPresetData)) {
         return false;
      } else {
         EqualizerPresetData that = (EqualizerPresetData)other;
         // Reference fields other than the enum are compared through Intrinsics.areEqual.
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bandGain, that.bandGain)) {
            return false;
         } else if (this.reverbRoomSize != that.reverbRoomSize) {
            return false;
         } else if (Float.compare(this.volumeBoosterStrength, that.volumeBoosterStrength) != 0) {
            return false;
         } else if (Float.compare(this.channelBalanceLeft, that.channelBalanceLeft) != 0) {
            return false;
         } else if (Float.compare(this.channelBalanceRight, that.channelBalanceRight) != 0) {
            return false;
         } else if (Float.compare(this.limiterAttackTime, that.limiterAttackTime) != 0) {
            return false;
         } else if (Float.compare(this.limiterReleaseTime, that.limiterReleaseTime) != 0) {
            return false;
         } else if (Float.compare(this.limiterRatio, that.limiterRatio) != 0) {
            return false;
         } else if (Float.compare(this.limiterThreshold, that.limiterThreshold) != 0) {
            return false;
         } else if (Float.compare(this.limiterPostGain, that.limiterPostGain) != 0) {
            return false;
         } else if (Float.compare(this.virtualizerStrength, that.virtualizerStrength) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.autoEqFileLocation, that.autoEqFileLocation)) {
            return false;
         } else if (this.graphicEqEnabled != that.graphicEqEnabled) {
            return false;
         } else if (this.autoEqEnabled != that.autoEqEnabled) {
            return false;
         } else if (this.compressorEnabled != that.compressorEnabled) {
            return false;
         } else if (this.reverbEnabled != that.reverbEnabled) {
            return false;
         } else if (this.virtualizerEnabled != that.virtualizerEnabled) {
            return false;
         } else if (this.volumeBoosterEnabled != that.volumeBoosterEnabled) {
            return false;
         } else if (this.channelBalanceEnabled != that.channelBalanceEnabled) {
            return false;
         } else if (this.limiterEnabled != that.limiterEnabled) {
            return false;
         } else if (Float.compare(this.graphicEqPostGain, that.graphicEqPostGain) != 0) {
            return false;
         } else if (Float.compare(this.compressorCutoffFrequency, that.compressorCutoffFrequency) != 0) {
            return false;
         } else if (Float.compare(this.compressorAttackTime, that.compressorAttackTime) != 0) {
            return false;
         } else if (Float.compare(this.compressorReleaseTime, that.compressorReleaseTime) != 0) {
            return false;
         } else if (Float.compare(this.compressorRatio, that.compressorRatio) != 0) {
            return false;
         } else if (Float.compare(this.compressorThreshold, that.compressorThreshold) != 0) {
            return false;
         } else if (Float.compare(this.compressorKneeWidth, that.compressorKneeWidth) != 0) {
            return false;
         } else if (Float.compare(this.compressorNoiseGateThreshold, that.compressorNoiseGateThreshold) != 0) {
            return false;
         } else if (Float.compare(this.compressorExpanderRatio, that.compressorExpanderRatio) != 0) {
            return false;
         } else if (Float.compare(this.compressorPreGain, that.compressorPreGain) != 0) {
            return false;
         } else {
            // The last two fields are folded into one return: the post gain uses Float.compare
            // like the other floats, and the template is compared by reference, which is enough
            // because each enum constant exists once.
            return Float.compare(this.compressorPostGain, that.compressorPostGain) == 0 && this.compressorSelectedTemplate == that.compressorSelectedTemplate;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Every field that equals compares is mixed in, in the same order, with the running value
      // and the multiplier 31 passed to a helper at each step. A field mixed in here but left out
      // of equals would let equal presets hash differently. name is hashed directly, which relies
      // on the constructor's null check.
      int hash = this.name.hashCode() * 31;
      hash = HashHelpers.mixString(this.uuid, hash, 31);
      // bandGain is added inline rather than through a helper. Map.hashCode sums its entries'
      // hashes, so the result does not depend on iteration order, which matches the
      // order-insensitive map comparison in equals.
      hash = (this.bandGain.hashCode() + hash) * 31;
      hash = HashHelpers.mixInt(this.reverbRoomSize, hash, 31);
      // equals decides float equality with Float.compare, so whatever mixFloat derives must give
      // the same result for any two values that Float.compare calls equal.
      hash = HashHelpers.mixFloat(this.volumeBoosterStrength, hash, 31);
      hash = HashHelpers.mixFloat(this.channelBalanceLeft, hash, 31);
      hash = HashHelpers.mixFloat(this.channelBalanceRight, hash, 31);
      hash = HashHelpers.mixFloat(this.limiterAttackTime, hash, 31);
      hash = HashHelpers.mixFloat(this.limiterReleaseTime, hash, 31);
      hash = HashHelpers.mixFloat(this.limiterRatio, hash, 31);
      hash = HashHelpers.mixFloat(this.limiterThreshold, hash, 31);
      hash = HashHelpers.mixFloat(this.limiterPostGain, hash, 31);
      hash = HashHelpers.mixFloat(this.virtualizerStrength, hash, 31);
      hash = HashHelpers.mixString(this.autoEqFileLocation, hash, 31);
      hash = DataClassHelpers.mixBoolean(this.graphicEqEnabled, hash, 31);
      hash = DataClassHelpers.mixBoolean(this.autoEqEnabled, hash, 31);
      hash = DataClassHelpers.mixBoolean(this.compressorEnabled, hash, 31);
      hash = DataClassHelpers.mixBoolean(this.reverbEnabled, hash, 31);
      hash = DataClassHelpers.mixBoolean(this.virtualizerEnabled, hash, 31);
      hash = DataClassHelpers.mixBoolean(this.volumeBoosterEnabled, hash, 31);
      hash = DataClassHelpers.mixBoolean(this.channelBalanceEnabled, hash, 31);
      hash = DataClassHelpers.mixBoolean(this.limiterEnabled, hash, 31);
      hash = HashHelpers.mixFloat(this.graphicEqPostGain, hash, 31);
      hash = HashHelpers.mixFloat(this.compressorCutoffFrequency, hash, 31);
      hash = HashHelpers.mixFloat(this.compressorAttackTime, hash, 31);
      hash = HashHelpers.mixFloat(this.compressorReleaseTime, hash, 31);
      hash = HashHelpers.mixFloat(this.compressorRatio, hash, 31);
      hash = HashHelpers.mixFloat(this.compressorThreshold, hash, 31);
      hash = HashHelpers.mixFloat(this.compressorKneeWidth, hash, 31);
      hash = HashHelpers.mixFloat(this.compressorNoiseGateThreshold, hash, 31);
      hash = HashHelpers.mixFloat(this.compressorExpanderRatio, hash, 31);
      hash = HashHelpers.mixFloat(this.compressorPreGain, hash, 31);
      hash = HashHelpers.mixFloat(this.compressorPostGain, hash, 31);
      // The template's hash is added last with no further multiply. Enum.hashCode is
      // identity-based, so the overall value can change from one process run to the next; it suits
      // in-memory hash tables but should not be stored or compared across runs.
      return this.compressorSelectedTemplate.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Output has the form EqualizerPresetData(name=..., uuid=..., ...) with every field in
      // declaration order. Floats print through StringBuilder.append(float) in Float.toString
      // form, so a default compressor threshold shows as compressorThreshold=-45.0.
      StringBuilder builder = new StringBuilder("EqualizerPresetData(name=");
      // Strings are appended without quotes or escaping, so a name that contains ", uuid=" makes
      // the output ambiguous to parse; the result is for reading, not for round-tripping.
      builder.append(this.name);
      builder.append(", uuid=");
      builder.append(this.uuid);
      builder.append(", bandGain=");
      builder.append(this.bandGain);
      builder.append(", reverbRoomSize=");
      builder.append(this.reverbRoomSize);
      builder.append(", volumeBoosterStrength=");
      builder.append(this.volumeBoosterStrength);
      builder.append(", channelBalanceLeft=");
      builder.append(this.channelBalanceLeft);
      builder.append(", channelBalanceRight=");
      builder.append(this.channelBalanceRight);
      builder.append(", limiterAttackTime=");
      builder.append(this.limiterAttackTime);
      builder.append(", limiterReleaseTime=");
      builder.append(this.limiterReleaseTime);
      builder.append(", limiterRatio=");
      builder.append(this.limiterRatio);
      builder.append(", limiterThreshold=");
      builder.append(this.limiterThreshold);
      builder.append(", limiterPostGain=");
      builder.append(this.limiterPostGain);
      builder.append(", virtualizerStrength=");
      builder.append(this.virtualizerStrength);
      builder.append(", autoEqFileLocation=");
      builder.append(this.autoEqFileLocation);
      builder.append(", graphicEqEnabled=");
      builder.append(this.graphicEqEnabled);
      builder.append(", autoEqEnabled=");
      builder.append(this.autoEqEnabled);
      builder.append(", compressorEnabled=");
      builder.append(this.compressorEnabled);
      builder.append(", reverbEnabled=");
      builder.append(this.reverbEnabled);
      builder.append(", virtualizerEnabled=");
      builder.append(this.virtualizerEnabled);
      builder.append(", volumeBoosterEnabled=");
      builder.append(this.volumeBoosterEnabled);
      builder.append(", channelBalanceEnabled=");
      builder.append(this.channelBalanceEnabled);
      builder.append(", limiterEnabled=");
      builder.append(this.limiterEnabled);
      builder.append(", graphicEqPostGain=");
      builder.append(this.graphicEqPostGain);
      builder.append(", compressorCutoffFrequency=");
      builder.append(this.compressorCutoffFrequency);
      builder.append(", compressorAttackTime=");
      builder.append(this.compressorAttackTime);
      builder.append(", compressorReleaseTime=");
      builder.append(this.compressorReleaseTime);
      builder.append(", compressorRatio=");
      builder.append(this.compressorRatio);
      builder.append(", compressorThreshold=");
      builder.append(this.compressorThreshold);
      builder.append(", compressorKneeWidth=");
      builder.append(this.compressorKneeWidth);
      builder.append(", compressorNoiseGateThreshold=");
      builder.append(this.compressorNoiseGateThreshold);
      builder.append(", compressorExpanderRatio=");
      builder.append(this.compressorExpanderRatio);
      builder.append(", compressorPreGain=");
      builder.append(this.compressorPreGain);
      builder.append(", compressorPostGain=");
      builder.append(this.compressorPostGain);
      builder.append(", compressorSelectedTemplate=");
      builder.append(this.compressorSelectedTemplate);
      builder.append(")");
      return builder.toString();
   }
}
