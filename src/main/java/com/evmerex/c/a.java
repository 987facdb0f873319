package com.evmerex.c;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The loading dialog: a(Context) shows it, a() dismisses it; a second a() does nothing.
 */
public class a {

    private static Dialog dialog;

    public static void a(Context context) {
        a();
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.show();
    }

    public static void a() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
