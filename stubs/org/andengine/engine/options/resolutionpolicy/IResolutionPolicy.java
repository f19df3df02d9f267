// Stand-in for AndEngine's IResolutionPolicy (the render view here just fills its layout).
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
