/*
 * AspectJ around-closure that, when PointAspect proceeds the join point, runs
 * SlimmingMainActivity.initViewBody with the activity and join point saved in its state array.
 */
package cn.i4.mobile.slimming.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitViewClosure extends AroundClosure {
    public InitViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SlimmingMainActivity.initViewBody((SlimmingMainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
