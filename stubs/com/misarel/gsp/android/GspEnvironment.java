// Stand-in for the game-service SDK's environment: it holds the bridge and logs what it is given.
package com.misarel.gsp.android;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.misarel.gsp.android.bridge.GspBridge;
import com.misarel.gsp.android.exception.GspException;

public class GspEnvironment {
    private static final String TAG = "GspEnvironment";
    private static GspEnvironment instance;

    private final GspBridge bridge = new GspBridge();

    public static void create(Application app) throws GspException {
        if (app == null) {
            throw new GspException("no application");
        }
        instance = new GspEnvironment();
    }

    public static GspEnvironment getInstance() {
        return instance;
    }

    public GspBridge getBridge() {
        return bridge;
    }

    public void updateSchemaMetaInfo(String packageName, String dcUniqueKey, String channel) {
        Log.i(TAG, "dc meta info: " + packageName + ", " + dcUniqueKey + ", " + channel);
    }

    public void changeGameUserId(String serverId, String userId, String userName, String vipLevel,
                                 String currLv, String fightAbility) throws GspException {
        if (TextUtils.isEmpty(serverId) || TextUtils.isEmpty(userId)) {
            throw new GspException("empty server or user id");
        }
        Log.i(TAG, "game user: " + serverId + "/" + userId + " " + userName);
    }
}
