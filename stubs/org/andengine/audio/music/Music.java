/*
 * Stand-in for AndEngine's Music (AndEngine is served by no registry here): a type only, since
 * the game creates none.
 */
package org.andengine.audio.music;

public class Music {
}
