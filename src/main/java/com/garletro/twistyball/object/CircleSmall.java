/*
 * Adds nothing to BaseObject: it passes the position, tiled region and buffer manager straight
 * through, which gives balls a type of their own.
 */
package com.garletro.twistyball.object;

import com.garletro.twistyball.base.BaseObject;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A ball: in the queue, on a fired stick, or on a preset stick.
 */
public class CircleSmall extends BaseObject {

    public CircleSmall(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }
}
