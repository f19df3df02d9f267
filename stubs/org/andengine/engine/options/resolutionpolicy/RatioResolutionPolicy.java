// Stand-in for AndEngine's RatioResolutionPolicy (not applied: the render view fills its layout).
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
    public RatioResolutionPolicy(float pRatio) {
    }
}
