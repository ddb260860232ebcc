/*
 * Holds the activity, the clicked view and the join point captured when deleteCheckAlbumImage is
 * intercepted; run unpacks them in the order {activity, view, point}, calls the real delete-dialog
 * body and returns null.
 */
package cn.i4.mobile.slimming.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlimmingImageBigActivity$AjcClosure3 extends AroundClosure
{
  public SlimmingImageBigActivity$AjcClosure3(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SlimmingImageBigActivity.deleteCheckAlbumImage_aroundBody2((SlimmingImageBigActivity)state[0], (View)state[1], (JoinPoint)state[2]); return null;
  }
}
