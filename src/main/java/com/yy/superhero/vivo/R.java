package com.yy.superhero.vivo;

public final class R {
    public static final class string {
        public static final int app_name = 0x7f050000;
    }
    public static final class drawable {
        public static final int app_banner = 0x7f020000;
        public static final int app_icon = 0x7f020001;
    }
    public static final class style {
        /** Theme selector for the Unity player which allows transparency in the underlying Activity and SurfaceView.
    Due to limitations in the Unity player, when this is in use the user MUST make sure
        input routing is handled correctly e.g. by calling UnitySendMessage onPause / onResume of the player.
     */
        public static final int UnityThemeSelector = 0x7f040000;
    }
    public static final class attr {
    }
    public static final class xml {
        public static final int file_paths = 0x7f030000;
    }
}
