/*
 * Holds the state array {ClickProxy, JoinPoint} as an AspectJ around closure. run unpacks the
 * array, calls documentPagerAround to navigate to the document screen, and returns null.
 */
package cn.i4.screencast.ui.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenMainFragment$ClickProxy$AjcClosure1 extends AroundClosure {
  public ScreenMainFragment$ClickProxy$AjcClosure1(Object[] args) {
        super(args);
    }

  @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
         ScreenMainFragment.ClickProxy.documentPagerAround((ScreenMainFragment.ClickProxy)state[0], (JoinPoint)state[1]);
        return null;
    }
}
