package github.nisrulz.stackedhorizontalprogressbar;

public final class R {

    public static final class drawable {

        public static final int stacked_horizontal_progress = 2131231578;
    }

    public static final class color {

        public static final int colorAccent = 2131099724;

        public static final int colorPrimary = 2131099725;

        public static final int colorPrimaryDark = 2131099726;

        public static final int shpbr_background = 2131100578;

        public static final int shpbr_primary_progress = 2131100579;

        public static final int shpbr_secondary_progress = 2131100580;
    }
}
