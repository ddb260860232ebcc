/*
 * Holds the activity and join point captured when initView is intercepted, so that run can call
 * SlimmingImageBigActivity's real view-setup body with state unpacked in the order {activity,
 * point}; run always returns null.
 */
package cn.i4.mobile.slimming.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlimmingImageBigActivity$AjcClosure1 extends AroundClosure
{
  public SlimmingImageBigActivity$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SlimmingImageBigActivity.initView_aroundBody0((SlimmingImageBigActivity)state[0], (JoinPoint)state[1]); return null;
  }
}
