/*
 * An AspectJ around-closure that carries the DocumentViewModel and its join point in state and,
 * when run, calls DocumentViewModel.clearSelectDataOrUpdateViewBody with them, ignoring args and
 * returning null.
 */
package cn.i4.slimming.vm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearSelectDataOrUpdateViewClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DocumentViewModel.clearSelectDataOrUpdateViewBody((DocumentViewModel) state[0], (JoinPoint) state[1]);
        return null;
    }

    public ClearSelectDataOrUpdateViewClosure(Object[] args) {
        super(args);
    }

}
