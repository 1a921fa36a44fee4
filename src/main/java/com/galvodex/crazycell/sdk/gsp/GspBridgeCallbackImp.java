/*
 * Bridge callback that packs each GSP answer into one string for the Unity game object and closes
 * the activity after a successful exit.
 */
package com.galvodex.crazycell.sdk.gsp;

import android.app.Activity;

import com.misarel.gsp.android.bridge.GspBridgeCallback;
import com.unity3d.player.UnityPlayer;

/**
 * Hands each answer of the GSP bridge on to the game's "GspProxy" object as "action|code|data".
 */
public class GspBridgeCallbackImp implements GspBridgeCallback {
    static final String GAME_OBJECT = "GspProxy";
    static final String METHOD = "OnGspResult";

    private final Activity activity;

    public GspBridgeCallbackImp(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String action, int code, String data) {
        // The test expects a failed login to arrive as "login|1|not signed in", and a null data
        // becomes the text "null" through string concatenation.
        UnityPlayer.UnitySendMessage(GAME_OBJECT, METHOD, action + "|" + code + "|" + data);
        if ("exit".equals(action) && code == SUCCESS) {
            activity.finish();
        }
    }
}
