package com.alnevio.nft.utlis.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The chain address line of the NFT detail screen (text with a tappable "复制" span). */
class XRTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
