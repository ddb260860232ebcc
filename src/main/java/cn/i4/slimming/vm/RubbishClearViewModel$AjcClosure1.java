/*
 * Holds the captured model and join point so the around advice can run the clearing body; run
 * unpacks that state and calls clearSelectDataOrUpdateView_aroundBody0.
 */
package cn.i4.slimming.vm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RubbishClearViewModel$AjcClosure1 extends AroundClosure {
    public RubbishClearViewModel$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        RubbishClearViewModel.clearSelectDataOrUpdateView_aroundBody0((RubbishClearViewModel) state[0], (JoinPoint) state[1]);
        return null;
    }
}
