/*
 * AspectJ around-closure that, when PointAspect proceeds, runs onPositionClickBody with the saved
 * activity, the boxed position converted back to an int, and the join point. The state order is
 * activity, position, join point.
 */
package cn.i4.mobile.slimming.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnPositionClickClosure extends AroundClosure {
    public OnPositionClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SlimmingMainActivity.onPositionClickBody((SlimmingMainActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
