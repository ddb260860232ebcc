/*
 * Forwards each view click to one shared Listener, along with the sourceId fixed at construction,
 * so a single listener can tell apart the views it serves.
 */
package cn.i4.mobile.home.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {  mListener = listener; mSourceId = sourceId; }
    @Override
    public void onClick(android.view.View callbackArg_0) { 
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0); 
    }

    // callback provider
    public interface Listener { 
        // callback
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0 ); 
    }
}
