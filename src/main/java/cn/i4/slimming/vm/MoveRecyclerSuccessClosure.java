/*
 * AspectJ around closure for moveRecyclerSuccess: on run it passes the stored view model and join
 * point to moveRecyclerSuccessImpl.
 */
package cn.i4.slimming.vm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveRecyclerSuccessClosure extends AroundClosure {

    public MoveRecyclerSuccessClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        Object arg0 = args[0];
        ImageScreenViewModel.moveRecyclerSuccessImpl((ImageScreenViewModel) arg0, (JoinPoint) args[1]);
        return null;
    }
}
