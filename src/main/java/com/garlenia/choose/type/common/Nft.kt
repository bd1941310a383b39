/*
 * Lets one NFT travel between Android components as a Parcelable. writeToParcel writes the six
 * strings and then the four ints. The private constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order.
 */
package com.garlenia.choose.type.common

import android.os.Parcel
import android.os.Parcelable

/**
 * One NFT of a series (HomeHotDetalis.nfts). Prices in hundredths; type "1" shows displayUrl.
 */
data class Nft(
    val seriesId: String,
    val nftId: String,
    val name: String,
    val type: String,
    val displayUrl: String,
    val url: String,
    val sellFee: Int,
    val sellCount: Int,
    val restCount: Int,
    val showCount: Int
) : Parcelable {
    // reads in writeToParcel's order
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int = 0

    /**
     * The order of these writes is the parcel layout. If a write is moved or added without the
     * same change to the private constructor's reads, every later value lands in the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seriesId)
        parcel.writeString(nftId)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(displayUrl)
        parcel.writeString(url)
        parcel.writeInt(sellFee)
        parcel.writeInt(sellCount)
        parcel.writeInt(restCount)
        parcel.writeInt(showCount)
    }

    companion object CREATOR : Parcelable.Creator<Nft> {
        override fun createFromParcel(parcel: Parcel): Nft = Nft(parcel)

        /**
         * Returns slots that are all null, for the platform to fill as it reads an array of Nft.
         */
        override fun newArray(size: Int): Array<Nft?> = arrayOfNulls(size)
    }
}
