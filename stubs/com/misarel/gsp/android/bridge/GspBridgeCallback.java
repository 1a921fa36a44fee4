// Stand-in for the game-service SDK's bridge callback: one method for every answer.
package com.misarel.gsp.android.bridge;

public interface GspBridgeCallback {
    int SUCCESS = 0;
    int FAILED = 1;

    void onResult(String action, int code, String data);
}
