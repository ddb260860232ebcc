/*
 * Relays transfer start, stop and state events to listeners on the thread of a Handler given to
 * init. Start events may have several listeners, de-duplicated, while stop and state events each
 * keep one listener, which a new registration replaces. Each dispatch is posted and rereads the
 * listener field when it runs. Until init is called, or after resetListener, every event is
 * silently dropped.
 */
package cn.i4.mobile.manager;

import android.os.Handler;

import java.util.Iterator;
import java.util.LinkedList;

public class TransferDataProgressManager {
	public interface startTransferListener
	{
		public void OnStartTransfer(String sessionId, String params);
	}

	public interface stopTransferListener
	{
		public void OnStopTransfer(String sessionId);
	}

	public interface transferStateChangeListener
	{
		public void OnTransferStateChanged(String filePath, String state);
	}

	private static TransferDataProgressManager _instance;
	private stopTransferListener stopListener;
	private transferStateChangeListener stateChangeListener;
	private LinkedList<startTransferListener> startListener = new LinkedList<startTransferListener>();
	private Handler handler;
	
	public static TransferDataProgressManager getInstance(){
		if(_instance ==null){
			_instance = new TransferDataProgressManager();
		}
		return _instance;
		}
	
	
	public void init(Handler handler){
		// new Handler() binds to the calling thread's Looper, so a null argument requires a thread
		// that has one.
		this.handler = handler != null ? handler : new Handler();
	}
	
	/**
	 * Afterwards the start list is recreated on the next registration, but events stay dropped
	 * until init supplies a handler again.
	 */
	public void resetListener(){
		this.handler = null;
		this.startListener = null;
		this.stopListener = null;
		this.stateChangeListener = null;
	}
	
	
	public void registerStartTransferListener(startTransferListener listener){
		if(startListener == null) startListener  = new LinkedList<startTransferListener>();
		if(!startListener.contains(listener)) startListener.add(listener);
	}
	
	public void unRegisterStartTransferListener(startTransferListener listener){
		if(listener == null || startListener == null) return;
		if(startListener.contains(listener)) startListener.remove(listener);
	}
	
	
	public void registerStopTransferListener(stopTransferListener listener){
		stopListener = listener;
	}
	
	public void unRegisterStopTransferListener(){
		stopListener = null;
	}
	
	public void unRegisterStateChangeListener(){
		stateChangeListener = null;
	}
	
	public void registerStateChangeListener(transferStateChangeListener listener){
		stateChangeListener = listener;
	}
	
	public void startTrans(final String sessionId, final String params){
		if(handler!=null&startListener!=null){
			handler.post(new Runnable(){
				@Override
				public void run() {
					// The field is read again at run time, so a reset between posting and running
					// suppresses delivery; iterating over a copy lets listeners unregister during
					// the callback.
					LinkedList<startTransferListener> list = startListener;
					if(list == null) return;
					Iterator<startTransferListener> iter=new LinkedList<startTransferListener>(list).iterator();
					while(iter.hasNext()){
						iter.next().OnStartTransfer(sessionId, params);
					}

				}
		});
	}
}
	
	public void stopTrans(final String sessionId){
		if(handler!=null&stopListener!=null){
			handler.post(new Runnable(){
				@Override
				public void run() {
					// Rereads the listener at run time, so an unregister after posting cancels the
					// pending callback.
					stopTransferListener listener = stopListener;
					if(listener != null) listener.OnStopTransfer(sessionId);
				}
			});
		}
		
	}
	
	public void transferStateChanged(final String filePath, final String state){
		if(handler!=null&stateChangeListener!=null){
			handler.post(new Runnable(){
				@Override
				public void run() {
					transferStateChangeListener listener = stateChangeListener;
					if(listener != null) listener.OnTransferStateChanged(filePath,state);
				}
			});
		}
	}
	
	
}
