// Stand-in for AndEngine's IEaseFunction: how far (0 to 1) an eased change is after some time.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
    float getPercentage(float pSecondsElapsed, float pDuration);
}
