/*
 * Shows a completion screen after a collectible is claimed or bought, choosing its wording from
 * the int extra "data". Tapping the image queues a one-second delayed task that posts an
 * EventMessage "pay_order" on EventBus and closes the screen. The activity also subscribes to
 * EventMessage, and a received "pay_order" message closes it too.
 */
package com.alnevio.nft.home.finish

import android.app.Application
import android.util.Log
import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.base.UpThreadPools
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityFinishTypeViewBinding
import com.alnevio.nft.utlis.EventMessage
import kotlinx.android.synthetic.main.activity_finish_type_view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FreeFinishAty : BaseActivityX<ActivityFinishTypeViewBinding, PayFreeViewModel>() {


    var type = -1

    override fun init() {

        // A missing extra defaults to 1, which gives the claim wording; any other value gives the
        // purchase wording.
        type = intent.getIntExtra("data",1)
        if(type == 1){
            titleBar.setTitle("领取完成")
            finish01.text = "领取完成!"
            finish02.text = "您可以在“我的”查看领取的藏品内容"
            titleBar.setOnLeftClick {
                finish()
            }
        }else{
            titleBar.setTitle("购买完成")
            finish01.text = "购买完成!"
            finish02.text = "您可以在“我的”查看购买的藏品内容"
            titleBar.setOnLeftClick {
                finish()
            }
        }

        payfinishimage.setOnClickListener {
            // The post and the finish run after a 1000 ms delay on the UpThreadPools queue, not at
            // the moment of the tap.
            UpThreadPools.postOnQueue(1000L) {
                val msg = EventMessage(1,"pay_order")
                EventBus.getDefault().post(msg)
                finish()
            }
        }
    }


    override fun obtainViewModelId(): Int = BR.viewModel

    override fun getLayoutId(): Int  = R.layout.activity_finish_type_view

    override fun obtainViewModel(): PayFreeViewModel = PayFreeViewModel(application)


    override fun isRegisterEventBus(): Boolean = true

    /**
     * With sticky set, an EventMessage sent with postSticky before this activity registered is
     * also delivered; messages other than "pay_order" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,priority =1, sticky = true)
    fun onReceiveMsg(message: EventMessage) {
        Log.e("event_bus", "onReceiveMsg:FreeFinishAty $message")
        when (message.message) {
            "pay_order" ->{
                finish()
            }
            else -> {}
        }
    }

}
