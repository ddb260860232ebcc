package cn.i4.mobile.virtualapp.abs;

import android.app.Activity;
import android.content.Context;

/**
 * Abstract base view.
 */
public interface BaseView<T> {

    /**
     * Set the present which subscribes this view. several presents maybe for supporting various
     * views.
     *
     * @param presenter the present of this view
     */
    void setPresenter(T presenter);

    /**
     * Get the context.
     *
     * @return the context
     */
    Context getContext();

    /**
     * Get the activity.
     *
     * @return the activity
     */
    Activity getActivity();

}
