/*
 * Collects a feedback description and a contact, enabling submit only while both are non-empty,
 * and posts them as JSON with device details to the feedback URL. Submission runs HttpHelper.post
 * on a new thread, then returns to the UI thread. There it dismisses the loading dialog and shows
 * a success or failure toast based on the response's code field. A separate text link opens a
 * group-join deep link in an external app. One OnClick instance routes back, submit and that link
 * by view id.
 */
package cn.i4.mobile.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.i4.mobile.commonsdk.app.original.utils.system.DeviceHelper;
import cn.i4.mobile.BaseActivity;
import cn.i4.mobile.R;
import cn.i4.mobile.customs.LoadingDialog;
import cn.i4.mobile.helper.HttpHelper;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.helper.ResourceHelper;
import cn.i4.mobile.helper.SettingsMgr;
import cn.i4.mobile.helper.UrlProvider;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity {

    /**
     * Used only as the counter's denominator; e.g. 12 characters show "12/500".
     */
    private static int  m_maxlen = 500;
    private Button      m_btnSubmit;
    private EditText    m_editDes;
    private EditText    m_editContact;
    private TextView    m_tvNumber;
    private LoadingDialog m_loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("意见反馈");
        ImageButton btnBack = (ImageButton) findViewById(R.id.btn_back);
        m_btnSubmit = (Button) findViewById(R.id.btn_op);
        m_btnSubmit.setText("提交");
        m_btnSubmit.setVisibility(View.VISIBLE);
        // Starts disabled until textWatcher sees text in both fields.
        m_btnSubmit.setEnabled(false);
        TextView tvQQ = (TextView)findViewById(R.id.tv_qq);

        OnClick onClick = new OnClick();
        btnBack.setOnClickListener(onClick);
        m_btnSubmit.setOnClickListener(onClick);
        tvQQ.setOnClickListener(onClick);

        m_editDes = (EditText) findViewById(R.id.edit_describe);
        m_editContact = (EditText) findViewById(R.id.edit_contact);
        // One watcher serves both fields and tells them apart by focus.
        m_editDes.addTextChangedListener(textWatcher);
        m_editContact.addTextChangedListener(textWatcher);

        m_tvNumber = (TextView) findViewById(R.id.tv_number);
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // s is the edited field's text, so the counter uses it only while the description has
            // focus; contact edits leave the counter as it is.
            if (m_editDes.isFocused()) {
                String strDes = s.toString();
                int curlen = strDes.length();

                String strNum = curlen + "/" + m_maxlen;
                m_tvNumber.setText(strNum);
            } else if (m_editContact.isFocused()) {

            }

            // Checked after each edit to either field, so clearing either one disables submit
            // again.
            if (m_editDes.getText().length() > 0 && m_editContact.getText().length() > 0)
                m_btnSubmit.setEnabled(true);
            else
                m_btnSubmit.setEnabled(false);
        }
    };

    private void submit() {
        SettingsMgr.hideInput(this);
        final String url = UrlProvider.getFeedback();
        // content and contactWay are the field text at the moment of the click; the other entries
        // come from device helpers.
        Map map = new HashMap();
        map.put("pcguid", DeviceHelper.getMacAddress(MyApplication.getContext()));
        map.put("model", ResourceHelper.getDeviceModel(MyApplication.getContext()));
        map.put("devType", ResourceHelper.getDeviceType(MyApplication.getContext()));
        map.put("devVersion", ResourceHelper.getAndroidVersion());
        map.put("pcVersion", "1.06.019");
        map.put("content", m_editDes.getText().toString());
        map.put("contactWay", m_editContact.getText().toString());

        JSONObject jsonObject = new JSONObject(map);
        final String data = jsonObject.toString();
        // A new dialog replaces the field on each submit; the UI-thread callback dismisses it.
        m_loadingDialog = new LoadingDialog(this, R.style.LoadingDialog);
        m_loadingDialog.show();
        m_loadingDialog.setShowText("正在提交...");

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // The network call stays off the UI thread; the result goes back through
                // runOnUiThread because the dialog and toast need the UI thread.
                final String result = HttpHelper.post(url, data);
                FeedbackActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stays -1 when the body is not JSON or has no int code (JSONException),
                        // which gives the failure toast; only code 0 counts as success.
                        int code = -1;
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            code = jsonObject.getInt("code");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        m_loadingDialog.dismiss();
                        String strTip = "提交失败";
                        if (code == 0) {
                            strTip = "提交成功";
                        }
                        Toast toast = Toast.makeText(FeedbackActivity.this, strTip, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                });
            }
        });

        thread.start();
    }

    /****************
     *
     * 发起手Q客户端申请加入反馈群。
     *
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup() {
        String key = "QQ_GROUP_KEY_PLACEHOLDER";
        Intent intent = new Intent();
        intent.setData(Uri
                .parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D"
                        + key));
        // startActivity throws when no app handles this URI; the catch shows a toast and returns
        // false, which OnClick ignores.
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            Toast toast = Toast.makeText(this, "未安装手机QQ或者版本不支持", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }
    }

    private class OnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_back:
                    finish();
                    break;
                case R.id.btn_op:
                    submit();
                    break;
                case R.id.tv_qq:
                    joinQQGroup();
                    break;
            }
        }
    }
}
