// Stand-in for AndEngine's Entity: position, visibility, alpha, z index, rotation and children.
// GL is not drawn; children are kept in drawing order (sortChildren orders them by z index).
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Entity {
    private volatile float x;
    private volatile float y;
    private volatile boolean visible = true;
    private volatile float alpha = 1f;
    private volatile int zIndex;
    private volatile float rotation;
    private volatile float rotationCenterX;
    private volatile float rotationCenterY;
    private final List<Entity> children = new ArrayList<>();

    public Entity() {
    }

    public Entity(float pX, float pY) {
        x = pX;
        y = pY;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setPosition(float pX, float pY) {
        x = pX;
        y = pY;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean pVisible) {
        visible = pVisible;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float pAlpha) {
        alpha = pAlpha;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int pZIndex) {
        zIndex = pZIndex;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float pRotation) {
        rotation = pRotation;
    }

    public void setRotationCenter(float pRotationCenterX, float pRotationCenterY) {
        rotationCenterX = pRotationCenterX;
        rotationCenterY = pRotationCenterY;
    }

    public void attachChild(Entity pEntity) {
        synchronized (children) {
            // No parent check here; AndEngine throws IllegalStateException when the entity already
            // has a parent.
            children.add(pEntity);
        }
    }

    // Stable: children with the same z index keep the order they were attached in.
    public void sortChildren() {
        synchronized (children) {
            children.sort(Comparator.comparingInt(Entity::getZIndex));
        }
    }
}
