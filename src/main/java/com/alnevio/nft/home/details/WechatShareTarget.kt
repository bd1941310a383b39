/*
 * A Glide target that, once the image loads, attaches a thumbnail to the prepared WeChat message
 * and sends it to a chat through the given IWXAPI.
 */
package com.alnevio.nft.home.details

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI

internal class WechatShareTarget(
    private val msg: WXMediaMessage,
    private val aty: NftDetalisAty,
    private val api: IWXAPI
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // WeChat caps thumbData size, so the image is shrunk to 150x150 first.
        val thumbBmp = Bitmap.createScaledBitmap(resource, 150, 150, true)
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true)
        val req = SendMessageToWX.Req()
        req.transaction = aty.buildTransactionDetalis("miniProgram01")
        req.message = msg
        // WXSceneSession sends to a single chat rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }
}
