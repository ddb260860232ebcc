/*
 * Holds the state array {ClickProxy, JoinPoint} as an AspectJ around closure. run unpacks the
 * array, calls videoPagerAround to navigate to the video screen, and returns null.
 */
package cn.i4.screencast.ui.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenMainFragment$ClickProxy$AjcClosure7 extends AroundClosure {
  public ScreenMainFragment$ClickProxy$AjcClosure7(Object[] args) {
        super(args);
    }

  @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
         ScreenMainFragment.ClickProxy.videoPagerAround((ScreenMainFragment.ClickProxy)state[0], (JoinPoint)state[1]);
        return null;
    }
}
