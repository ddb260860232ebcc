/*
 * Holds the state array {ClickProxy, JoinPoint} as an AspectJ around closure. run unpacks the
 * array, calls imagePagerAround to navigate to the image screen, and returns null.
 */
package cn.i4.screencast.ui.pager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenMainFragment$ClickProxy$AjcClosure3 extends AroundClosure {
  public ScreenMainFragment$ClickProxy$AjcClosure3(Object[] args) {
        super(args);
    }

  @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
         ScreenMainFragment.ClickProxy.imagePagerAround((ScreenMainFragment.ClickProxy)state[0], (JoinPoint)state[1]);
        return null;
    }
}
