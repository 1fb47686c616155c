package com.zalreren;

public final class R {

    private R() {}

    public static final class color {
        private color() {}

        public static int black = 2131099681;
        public static int purple_200 = 2131100417;
        public static int purple_500 = 2131100418;
        public static int purple_700 = 2131100419;
        public static int teal_200 = 2131100432;
        public static int teal_700 = 2131100433;
        public static int white = 2131100436;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher_background = 2131230949;
        public static int ic_launcher_foreground = 2131230950;
        public static int pov = 2131231036;
    }

    public static final class id {
        private id() {}

        public static int broadcaster = 2131361907;
        public static int cam2cam = 2131361913;
        public static int view = 2131362404;
        public static int views = 2131362414;
    }

    public static final class layout {
        private layout() {}

        public static int activity_cam2cam = 2131558428;
        public static int activity_main = 2131558429;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131820573;
    }

    public static final class style {
        private style() {}

        public static int Theme_Android = 2131886646;
    }
}
