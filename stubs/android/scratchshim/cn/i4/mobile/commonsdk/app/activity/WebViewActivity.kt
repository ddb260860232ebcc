package cn.i4.mobile.commonsdk.app.activity
class WebViewActivity : androidx.appcompat.app.AppCompatActivity()
