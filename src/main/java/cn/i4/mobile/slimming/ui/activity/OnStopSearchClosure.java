/*
 * AspectJ around-closure that runs SlimmingClickProxy.onStopSearchBody when PointAspect proceeds,
 * using the proxy and join point stored in the closure state.
 */
package cn.i4.mobile.slimming.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnStopSearchClosure extends AroundClosure {
    public OnStopSearchClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SlimmingMainActivity.SlimmingClickProxy.onStopSearchBody((SlimmingMainActivity.SlimmingClickProxy) state[0], (JoinPoint) state[1]);
        return null;
    }
}
