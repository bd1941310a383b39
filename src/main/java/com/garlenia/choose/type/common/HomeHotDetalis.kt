/*
 * Carries a fixed set of string, int and boolean fields plus a list of Nft values across an
 * Android Parcel. writeToParcel writes the fields in declaration order, and the private
 * constructor reads them back in that same order. CREATOR is what the framework calls to rebuild
 * an instance. Because a Parcel carries no field names, the write and read sequences must stay
 * aligned field for field.
 */
package com.garlenia.choose.type.common

import android.os.Parcel
import android.os.Parcelable

data class HomeHotDetalis(
    val appleName: String,
    val beginTime: String,
    val brandIcon: String,
    val brandName: String,
    val charge: Int,
    val coverUrl: String,
    val desc: String,
    val endTime: String,
    val id: Int,
    val imageDesc: String,
    val metaType: Int,
    val nfts: List<Nft>,
    val price: Int,
    val restCount: Int,
    val restSellTime: Int,
    val sell: Boolean,
    val seriesId: String,
    val seriesName: String,
    val totalCount: Int,
    val advanceBuy: String,
    val appointment: Int,
    val serverCurTime: String,
    var leadTime: Int,
    var adUserLeadTime: Int,
    var advancedUser: String,
) : Parcelable {
    /**
     * Arguments are read by position, so each read must match the type and slot of its write in
     * writeToParcel. The !! on each string fails fast if a null string comes back, which
     * writeToParcel never writes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<Nft>().apply {
            // The count written ahead of the list sets how many elements to read, and with 0 the
            // list stays empty.
            val nftCount = parcel.readInt()
            repeat(nftCount) {
                add(Nft.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appleName)
        parcel.writeString(beginTime)
        parcel.writeString(brandIcon)
        parcel.writeString(brandName)
        parcel.writeInt(charge)
        parcel.writeString(coverUrl)
        parcel.writeString(desc)
        parcel.writeString(endTime)
        parcel.writeInt(id)
        parcel.writeString(imageDesc)
        parcel.writeInt(metaType)
        // The size goes first so the reader knows where the list ends and the price int begins.
        parcel.writeInt(nfts.size)
        nfts.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(price)
        parcel.writeInt(restCount)
        parcel.writeInt(restSellTime)
        parcel.writeInt(if (sell) 1 else 0)
        parcel.writeString(seriesId)
        parcel.writeString(seriesName)
        parcel.writeInt(totalCount)
        parcel.writeString(advanceBuy)
        parcel.writeInt(appointment)
        parcel.writeString(serverCurTime)
        parcel.writeInt(leadTime)
        parcel.writeInt(adUserLeadTime)
        parcel.writeString(advancedUser)
    }

    /**
     * It must be named CREATOR for Android to find it, and newArray returns a null-filled array
     * for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<HomeHotDetalis> {
        override fun createFromParcel(parcel: Parcel): HomeHotDetalis {
            return HomeHotDetalis(parcel)
        }

        override fun newArray(size: Int): Array<HomeHotDetalis?> {
            return arrayOfNulls(size)
        }
    }
}
