/*
 * Around closure whose state holds the view model and its join point; run calls the static
 * prune-and-refresh body with them and returns null.
 */
package cn.i4.mobile.slimming.vm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class MoveRecyclerClosure extends AroundClosure
{
    public MoveRecyclerClosure(Object[] state)
    {
        super(state);
    }
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ImageLikeViewModel.moveRecyclerSuccessBody((ImageLikeViewModel) state[0],
        (JoinPoint) state[1]);
        return null;
    }
}
