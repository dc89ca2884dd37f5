/*
 * Stand-in for AndEngine's Scene (AndEngine is served by no registry here): the root entity. A
 * touch goes to the first registered touch area that contains it and consumes it (with binding,
 * the area that took the down keeps the gesture), else to the scene touch listener.
 */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private Background mBackground;
    private IOnSceneTouchListener mOnSceneTouchListener;
    private final List<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
    private boolean mTouchAreaBindingOnActionDownEnabled;
    private ITouchArea mBoundTouchArea;

    public Scene() {
        super(0, 0, 0, 0);
    }

    public void setBackground(Background pBackground) {
        mBackground = pBackground;
    }

    public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
        mOnSceneTouchListener = pOnSceneTouchListener;
    }

    public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
        mTouchAreaBindingOnActionDownEnabled = pEnabled;
    }

    public void registerTouchArea(ITouchArea pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
        ITouchArea bound = mBoundTouchArea;
        // Only ACTION_UP releases the bound area here; AndEngine's Scene also releases it on
        // ACTION_CANCEL.
        if (pSceneTouchEvent.isActionUp()) {
            mBoundTouchArea = null;
        }
        if (bound != null) {
            float[] local = bound.convertSceneToLocalCoordinates(x, y);
            bound.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
            return true;
        }
        for (ITouchArea area : new ArrayList<ITouchArea>(mTouchAreas)) {
            if (area.contains(x, y)) {
                float[] local = area.convertSceneToLocalCoordinates(x, y);
                if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
                    if (mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown()) {
                        mBoundTouchArea = area;
                    }
                    return true;
                }
            }
        }
        return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
    }
}
