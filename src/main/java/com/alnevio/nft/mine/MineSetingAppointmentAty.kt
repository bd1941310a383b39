/*
 * Scans a QR code with HMS Scan Kit and looks up the appointment that the code points to. Tapping
 * the scan icon requests camera and vibrate permission, then starts the scanner with
 * REQUEST_CODE_SCAN_ONE. onActivityResult passes the decoded text to onShowView. onShowView either
 * queries ApiServer.getNftAppointmentData01 and shows a success or failure dialog, or opens a
 * download page in the browser.
 */
package com.alnevio.nft.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout

import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.BaseActivityX
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivitySettingAppointmentBinding
import com.alnevio.nft.dialog.my.CaptureFailAppDilaog
import com.alnevio.nft.dialog.my.CaptureSuccessAppDilaog
import com.tbruyelle.rxpermissions3.RxPermissions

class MineSetingAppointmentAty
    : BaseActivityX<ActivitySettingAppointmentBinding, AppointmentSelectViewModel>() {

    override fun obtainViewModel(): AppointmentSelectViewModel {
        return AppointmentSelectViewModel(application,mActivity as MineSetingAppointmentAty)
    }

    override fun init() {
        findViewById<RelativeLayout>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.ivsaoimage).setOnClickListener {
            // The RxPermissions instance is created on the first tap and reused on later taps.
            if (rxPermission == null) {
                rxPermission = RxPermissions(this)
            }
            // The subscriber gets one boolean that is true only when every requested permission is
            // granted; if any is denied, the scanner is not started.
            rxPermission?.request(Manifest.permission.CAMERA, Manifest.permission.VIBRATE)
                ?.subscribe { granted ->
                    if (granted) { // 在android 6.0之前会默认返回true
                        // 已经获取权限
                        val options =
                            HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE)
                                .create()
                        ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE, options)
                    }
                }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_setting_appointment
    }

    override fun obtainViewModelId(): Int {
        return BR.viewModel
    }

    private var rxPermission: RxPermissions? = null
    // This code connects the startScan call to the matching branch in onActivityResult.
    private val REQUEST_CODE_SCAN_ONE: Int = 0x111
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan or one with no result Intent ends here without any dialog.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }

        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // 获取扫描成功结果
            val scanResult = data.getParcelableExtra<HmsScan>("SCAN_RESULT")
            Log.e("parcelableExtra", scanResult!!.originalValue)
            onShowView(scanResult.originalValue)
        }
    }

    fun refreshData() {
        model.items.clear()
        model.refresh()
    }
    fun onShowView(resultString: String) {
        // Blank text, or text without the "seriesId=" marker, goes to the else branch, which opens
        // the download page with ACTION_VIEW.
        if (!resultString.isNullOrBlank() && resultString.contains("seriesId=")) {
            val array = resultString.split("seriesId=")
            val seriesId = array[1]
            ApiServer.getNftAppointmentData01(seriesId, {
                if (it.code == 200) {
                    val dilaog =  CaptureSuccessAppDilaog(this@MineSetingAppointmentAty,  it.data.seriesName, it.data.beginTime, "")
                    dilaog.show(supportFragmentManager)
                } else {
                    // When the code is not 200, the failure dialog shows the server's series name,
                    // message and code.
                    var dilaog = CaptureFailAppDilaog(this@MineSetingAppointmentAty, it.data.seriesName, it.msg!!, it.code)
                    dilaog.show(supportFragmentManager)
                }
            }, {
                // The error callback has no series data, so the dialog gets an empty name and -1
                // as its code.
                var dilaog = CaptureFailAppDilaog(this@MineSetingAppointmentAty, "", it.msg!!, -1)
                dilaog.show(supportFragmentManager)
            })
        } else {
//   跳转浏览器下载App
            val uri = Uri.parse("https://app.example/appDownLoad/index.html")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }
}
