/*
 * Holds the activity and join point captured when initView is intercepted, so that run can call
 * SlimmingImageLikeActivity's real view-setup body with state unpacked in the order {activity,
 * point}; run always returns null.
 */
package cn.i4.mobile.slimming.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlimmingImageLikeActivity$AjcClosure1 extends AroundClosure
{
  public SlimmingImageLikeActivity$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SlimmingImageLikeActivity.initView_aroundBody0((SlimmingImageLikeActivity)state[0], (JoinPoint)state[1]); return null;
  }
}
