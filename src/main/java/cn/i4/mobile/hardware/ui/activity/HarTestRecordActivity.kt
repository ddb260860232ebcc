package cn.i4.mobile.hardware.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.i4.mobile.hardware.R
import com.orhanobut.hawk.Hawk

/**
 * 检测记录: the outcome of the last check HarTestingActivity ran, or that there is none.
 */
class HarTestRecordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.har_simple_activity)
        val state = Hawk.get(HarTestingActivity.KEY_LOCATION_STATE, 0)
        findViewById<TextView>(R.id.har_simple_text).text =
            if (state == 0) getString(R.string.har_record_empty) else HarTestingActivity.locationStateText(state)
    }
}
