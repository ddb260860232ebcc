/*
 * AspectJ around-closure that lets the Point aspect proceed into SlimmingImageScreenActivity's
 * initView body.
 */
package cn.i4.slimming.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlimmingImageScreenActivity$AjcClosure1 extends AroundClosure {
    public SlimmingImageScreenActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The args passed in are ignored: state slot 0 is the activity and slot 1 is its join point.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SlimmingImageScreenActivity.initView_aroundBody0((SlimmingImageScreenActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
