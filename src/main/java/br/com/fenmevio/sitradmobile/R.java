package br.com.fenmevio.sitradmobile;

/**
 * Aapt-generated file that provides compile-time constants for the APK
 * resources such as layouts and other things referenced in the source.
 */
public final class R {
    public static final class xml {
        public static final int config = 2130903040;
    }
    public static final class string {
        public static final int activity_name = 2130968576;
        public static final int app_name = 2130968577;
        public static final int launcher_name = 2130968578;
    }
    public static final class drawable {
        public static final int icon = 2130837504;
        public static final int screen = 2130837505;
        public static final int splash = 2130837506;
    }
    public static final class attr {
    }
}
