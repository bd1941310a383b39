/*
 * Row view model for one appointment record. It supplies the title with the series name in angle
 * quotes and the record's creation date. Clicking the row opens the appointment dialog for that
 * record.
 */
package com.alnevio.nft.mine

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.garlenia.choose.type.common.SerierListData
import com.alnevio.nft.dialog.my.MineAppontDialog
import com.alnevio.nft.utlis.DateUtlis

class ItemAppointmentSelectViewModel(
    application: Application, val item: SerierListData, val mActivity: MineSetingAppointmentAty
) : AndroidViewModel(application) {

    //已预约《系列名》
    fun getTitleTxt(): String {
        return "已预约《${item.seriesName}》"
    }

    //时间
    fun getDateTxt(): String {
        // createTime is parsed with the full date-time pattern and reformatted with the date-only
        // pattern. The `!!` turns a null result into an exception.
        val createMillis = DateUtlis.parseToLong(item.createTime, DateUtlis.yyyy_MM_ddHHmmss)
        return DateUtlis.formatDate(DateUtlis.yyyyAMMdd, createMillis)!!
    }

    fun onItemClick() {
        MineAppontDialog(item).apply {
            //传入 FragmentManager
            show(mActivity.supportFragmentManager)
        }
    }

}
