/*
 * Stand-in for AndEngine's Shape (AndEngine is served by no registry here): a rectangle that can
 * be touched and tested for collision, both in scene space through every parent's transform.
 */
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public class Shape extends Entity implements ITouchArea {

    public Shape(float pX, float pY, float pWidth, float pHeight) {
        super(pX, pY, pWidth, pHeight);
    }

    public boolean contains(float pX, float pY) {
        float[] local = convertSceneToLocalCoordinates(pX, pY);
        return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }

    /** True when the two turned rectangles overlap (separating-axis test). */
    public boolean collidesWith(Shape pOther) {
        float[] a = getSceneCorners();
        float[] b = pOther.getSceneCorners();
        return !hasSeparatingAxis(a, a, b) && !hasSeparatingAxis(b, a, b);
    }

    private float[] getSceneCorners() {
        float[] corners = new float[8];
        float[][] local = {{0, 0}, {mWidth, 0}, {mWidth, mHeight}, {0, mHeight}};
        for (int i = 0; i < 4; i++) {
            float[] point = convertLocalToSceneCoordinates(local[i][0], local[i][1]);
            corners[2 * i] = point[0];
            corners[2 * i + 1] = point[1];
        }
        return corners;
    }

    /** Tests the normals of the edges of pEdges (two suffice for a rectangle). */
    private static boolean hasSeparatingAxis(float[] pEdges, float[] pA, float[] pB) {
        for (int i = 0; i < 2; i++) {
            float axisX = -(pEdges[2 * i + 3] - pEdges[2 * i + 1]);
            float axisY = pEdges[2 * i + 2] - pEdges[2 * i];
            float minA = Float.MAX_VALUE, maxA = -Float.MAX_VALUE;
            float minB = Float.MAX_VALUE, maxB = -Float.MAX_VALUE;
            for (int j = 0; j < 4; j++) {
                float projectionA = pA[2 * j] * axisX + pA[2 * j + 1] * axisY;
                float projectionB = pB[2 * j] * axisX + pB[2 * j + 1] * axisY;
                minA = Math.min(minA, projectionA);
                maxA = Math.max(maxA, projectionA);
                minB = Math.min(minB, projectionB);
                maxB = Math.max(maxB, projectionB);
            }
            if (maxA < minB || maxB < minA) {
                return true;
            }
        }
        return false;
    }
}
