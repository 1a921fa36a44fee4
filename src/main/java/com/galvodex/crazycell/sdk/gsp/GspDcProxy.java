/*
 * Lazily created singleton that passes the package name, plus GameConfig's data-collection key and
 * channel, on to the GSP environment.
 */
package com.galvodex.crazycell.sdk.gsp;

import android.app.Application;

import com.galvodex.crazycell.config.GameConfig;
import com.misarel.gsp.android.GspEnvironment;

public class GspDcProxy {
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile GspDcProxy instance = null;

    private GspDcProxy() {

    }

    public static GspDcProxy getInstance() {
        if (instance == null) {
            synchronized (GspDcProxy.class) {
                if (instance == null) {
                    instance = new GspDcProxy();
                }
            }
        }

        return instance;
    }

    /**
     * Hands the data-collection meta info to the GSP environment; GameConfig.init must have run.
     */
    public void updateSchemaMetaInfo(Application app) {
        GameConfig config = GameConfig.getInstance();
        GspEnvironment.getInstance().updateSchemaMetaInfo(app.getPackageName(), config.getDcUniqeKey(), config.getChannelName());
    }
}
