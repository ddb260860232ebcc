package cn.i4.mobile.customs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.i4.mobile.R;

/**
 * Description: 图片按钮控件
 */
public class I4ImageButton extends RelativeLayout
{
    private ImageView imgView;
    private TextView textView;

    /**
     * Description: 构造函数
     *
     * @param   context     Context
     */
    public I4ImageButton(Context context) {
        this(context, null);
    }

    /**
     * Description: 构造函数
     *
     * @param   context     Context
     * @param   attrs       AttributeSet
     */
    public I4ImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.imagebutton, this, true);

        imgView = (ImageView) findViewById(R.id.imgview);
        textView = (TextView) findViewById(R.id.textview);

        setTextColor(Color.rgb(0,0,0));
        setTextSize(16);

	    setClickable(true);
	    setFocusable(true);
    }

    /**
     * Description: 设置图片资源
     *
     * @param   resourceId  资源ID
     */
    public void setImgResource(int resourceId)
    {
        imgView.setImageResource(resourceId);
    }

    /**
     * Description: 设置文字
     *
     * @param   str         文字
     */
    public void setText(String str)
    {
        textView.setText(str);
    }

    /**
     * Description: 设置文字颜色
     *
     * @param   textColor       文字颜色
     */
    public void setTextColor(int textColor)
    {
        textView.setTextColor(textColor);
    }

    /**
     * Description: 设置文字大小
     *
     * @param   textSize        文字大小，单位sp
     */
    public void setTextSize(float textSize)
    {
        textView.setTextSize(textSize);
    }
}
