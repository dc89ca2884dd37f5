/*
 * Stand-in for AndEngine's IEntity (AndEngine is served by no registry here): what the game's
 * entity modifiers change on an entity.
 */
package org.andengine.entity;

public interface IEntity {
    float getY();

    void setY(float pY);

    void setAlpha(float pAlpha);

    void setRotation(float pRotation);

    void setScale(float pScale);

    void setColor(float pRed, float pGreen, float pBlue);
}
