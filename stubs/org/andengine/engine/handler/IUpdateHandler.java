// Stand-in for AndEngine's IUpdateHandler: called by the engine's update thread on every tick.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);

    void reset();
}
