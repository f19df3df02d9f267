// Stand-in for AndEngine's EaseCubicOut: fast at first, slowing to a stop (1 - (1 - t)^3).
package org.andengine.util.modifier.ease;

public final class EaseCubicOut implements IEaseFunction {
    private static final EaseCubicOut INSTANCE = new EaseCubicOut();

    private EaseCubicOut() {
    }

    public static EaseCubicOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float pSecondsElapsed, float pDuration) {
        // Clamps and handles zero duration here; AndEngine divides without either.
        if (pDuration <= 0) {
            return 1f;
        }
        float t = Math.min(Math.max(pSecondsElapsed / pDuration, 0f), 1f) - 1f;
        return t * t * t + 1f;
    }
}
