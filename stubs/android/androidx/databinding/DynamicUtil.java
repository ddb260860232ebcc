// Stand-in for androidx.databinding.DynamicUtil (data-binding runtime helper that generated bindings
// call; not in the served databinding-runtime 9.0.0), not the real library class.
package androidx.databinding;

import android.view.View;

import androidx.core.content.ContextCompat;

public class DynamicUtil {

    /** The colour of resource resourceId in the view's theme. */
    public static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }
}
