/*
 * Holds the pending view-setup call for SlimmingImageBigActivity so the tracking advice can run it
 * through proceed. Its state array holds the activity, then the join point.
 */
package cn.i4.slimming.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitViewClosure extends AroundClosure {
    public InitViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SlimmingImageBigActivity.initViewAroundBody((SlimmingImageBigActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
