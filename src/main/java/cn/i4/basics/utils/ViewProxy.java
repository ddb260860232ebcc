package cn.i4.basics.utils;

import android.view.View;

/** Shared view behaviour of the older screens. */
public class ViewProxy {

    /**
     * Makes the floating back-to-top button act: a tap hides it and runs the action (scrolling the
     * list back to the top), as the ringtone lists do.
     */
    public static void moveFloatingActionButton(View fab, View.OnClickListener action) {
        fab.setOnClickListener(v -> {
            fab.setVisibility(View.INVISIBLE);
            action.onClick(v);
        });
    }
}
