// Stand-in for TopSnackbar's generated R class, which no registry here serves. The one id the app
// names through it is the Material bottom sheet's, so it is that id.
package com.androidadvance.topsnackbar;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int design_bottom_sheet = com.google.android.material.R.id.design_bottom_sheet;
    }
}
