/*
 * Wraps the GSP platform SDK in a lazily created singleton, so game code reaches login, payment,
 * account switching, exit and user reporting through one object. initEnvironment must run first,
 * because every other method goes through GspEnvironment.getInstance(). initBridge then needs an
 * Activity to register the bridge callback before the bridge is initialised. Exceptions from
 * environment setup and user changes are printed and swallowed, so callers get no failure signal.
 */
package com.galvodex.crazycell.sdk.gsp;

import android.app.Activity;
import android.app.Application;

import com.misarel.gsp.android.GspEnvironment;
import com.misarel.gsp.android.bridge.GspBridge;
import com.misarel.gsp.android.exception.GspException;

public class GspProxy {
    private static final String TAG = "GspProxy";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile GspProxy instance = null;

    private GspBridgeCallbackImp gspBridgeCallbackImp = null;

    private GspProxy() {

    }

    public static GspProxy getInstance() {
        // The first check skips the lock once the object exists; the second, inside the lock,
        // stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (GspProxy.class) {
                if (instance == null) {
                    instance = new GspProxy();
                }
            }
        }

        return instance;
    }

    public void initEnvironment(Application app) {
        try {
            GspEnvironment.create(app);
            GspDcProxy.getInstance().updateSchemaMetaInfo(app);
        } catch (GspException e) {
            e.printStackTrace();
        }
    }

    public void initBridge(Activity activity) {
        GspBridge bridge = GspEnvironment.getInstance().getBridge();
        // The callback is kept in a field and bound to this activity; calling initBridge again
        // replaces it with one for the new activity.
        gspBridgeCallbackImp = new GspBridgeCallbackImp(activity);
        bridge.registerCallback(activity, gspBridgeCallbackImp);
        bridge.init();
    }

    public void callPay(final String itemName, final String itemCode) {
        GspEnvironment.getInstance().getBridge().callPay(itemName, itemCode);
    }

    public void login() {
        GspEnvironment.getInstance().getBridge().login();
    }

    public void switchAccount() {
        GspEnvironment.getInstance().getBridge().switchAccount();
    }

    public void exit() {
        GspEnvironment.getInstance().getBridge().exit();
    }

    public void changeGameUserId(String serverId, String userId, String userName, String vipLevel, String currLv, String fightAbility) {
        try {
            GspEnvironment.getInstance().changeGameUserId(serverId, userId, userName, vipLevel, currLv, fightAbility);
        } catch (GspException e) {
            e.printStackTrace();
        }
    }

}
