/*
 * Shows a connection-progress dialog with three stacked panels (connecting, connected, error), and
 * setCurTabView makes one of them visible at a time. onCreate reads the host, port, starting panel
 * and last error from the "Extra" bundle. It then wires the buttons, starts two sprite animations,
 * arms a 6-second timeout and registers for connect-state changes; onNewIntent refreshes the same
 * values. Outcomes arrive through OnConnectChanged, which cancels the timeout and switches to the
 * connected or error panel. Each path ends by finishing with a Result_* code, and onDestroy stops
 * the timers, the timeout and the listener registration.
 */
package cn.i4.mobile.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.i4.mobile.BaseActivity;
import cn.i4.mobile.MainService;
import cn.i4.mobile.R;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.manager.ConnectManager;
import cn.i4.mobile.manager.ConnectStateManager;

import java.util.Timer;
import java.util.TimerTask;

public class ConnectDialogActivity extends BaseActivity implements
		ConnectStateManager.ConnectChangeListener {

	/**
	 * Panel indexes accepted by setCurTabView.
	 */
	public static final int Tab_Connecting = 0;
	public static final int Tab_Connected = 1;
	public static final int Tab_ConnectErr = 2;
	/**
	 * Last index passed to setCurTabView, with -1 meaning none yet; the timeout runnable reads it
	 * to tell whether the dialog is still connecting.
	 */
	private int _curTabIndex = -1;

	/**
	 * Codes passed to setResult. Result_Ok is 0, the same value as Activity.RESULT_CANCELED, so
	 * onCreate sets Result_Cancel first for a finish (e.g. back) that sets no result of its own.
	 */
	public static final int Result_Ok = 0;
	public static final int Result_Cancel = 1;
	public static final int Result_Retry = 2;

	private View connectingView;
	private View connectedView;
	private View connectErrView;
	/**
	 * Host and port of this attempt, passed to stopConnect and shown in the IP labels; they stay
	 * null if the bundle omits them.
	 */
	private String _host;
	private String _port;
	/**
	 * Picks the error panel's wording; the bundle's errorCode and every OnConnectChanged call
	 * overwrite it.
	 */
	private ConnectManager.ConnectError _lastError = ConnectManager.ConnectError.CE_NoError;

	private ImageView imageConnect;
	private ImageView imageConnected;

	/**
	 * Each Timer runs its tasks on its own background thread, so both must be cancelled in
	 * onDestroy.
	 */
	private Timer timerConnecting;
	private Timer timerConnected;

	/**
	 * The Handler is created on the UI thread in onCreate, so runnableTimeout also runs there.
	 */
	private Handler handlerTimeout;
	private Runnable runnableTimeout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_connect);
		// Back or any other finish without an explicit result reports a cancel.
		setResult(Result_Cancel);

		Intent i = getIntent();
		int tabIndex = -1;
		if (i != null) {
			// Values are read through toString, so tabIndex may be stored as a number or a numeric
			// string; an errorCode that names no enum constant makes valueOf throw
			// IllegalArgumentException.
			Bundle bundle = i.getBundleExtra("Extra");
			if (bundle != null) {
				if (bundle.containsKey("tabIndex")) {
					// Without tabIndex the value stays -1, which setCurTabView treats as no
					// change.
					tabIndex = Integer.parseInt(bundle.get("tabIndex")
							.toString());
				}
				if (bundle.containsKey("ip") && bundle.get("ip") != null) {
					_host = String.valueOf(bundle.get("ip"));
				}

				if (bundle.containsKey("port") && bundle.get("port") != null) {
					_port = String.valueOf(bundle.get("port"));
				}

				if (bundle.containsKey("errorCode")) {
					_lastError = ConnectManager.ConnectError.valueOf(bundle
							.get("errorCode").toString());
				}
			}
		}

		connectingView = findViewById(R.id.layout_connecting);
		connectedView = findViewById(R.id.layout_connected);
		connectErrView = findViewById(R.id.layout_connect_err);

		TextView title = (TextView) connectingView.findViewById(R.id.txt_title);
		TextView ip = (TextView) connectingView.findViewById(R.id.txt_ip);
		imageConnect = (ImageView) connectingView.findViewById(R.id.icon_wifi);
		TextView cancel = (TextView) connectingView.findViewById(R.id.btn_cancel);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
	    		// Stops the attempt and reports a CE_ServerDisconnected disconnect to
	    		// ConnectStateManager before closing with Result_Cancel.
	    		MainService.getMainServiceInstance().stopConnect(_host, _port);
				ConnectStateManager.getInstance().deviceConnectChange(_host,
						String.valueOf(_port), false,
						ConnectManager.ConnectError.CE_ServerDisconnected);
				ConnectDialogActivity.this.setResult(Result_Cancel);
				ConnectDialogActivity.this.finish();
			}
		});

		ip.setText(_host);

		this.imageConnected = (ImageView) this.connectedView
				.findViewById(R.id.image_connected);
		TextView txtConnectedIP = (TextView) connectedView
				.findViewById(R.id.txt_ip);
		txtConnectedIP.setText(_host);
		TextView disconnect = (TextView) this.connectedView
				.findViewById(R.id.btn_disconnect);
		disconnect.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
	    		// Same shutdown sequence as the connecting panel's cancel, used here to end an
	    		// established connection.
	    		MainService.getMainServiceInstance().stopConnect(_host, _port);
				ConnectStateManager.getInstance().deviceConnectChange(_host,
						String.valueOf(_port), false,
						ConnectManager.ConnectError.CE_ServerDisconnected);
				ConnectDialogActivity.this.setResult(Result_Cancel);
				ConnectDialogActivity.this.finish();
			}
		});
		ImageButton btnClose = (ImageButton) connectedView.findViewById(R.id.btn_close);
		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closing the connected view reports Result_Ok.
				ConnectDialogActivity.this.setResult(Result_Ok);
				ConnectDialogActivity.this.finish();
			}
		});

		// setCurTabView changes the text and visibility of this button to suit each error.
		TextView btnCancel = (TextView) connectErrView
				.findViewById(R.id.btn_cancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ConnectDialogActivity.this.setResult(Result_Cancel);
				ConnectDialogActivity.this.finish();
			}
		});

		TextView btnRetry = (TextView) connectErrView
				.findViewById(R.id.btn_retry);
		btnRetry.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only this button reports Result_Retry.
				ConnectDialogActivity.this.setResult(Result_Retry);
				ConnectDialogActivity.this.finish();
			}
		});

		// Cycle through the 3 frames of the "connecting" sprite sheet.
		this.timerConnecting = new Timer();
		// Timer threads can't touch views, so each tick copies the frame into a final local and
		// posts the drawing to the UI thread. Frames advance while the panel is hidden, but they
		// are only drawn while it is visible. Example: a sheet 300 px wide gives w = 100, so frame
		// 2 crops x 200 to 299; at 300 ms per tick the loop repeats every 900 ms.
		this.timerConnecting.scheduleAtFixedRate(new TimerTask() {

			int frame = 0;

			@Override
			public void run() {

				// Wraps before use so index stays within 0..2.
				if (frame >= 3) {
					frame = 0;
				}
				final int index = frame;
				ConnectDialogActivity.this.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (ConnectDialogActivity.this.connectingView
								.getVisibility() == View.VISIBLE) {
							BitmapDrawable bp = (BitmapDrawable) getResources()
									.getDrawable(
											R.mipmap.ic_connecting_animation);
							Bitmap b = bp.getBitmap();
							int w = b.getWidth() / 3;
							int h = b.getHeight();
							Bitmap frm = Bitmap.createBitmap(b, index * w, 0,
									w, h);
							imageConnect.setImageBitmap(frm);
						}
					}
				});
				frame++;
			}
		}, 300, 300);

		// Cycle through the 34 frames of the "connected" sprite sheet.
		this.timerConnected = new Timer();
		// Same scheme with 34 equal-width frames at 100 ms, so one loop lasts 3.4 s; integer
		// division leaves any remainder pixels at the right edge unused.
		this.timerConnected.scheduleAtFixedRate(new TimerTask() {

			int frame = 0;

			@Override
			public void run() {

				if (frame >= 34) {
					frame = 0;
				}
				final int index = frame;
				ConnectDialogActivity.this.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (ConnectDialogActivity.this.connectedView
								.getVisibility() == View.VISIBLE) {
							BitmapDrawable bp = (BitmapDrawable) getResources()
									.getDrawable(
											R.mipmap.ic_connected_animation);
							Bitmap b = bp.getBitmap();
							int w = b.getWidth() / 34;
							int h = b.getHeight();
							Bitmap frm = Bitmap.createBitmap(b, index * w, 0,
									w, h);
							imageConnected.setImageBitmap(frm);
						}
					}
				});
				frame++;
			}
		}, 100, 100);

		// Give up if still connecting after the timeout.
		handlerTimeout = new Handler();
		runnableTimeout = new Runnable() {

			@Override
			public void run() {
				// Acts only while the connecting panel is current; together with removeCallbacks
				// in OnConnectChanged, this stops a timeout from overriding a reported outcome.
				if (_curTabIndex == Tab_Connecting) {
		    		MainService.getMainServiceInstance().stopConnect(_host, _port);

					// Reuses the normal change handler, so a timeout clears the app state, sets
					// _lastError to CE_Timeout and shows the error panel with its retry button.
					ConnectDialogActivity.this.OnConnectChanged(_host, _port,
							false, ConnectManager.ConnectError.CE_Timeout);
					Log.d("ConnectDialogActivity", "run: connect timeout.");
				}
			}
		};
		// Counted from onCreate; onNewIntent does not re-arm it.
		handlerTimeout.postDelayed(runnableTimeout, 6000);

		ConnectStateManager.getInstance().registerConnectChangeListener(this);
		// With tabIndex -1 this returns early, so the panels keep the visibility the layout gives
		// them.
		this.setCurTabView(tabIndex);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Re-reads the same bundle keys as onCreate and also refreshes both IP labels, since the
		// views already exist.
		int tabIndex = -1;
		if (intent != null) {
			Bundle bundle = intent.getBundleExtra("Extra");
			if (bundle != null) {
				if (bundle.containsKey("tabIndex")) {
					tabIndex = Integer.parseInt(bundle.get("tabIndex")
							.toString());
				}
				if (bundle.containsKey("ip") && bundle.get("ip") != null) {
					_host = String.valueOf(bundle.get("ip"));
					((TextView) connectingView.findViewById(R.id.txt_ip)).setText(_host);
					((TextView) connectedView.findViewById(R.id.txt_ip)).setText(_host);
				}
				if (bundle.containsKey("port") && bundle.get("port") != null) {
					_port = String.valueOf(bundle.get("port"));
				}
				if (bundle.containsKey("errorCode")) {
					_lastError = ConnectManager.ConnectError.valueOf(bundle
							.get("errorCode").toString());
				}
			}
		}

		// Without a tabIndex the current panel stays. A new errorCode then does not change the
		// error wording, which is set only when that panel is entered.
		if (tabIndex != -1) {
			this.setCurTabView(tabIndex);
		}
	}

	/**
	 * The early return turns repeated calls with the same index into no-ops, so duplicate events
	 * post no extra delayed finishes. An index other than the three constants is stored but
	 * changes no visibility.
	 */
	public void setCurTabView(int index) {
		if (index == _curTabIndex) {
			return;
		}
		_curTabIndex = index;
		switch (index) {
		case Tab_Connecting:
			this.connectingView.setVisibility(View.VISIBLE);
			this.connectedView.setVisibility(View.GONE);
			this.connectErrView.setVisibility(View.GONE);
			break;
		case Tab_Connected:
			this.connectingView.setVisibility(View.GONE);
			this.connectedView.setVisibility(View.VISIBLE);
			this.connectErrView.setVisibility(View.GONE);
			// The connected panel closes itself with Result_Ok after 3000 ms unless a button
			// finishes it first.
			Handler h = new Handler();
			h.postDelayed(new Runnable() {

				@Override
				public void run() {
					ConnectDialogActivity.this.setResult(Result_Ok);
					ConnectDialogActivity.this.finish();
				}
			}, 3000);
			break;
		case Tab_ConnectErr:
			this.connectingView.setVisibility(View.GONE);
			this.connectedView.setVisibility(View.GONE);
			this.connectErrView.setVisibility(View.VISIBLE);

			View btnSeparater = connectErrView
					.findViewById(R.id.view_btn_sepeator);
			TextView txtInfo = (TextView) this.connectErrView
					.findViewById(R.id.txt_connect_fail_reason);
			TextView btnCancel = (TextView) this.connectErrView
					.findViewById(R.id.btn_cancel);
			TextView btnRetry = (TextView) this.connectErrView
					.findViewById(R.id.btn_retry);

			// Only CE_ClientDisconnected gets the single-button layout without retry; every other
			// error, CE_Timeout included, shows both buttons.
			if (_lastError == ConnectManager.ConnectError.CE_ClientDisconnected) {
				txtInfo.setText("PC端已断开连接");
				btnSeparater.setVisibility(View.GONE);
				btnRetry.setVisibility(View.GONE);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("确定");
			} else {
				txtInfo.setText("连接失败，请重试");
				btnSeparater.setVisibility(View.VISIBLE);
				btnRetry.setVisibility(View.VISIBLE);
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("取消");
			}

			// The error panel also finishes itself with Result_Cancel after 3000 ms, so retry can
			// only be chosen within that window.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					setResult(Result_Cancel);
					ConnectDialogActivity.this.finish();
				}
			}, 3000);
			break;
		default:
			// do nothing.
			break;
		}
	}

	@Override
	public void OnConnectChanged(String ip, String port, boolean connected,
			ConnectManager.ConnectError errorCode) {
		// Removing the pending timeout first keeps a late timeout from replacing this result.
		handlerTimeout.removeCallbacks(runnableTimeout);
		_lastError = errorCode;
		if (connected) {
			// The app-wide state follows each event: ip and port on success, empty strings on
			// failure.
			MyApplication.setConnectState(ip, port);
			setCurTabView(Tab_Connected);
		} else {
			MyApplication.setConnectState("", "");
			setCurTabView(Tab_ConnectErr);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the timers stops further UI-thread frame posts; unregistering stops further
		// OnConnectChanged calls.
		this.timerConnecting.cancel();
		this.timerConnected.cancel();
		handlerTimeout.removeCallbacks(runnableTimeout);
		ConnectStateManager.getInstance().unRegisterConnectChangeListener(this);
	}
}
