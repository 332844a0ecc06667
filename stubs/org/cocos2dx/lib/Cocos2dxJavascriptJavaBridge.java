// Stand-in for the Cocos2d-x script bridge. No script engine runs here: evalString prints each
// script and keeps it, in order, in evaluated.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> evaluated = new ArrayList<>();

    /**
     * Returns void here, while the engine's native evalString returns an int.
     */
    public static void evalString(String script) {
        System.out.println("evalString: " + script);
        evaluated.add(script);
    }
}
