/*
 * Base sprite for game objects: an AnimatedSprite that can also keep a reference to the
 * PhysicsWorld it belongs to, so subclasses can reach that world.
 */
package com.garletro.twistyball.base;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseObject extends AnimatedSprite{

	public PhysicsWorld mPhysicsWorld;
    
    /**
     * Leaves mPhysicsWorld null; use the other constructor when the object needs the physics
     * world.
     */
    public BaseObject(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    public BaseObject(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, PhysicsWorld pPhysicsWorld, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
        mPhysicsWorld = pPhysicsWorld;
    }
	
}
