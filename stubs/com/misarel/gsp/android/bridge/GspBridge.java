// Stand-in for the game-service SDK's bridge. There is no account or payment service here: sign-in
// answers not signed in and every payment answers unpaid.
package com.misarel.gsp.android.bridge;

import android.app.Activity;

public class GspBridge {
    private GspBridgeCallback callback;

    public void registerCallback(Activity activity, GspBridgeCallback callback) {
        this.callback = callback;
    }

    public void init() {
        callback.onResult("init", GspBridgeCallback.SUCCESS, "");
    }

    public void login() {
        callback.onResult("login", GspBridgeCallback.FAILED, "not signed in");
    }

    public void switchAccount() {
        callback.onResult("switchAccount", GspBridgeCallback.FAILED, "not signed in");
    }

    public void callPay(String itemName, String itemCode) {
        callback.onResult("pay", GspBridgeCallback.FAILED, "unpaid: " + itemCode);
    }

    public void exit() {
        callback.onResult("exit", GspBridgeCallback.SUCCESS, "");
    }
}
