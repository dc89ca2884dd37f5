/*
 * Stand-in for the PhysicsWorld of AndEngine's Box2D extension (served by no registry here): a
 * type only, since the game creates none.
 */
package org.andengine.extension.physics.box2d;

public class PhysicsWorld {
}
