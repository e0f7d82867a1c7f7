/* Stand-in for the vendor OS's linear-motor waveform: the effect type, strength and usage hint
 * a vibration plays with, made by its Builder. */
package com.oplus.os;

public final class WaveformEffect {
    public final int effectType;
    public final int effectStrength;
    public final int usageHint;

    WaveformEffect(int effectType, int effectStrength, int usageHint) {
        this.effectType = effectType;
        this.effectStrength = effectStrength;
        this.usageHint = usageHint;
    }

    @Override
    public String toString() {
        return "WaveformEffect(type=" + effectType + ", strength=" + effectStrength + ", usage=" + usageHint + ")";
    }

    public static final class Builder {
        private int effectType;
        private int effectStrength;
        private int usageHint;

        public Builder setEffectType(int effectType) {
            this.effectType = effectType;
            return this;
        }

        public Builder setEffectStrength(int effectStrength) {
            this.effectStrength = effectStrength;
            return this;
        }

        public Builder setUsageHint(int usageHint) {
            this.usageHint = usageHint;
            return this;
        }

        public WaveformEffect build() {
            return new WaveformEffect(effectType, effectStrength, usageHint);
        }
    }
}
