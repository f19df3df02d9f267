// Stand-in for AndEngine's Scene: the root entity the engine shows, with a background and the touch
// areas that get its touches. GL is not drawn.
package org.andengine.entity.scene;

import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final CopyOnWriteArrayList<ITouchArea> touchAreas = new CopyOnWriteArrayList<>();
    private volatile Background background;

    public void setBackground(Background pBackground) {
        background = pBackground;
    }

    public void registerTouchArea(ITouchArea pTouchArea) {
        touchAreas.addIfAbsent(pTouchArea);
    }

    public boolean unregisterTouchArea(ITouchArea pTouchArea) {
        return touchAreas.remove(pTouchArea);
    }

    // Front-most area first; the touch stops at the first area that contains it and returns true.
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        float x = pSceneTouchEvent.getX();
        float y = pSceneTouchEvent.getY();
        Object[] areas = touchAreas.toArray();
        for (int i = areas.length - 1; i >= 0; i--) {
            ITouchArea area = (ITouchArea) areas[i];
            // Plain offset from the area; AndEngine's local point also undoes rotation and scale.
            if (area.contains(x, y) && area.onAreaTouched(pSceneTouchEvent, x - area.getX(), y - area.getY())) {
                return true;
            }
        }
        return false;
    }
}
