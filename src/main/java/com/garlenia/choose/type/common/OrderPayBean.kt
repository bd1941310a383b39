/*
 * Carries one order's payment details between Android components by writing its six string fields
 * into a Parcel and rebuilding them in the same order.
 */
package com.garlenia.choose.type.common

import android.os.Parcel
import android.os.Parcelable

data class OrderPayBean(val name: String, val nftId: String, val is_video: String, val price: String, val video_url:String ,val tradeNo:String) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(nftId)
        parcel.writeString(is_video)
        parcel.writeString(price)
        parcel.writeString(video_url)
        parcel.writeString(tradeNo)
    }

    /**
     * Returns 0, since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPayBean> {
        override fun createFromParcel(parcel: Parcel): OrderPayBean {
            // Reads fields in exactly the order writeToParcel wrote them; a null in any slot
            // throws, because every field is non-null.
            return OrderPayBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderPayBean?> {
            return arrayOfNulls(size)
        }
    }
}
