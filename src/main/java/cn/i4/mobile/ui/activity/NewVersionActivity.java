/*
 * Shows a new-version prompt built from an UpdateData passed in the "updateData" intent extra,
 * with the version name in the title and the content as the description. Close simply finishes.
 * Update hands the same data to CheckUpdateActivity with "hasData" set to true and then finishes,
 * so this prompt does not stay on the back stack.
 */
package cn.i4.mobile.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.i4.mobile.R;
import cn.i4.mobile.dataclass.UpdateData;

public class NewVersionActivity extends AppCompatActivity {
    private UpdateData m_updateData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_version);

        Intent intent =getIntent();
        // Callers must supply this extra; without it m_updateData is null and the calls below
        // throw.
        m_updateData = (UpdateData)intent.getSerializableExtra("updateData");
        TextView tvVersion = (TextView)findViewById(R.id.tvVersion);
        TextView tvInfo = (TextView)findViewById(R.id.tvInfo);
        tvVersion.setText("发现新版本（" + m_updateData.getVersonName() + "）");
        tvInfo.setText(m_updateData.getContent());

        Button btnUpdate = (Button)findViewById(R.id.btnUpdate);
        ImageButton btnClose = (ImageButton)findViewById(R.id.btnClose);
        OnClick onClick = new OnClick();
        btnUpdate.setOnClickListener(onClick);
        btnClose.setOnClickListener(onClick);
    }

    /**
     * Dispatches both buttons by view id; clicks from any other view are ignored.
     */
    private class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btnClose:
                    finish();
                    break;
                case R.id.btnUpdate:
                    updateNow();
                    break;
            }
        }
    }


    private void updateNow(){
        Intent intent = new Intent(this, CheckUpdateActivity.class);
        intent.putExtra("hasData",true);
        intent.putExtra("updateData",m_updateData);
        startActivity(intent);
        finish();
    }
}
