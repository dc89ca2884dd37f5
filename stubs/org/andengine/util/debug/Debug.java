/*
 * Stand-in for AndEngine's Debug (AndEngine is served by no registry here): logs errors.
 */
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
    public static void e(Throwable pThrowable) {
        Log.e("AndEngine", pThrowable.getMessage(), pThrowable);
    }
}
