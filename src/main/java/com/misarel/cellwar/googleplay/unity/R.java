package com.misarel.cellwar.googleplay.unity;

public final class R {
    private R() {

    }

    public static final class mipmap {
        public static final int app_icon = 2131427328;
        public static final int app_icon_round = 2131427329;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static final int unity_static_splash = 2131099910;

        private drawable() {

        }
    }

    public static final class string {
        public static final int galvoDex_gameName = 2131558487;

        private string() {

        }
    }

    public static final class style {
        public static final int BaseUnityTheme = 2131624099;

        public static final int UnityThemeSelector = 2131624221;

        public static final int UnityThemeSelector_Translucent = 2131624222;

        private style() {

        }
    }
}
