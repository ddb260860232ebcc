/*
 * Holds the pending delete-confirmation call so the tracking advice can run it later through
 * AspectJ's proceed. Its state array holds the activity, the clicked view and the join point.
 */
package cn.i4.slimming.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteCheckAlbumImageClosure extends AroundClosure {
    public DeleteCheckAlbumImageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The state slots are read in the same order in which deleteCheckAlbumImage packs them.
        SlimmingImageBigActivity.deleteCheckAlbumImageAroundBody((SlimmingImageBigActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
