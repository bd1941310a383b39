/*
 * Carries a banner record across Android parcels: writeToParcel writes its six fields in
 * declaration order, and CREATOR's createFromParcel reads them back in exactly that order, so both
 * sides must change together.
 */
package com.garlenia.choose.type.common

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BannerHomeData(
    val bannerId: Int,
    val createTime: String,
    val name: String,
    val picture: String,
    val redirectUri: MutableList<String>,
    val showStatus: Int
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        //序列化这个类的方法，这里需要与接受的类型一致
        out.writeInt(bannerId)
        out.writeString(createTime)
        out.writeString(name)
        out.writeString(picture)
        out.writeStringList(redirectUri)
        out.writeInt(showStatus)
    }

  companion object {

    @JvmField  //注解表示不生成getter函数
    val CREATOR = object : Parcelable.Creator<BannerHomeData> {
      // Each nullable read is forced with !!, so a parcel holding a null string or list throws
      // instead of building a banner.
      override fun createFromParcel(parcel: Parcel): BannerHomeData {
        //读取数据为 BannerHomeData 类型,注意顺序
        return BannerHomeData(parcel.readInt(), parcel.readString()!!,
          parcel.readString()!!, parcel.readString()!!,
          parcel.createStringArrayList()!!, parcel.readInt()
        )

      }
      // Returns an array of the requested size in which every slot starts null.
      override fun newArray(size: Int): Array<BannerHomeData?> {
        return arrayOfNulls(size)
      }
    }
  }
}
