/*
 * AspectJ around closure for the screen delete call: it holds the view model, the Activity and the
 * join point, and on run casts them back and calls deleteSelectedScreenImageDataImpl.
 */
package cn.i4.slimming.vm;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteSelectedScreenImageDataClosure extends AroundClosure {

    public DeleteSelectedScreenImageDataClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        Object arg0 = args[0];
        Object arg1 = args[1];
        ImageScreenViewModel.deleteSelectedScreenImageDataImpl((ImageScreenViewModel) arg0, (Activity) arg1, (JoinPoint) args[2]);
        return null;
    }
}
