package cn.i4.mobile.commonsdk.app.original.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.original.AppContext;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;

/**
 * Title bar that inflates title_view into itself. The left icon and left text share the left
 * click; the right icon and right text share the right click.
 */
public class TitleView extends RelativeLayout {

  TextView tvRight, titletextView,leftTextView;
  private ImageView ivLeft, ivRight;
  private OnLeftAndRightClickListener listener;
  private OnLeftClickListener listeners;

  public TitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.title_view, this);
    ivLeft = findViewById(R.id.ivLeft);
    ivRight = findViewById(R.id.ivRight);
    tvRight = findViewById(R.id.tvRight);
    titletextView = findViewById(R.id.titletext);
    leftTextView = findViewById(R.id.leftText);
    // A left click notifies the two-way listener first, then the left-only listener. Either may be
    // unset.
    leftTextView.setOnClickListener(v -> {
      if (listener != null) {
        listener.OnLeftButtonClick();
      }
      if (listeners != null) {
        listeners.OnLeftButtonClick();
      }
    });
    ivLeft.setOnClickListener(v -> {
      if (listener != null) {
        listener.OnLeftButtonClick();
      }
      if (listeners != null) {
        listeners.OnLeftButtonClick();
      }
    });
    // Right clicks reach only OnLeftAndRightClickListener; OnLeftClickListener never sees them.
    ivRight.setOnClickListener(v -> {
      if (listener != null) {
        listener.OnRightButtonClick();
      }
    });

    tvRight.setOnClickListener(v -> {
      if (listener != null) {
        listener.OnRightButtonClick();
      }
    });

    // When an attribute is missing, resource ids fall back to 0 and sizes to 0.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
    int leftResSrc = a.getResourceId(R.styleable.TitleView_leftBackground, 0);
    int rightResSrc = a.getResourceId(R.styleable.TitleView_rightBackground, 0);
    String titleText = a.getString(R.styleable.TitleView_titleText);
    float titleTextSize = a.getDimensionPixelSize(R.styleable.TitleView_titleTextSize, 0);
    int titleTextColor = a.getColor(R.styleable.TitleView_titleTextColor, 0xFF38ad5a);
    String functionText = a.getString(R.styleable.TitleView_functionText);
    float functionTextSize =
        a.getDimensionPixelSize(R.styleable.TitleView_functionTextSize, 0);
    int functionTextColor =
        a.getColor(R.styleable.TitleView_functionTextColor, 0xFF38ad5a);
    int functionBackground =
        a.getResourceId(R.styleable.TitleView_functionBackground, 0);
    String leftText = a.getString(R.styleable.TitleView_leftText);
    float leftTextSize =
        a.getDimensionPixelSize(R.styleable.TitleView_leftTextSize, 0);
    int leftTextColor =
        a.getColor(R.styleable.TitleView_leftTextColor, 0xFF38ad5a);
    // All values are read before recycle, because the TypedArray must not be touched afterwards.
    a.recycle();
    // A resource id of 0 sets no image, so an icon without its attribute shows nothing.
    ivLeft.setImageResource(leftResSrc);
    ivRight.setImageResource(rightResSrc);
    titletextView.setText(titleText);
    // getDimensionPixelSize returns pixels, but setTextSize(float) takes sp, so the value is
    // converted back before use.
    titletextView.setTextSize(ResUtils.px2sp(titleTextSize));
    titletextView.setTextColor(titleTextColor);
    tvRight.setText(functionText);
    tvRight.setTextSize(ResUtils.px2sp(functionTextSize));
    tvRight.setTextColor(functionTextColor);
    // An id of 0 removes the background instead of failing.
    tvRight.setBackgroundResource(functionBackground);
    leftTextView.setText(leftText);
    leftTextView.setTextSize(ResUtils.px2sp(leftTextSize));
    leftTextView.setTextColor(leftTextColor);

  }

  public void setTitle(int resId) {
    titletextView.setText(resId);
  }

  /**
   * Replaces any earlier listener; passing null stops both callbacks.
   */
  public void setOnLeftAndRightClickListener(OnLeftAndRightClickListener listener) {
    this.listener = listener;
  }

  public void setOnLeftClickListener(OnLeftClickListener listeners) {
    this.listeners = listeners;
  }

  /**
   * Returns this for chaining. false uses GONE, so the icon also gives up its layout space.
   */
  public TitleView setLeftButtonVisibility(boolean visibility) {
    ivLeft.setVisibility(visibility ? View.VISIBLE : View.GONE);
    return this;
  }

  public TitleView setRightButtonVisivility(boolean visibility) {
    ivRight.setVisibility(visibility ? View.VISIBLE : View.GONE);
    return this;
  }

  public TitleView setRightTextVisivility(boolean visibility) {
    tvRight.setVisibility(visibility ? View.VISIBLE : View.GONE);
    return this;
  }

  /**
   * style is a Typeface style constant such as Typeface.BOLD.
   */
  public TitleView setTitleTypeface(int style) {
    titletextView.setTypeface(Typeface.defaultFromStyle(style));
    return this;
  }

  public TitleView setRightText(int resId) {
    tvRight.setText(resId);
    return this;
  }

  /**
   * color is a color resource id, not a color value; it is resolved through the application
   * context.
   */
  public TitleView setRightTextColor(int color) {
    tvRight.setTextColor(AppContext.getContext().getResources().getColor(color));
    return this;
  }

  public TitleView setRightEnabled(boolean enabled) {
    tvRight.setEnabled(enabled);
    return this;
  }

  public interface OnLeftAndRightClickListener {

    void OnLeftButtonClick();

    void OnRightButtonClick();
  }

  public interface OnLeftClickListener {

    void OnLeftButtonClick();

  }
}
