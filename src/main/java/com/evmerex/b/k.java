/*
 * Shows the given text as a short toast in the given context and returns at once.
 */
package com.evmerex.b;

import android.content.Context;
import android.widget.Toast;

public class k {

    /**
     * Shows a short toast.
     */
    public static void a(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
