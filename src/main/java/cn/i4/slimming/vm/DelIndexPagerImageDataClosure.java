/*
 * AspectJ around closure for the preview delete call: it holds the view model, the boxed position
 * and the join point, and on run unboxes the position and calls delIndexPagerImageDataImpl with
 * them.
 */
package cn.i4.slimming.vm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DelIndexPagerImageDataClosure extends AroundClosure {

    public DelIndexPagerImageDataClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        Object arg0 = args[0];
        Object arg1 = args[1];
        PreviewViewModel.delIndexPagerImageDataImpl((PreviewViewModel) arg0, Conversions.intValue(arg1), (JoinPoint) args[2]);
        return null;
    }
}
