/*
 * Runs as a JUnit test so that Robolectric supplies Android. It creates the engine activity, calls
 * each method listed in the comma-separated calls property, and prints each answer.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: Android (Robolectric) starts the engine's activity, then each QFun method named
 * in -Dcalls is called by name, as the game's script does, and its result printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        Robolectric.buildActivity(Cocos2dxActivity.class).setup();
        // Without the property the list is one empty string, which the check below skips.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (!call.isEmpty()) {
                // Needs a public static method taking one String; an unknown name throws
                // NoSuchMethodException and fails the run.
                Object result = MyApplication.class.getMethod(call, String.class).invoke(null, "");
                System.out.println(call + " -> " + result);
                // Idling after each call lets that call's posted callbacks, and their evalString
                // output, print before the next call.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
