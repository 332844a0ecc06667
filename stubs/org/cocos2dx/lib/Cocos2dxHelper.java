// Stand-in for the Cocos2d-x engine's helper. There is no GL thread here: its tasks run on the
// main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxHelper {
    private static Activity activity;

    /**
     * Only stores the activity, while the engine's own init also sets up assets and audio.
     */
    static void init(Activity engineActivity) {
        activity = engineActivity;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void runOnGLThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
