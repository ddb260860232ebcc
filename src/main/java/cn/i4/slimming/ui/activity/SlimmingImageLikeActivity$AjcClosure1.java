/*
 * AspectJ around-closure that lets the Point aspect proceed into SlimmingImageLikeActivity's
 * initView body.
 */
package cn.i4.slimming.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlimmingImageLikeActivity$AjcClosure1 extends AroundClosure {
    public SlimmingImageLikeActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The args passed in are ignored: slot 0 of the state array saved at construction is the
     * activity, and slot 1 is its join point.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SlimmingImageLikeActivity.initView_aroundBody0((SlimmingImageLikeActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
