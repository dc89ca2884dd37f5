/*
 * Stand-in for AndEngine's Entity (AndEngine is served by no registry here; nothing is drawn).
 * Position is the anchor's (centre by default) in the parent's space, whose origin is the
 * parent's bottom-left corner; rotation in degrees, clockwise on screen, about the rotation
 * centre; scale about the centre. Each update runs the modifiers newest first, then the children
 * in attach order.
 */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.util.adt.color.Color;

public class Entity implements IEntity {
    protected float mX, mY, mWidth, mHeight;
    private float mAnchorCenterX = 0.5f, mAnchorCenterY = 0.5f;
    private float mRotation, mRotationCenterX = 0.5f, mRotationCenterY = 0.5f;
    private float mScale = 1;
    private boolean mVisible = true;
    private final Color mColor = new Color(1, 1, 1, 1);
    private Entity mParent;
    private final List<Entity> mChildren = new ArrayList<Entity>();
    private final List<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

    public Entity(float pX, float pY, float pWidth, float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getY() {
        return mY;
    }

    public void setY(float pY) {
        mY = pY;
    }

    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public float getWidth() {
        return mWidth;
    }

    public void setAnchorCenter(float pX, float pY) {
        mAnchorCenterX = pX;
        mAnchorCenterY = pY;
    }

    public float getRotation() {
        return mRotation;
    }

    public void setRotation(float pRotation) {
        mRotation = pRotation;
    }

    public void setRotationCenter(float pX, float pY) {
        mRotationCenterX = pX;
        mRotationCenterY = pY;
    }

    public float getScaleX() {
        return mScale;
    }

    /**
     * One scale serves both axes and always applies about the centre; AndEngine's Entity keeps
     * separate x and y scales and a settable scale centre.
     */
    public void setScale(float pScale) {
        mScale = pScale;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean pVisible) {
        mVisible = pVisible;
    }

    public Color getColor() {
        return mColor;
    }

    public void setColor(float pRed, float pGreen, float pBlue) {
        mColor.set(pRed, pGreen, pBlue, mColor.getAlpha());
    }

    public void setColor(Color pColor) {
        mColor.set(pColor.getRed(), pColor.getGreen(), pColor.getBlue(), pColor.getAlpha());
    }

    public void setAlpha(float pAlpha) {
        mColor.set(mColor.getRed(), mColor.getGreen(), mColor.getBlue(), pAlpha);
    }

    public void attachChild(Entity pEntity) {
        // No check that the child already has a parent, unlike AndEngine, which throws
        // IllegalStateException.
        pEntity.mParent = this;
        mChildren.add(pEntity);
    }

    public Entity getChildByIndex(int pIndex) {
        return mChildren.get(pIndex);
    }

    public void registerEntityModifier(EntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public void clearEntityModifiers() {
        mEntityModifiers.clear();
    }

    public void onUpdate(float pSecondsElapsed) {
        onManagedUpdate(pSecondsElapsed);
    }

    protected void onManagedUpdate(float pSecondsElapsed) {
        // A snapshot, so that callbacks may add or clear modifiers; a cleared one is skipped.
        List<EntityModifier> modifiers = new ArrayList<EntityModifier>(mEntityModifiers);
        for (int i = modifiers.size() - 1; i >= 0; i--) {
            EntityModifier modifier = modifiers.get(i);
            if (mEntityModifiers.contains(modifier)) {
                modifier.onUpdate(pSecondsElapsed, this);
                if (modifier.isFinished()) {
                    mEntityModifiers.remove(modifier);
                }
            }
        }
        for (int i = 0; i < mChildren.size(); i++) {
            mChildren.get(i).onUpdate(pSecondsElapsed);
        }
    }

    /** A point of this entity's own space (origin at its bottom-left corner) in scene space. */
    public float[] convertLocalToSceneCoordinates(float pX, float pY) {
        // A new array on every call, unlike AndEngine's Entity, which reuses one shared array that
        // the next conversion overwrites.
        float[] point = {pX, pY};
        for (Entity entity = this; entity != null; entity = entity.mParent) {
            entity.transform(point, false);
        }
        return point;
    }

    public float[] convertSceneToLocalCoordinates(float pX, float pY) {
        List<Entity> chain = new ArrayList<Entity>();
        for (Entity entity = this; entity != null; entity = entity.mParent) {
            chain.add(0, entity);
        }
        float[] point = {pX, pY};
        for (Entity entity : chain) {
            entity.transform(point, true);
        }
        return point;
    }

    /** Local space to parent space, or back when inverse. */
    private void transform(float[] pPoint, boolean pInverse) {
        float centerX = mWidth * 0.5f, centerY = mHeight * 0.5f;
        float pivotX = mWidth * mRotationCenterX, pivotY = mHeight * mRotationCenterY;
        float offsetX = mX - mWidth * mAnchorCenterX, offsetY = mY - mHeight * mAnchorCenterY;
        double angle = Math.toRadians(pInverse ? -mRotation : mRotation);
        float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
        float x = pPoint[0], y = pPoint[1];
        if (pInverse) {
            x -= offsetX;
            y -= offsetY;
            float dx = x - pivotX, dy = y - pivotY;
            x = pivotX + dx * cos + dy * sin;
            y = pivotY - dx * sin + dy * cos;
            x = centerX + (x - centerX) / mScale;
            y = centerY + (y - centerY) / mScale;
        } else {
            x = centerX + (x - centerX) * mScale;
            y = centerY + (y - centerY) * mScale;
            float dx = x - pivotX, dy = y - pivotY;
            x = pivotX + dx * cos + dy * sin + offsetX;
            y = pivotY - dx * sin + dy * cos + offsetY;
        }
        pPoint[0] = x;
        pPoint[1] = y;
    }
}
