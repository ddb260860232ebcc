/*
 * Around closure whose state holds the view model, the activity and a join point; run passes these
 * to the static delete body, ignores its args and returns null.
 */
package cn.i4.mobile.slimming.vm;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DeleteSelectedClosure extends AroundClosure
{
    public DeleteSelectedClosure(Object[] state)
    {
        super(state);
    }
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ImageLikeViewModel.deleteSelectedLikeImageDataBody
        ((ImageLikeViewModel) state[0],
        (Activity) state[1],
        (JoinPoint) state[2]);
        return null;
    }
}
