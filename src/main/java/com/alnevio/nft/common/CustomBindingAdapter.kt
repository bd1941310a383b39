/*
 * Top-level data binding adapters let layout XML attach behavior to views. Text, refresh,
 * load-more and scroll events are forwarded into BindingCommand or lambda callbacks. Images are
 * loaded through Glide or the imported image helpers. Visibility and icons are set from a
 * HomeHotData item's begin and end times and remaining count. Numbers are converted to text and
 * back. The adapters share no state, and each one runs again whenever its bound value changes.
 */
package com.alnevio.nft.common

import android.content.res.Resources
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.selnovan.jinux.baselibaray.image.RoundTransformation
import com.garlenia.choose.type.common.HomeHotData
import com.garlenia.choose.type.utlis.image.loadCircleImage
import com.garlenia.choose.type.utlis.image.loadImage
import com.garlenia.choose.type.utlis.image.loadRoundImage
import com.alnevio.nft.R
import com.alnevio.nft.binding.commend.BindingCommand
import com.alnevio.nft.utlis.DateUtlis
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Each bind adds another TextWatcher and reports the text from onTextChanged, so the command sees
 * every keystroke.
 */
@BindingAdapter(value = ["textChanged"], requireAll = false)
fun EditText.addTextChangedListener(textChanged: BindingCommand<String>?) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun onTextChanged(
            editable: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // A null command still leaves the watcher attached, but it does nothing.
            // execute(String) only reaches commands built with a BindingConsumer, so a
            // BindingAction-based command ignores text changes.
            if (textChanged != null) {
                if (TextUtils.isEmpty(editable.toString())) {
                    textChanged.execute("")
                } else {
                    textChanged.execute(editable.toString())
                }
            }
        }

        override fun afterTextChanged(editable: Editable) {}
    })
}

/**
 * url is a non-null parameter, so a null bound value fails Kotlin's parameter check instead of
 * being skipped as in iamgeloader.
 */
@BindingAdapter(value = ["imageCirclePath"], requireAll = false)
fun ImageView.imageCirclePath(url: String) {
    this.loadRoundImage(url)
}

@BindingAdapter(value = ["iamgeloader"], requireAll = false)
fun ImageView.iamgeloader(iamgeloadpath: String?) {
    // A null path returns early and leaves whatever image the view already shows.
    if (iamgeloadpath==null){
        return
    }
    this.loadImage(iamgeloadpath)
}

@BindingAdapter(value = ["iamgeloadertype"], requireAll = false)
fun TextView.iamgeloadertype(charge: Boolean) {
    if (charge){
        this.setTextColor(  this.context.resources.getColor(R.color.up_FFE8C6_color))
    }else{
        this.setTextColor(  this.context.resources.getColor(R.color.up_FFE8C6_color))
    }
}

@BindingAdapter(value = ["iamgeloader01"], requireAll = false)
fun ImageView.iamgeloader01(iamgeloadpath: String?) {
    if (iamgeloadpath==null){
        return
    }
    // Same as iamgeloader, but it uses the circle-cropping helper.
    this.loadCircleImage(iamgeloadpath)
}





@BindingAdapter(value = ["mineCoverPath"], requireAll = false)
fun ImageView.mineCoverPath(url: String) {
    this.loadRoundImage(url)
}

@BindingAdapter(value = ["onRefreshEnable"], requireAll = false)
fun SmartRefreshLayout.onRefreshEnable(onRefreshEnable: Boolean)  {
    setEnableRefresh(onRefreshEnable);
}

@BindingAdapter(value = ["imageCirclePath01"], requireAll = false)
fun ImageView.imageCirclePath01(item: HomeHotData) {

    // A sold-out item first gets icon_time_sale. The sale-ok icon below only replaces it when
    // isEffectivTwoeDate is true and restCount > 0. For example, restCount 3 with isOk false sets
    // no image here, so the view keeps its previous one.
    if (item.restCount==0){
        this.setImageResource(R.mipmap.icon_time_sale)
    }
    val currentTime = DateUtlis.formatDate(DateUtlis.yyyy_MM_ddHHmmss, System.currentTimeMillis())
    val isOk =  DateUtlis.isEffectivTwoeDate(item.beginTime, currentTime)
    val isNqOk= DateUtlis.judgeIsSetBiddingServerTimeSS(item.beginTime,item.endTime, currentTime)
    if (isOk) {
        if (item.restCount>0){
            this.setImageResource(R.mipmap.icon_time_sale_ok)
        }
    }
}



@BindingAdapter(value = ["receivePath"], requireAll = true)
fun ImageView.receivePath(item: HomeHotData) {

    // The current time is formatted with the same pattern the DateUtlis comparisons receive
    // alongside beginTime and endTime.
    val currentTime = DateUtlis.formatDate(DateUtlis.yyyy_MM_ddHHmmss, System.currentTimeMillis())
    val isOk =  DateUtlis.isEffectivTwoeDate(item.beginTime, currentTime)
    val isNqOk= DateUtlis.judgeIsSetBiddingServerTimeSS(item.beginTime,item.endTime, currentTime)
    // home_nq is shown only when judgeIsSetBiddingServerTimeSS returns true and stock remains;
    // every other case shows home_nq_no.
    if (isNqOk) {
        if (item.restCount>0){
            this.setImageResource(R.mipmap.home_nq)
        }else{
            this.setImageResource(R.mipmap.home_nq_no)
        }
    }else{
        this.setImageResource(R.mipmap.home_nq_no)
    }
}

//普通发售
@BindingAdapter(value = ["normalsale"], requireAll = true)
fun RelativeLayout.normalsale( item: HomeHotData){
    val currentTime = DateUtlis.formatDate(DateUtlis.yyyy_MM_ddHHmmss, System.currentTimeMillis())
    Log.e("dd","当前时间:"+currentTime)
    Log.e("dd","item.beginTime="+item.beginTime)
    Log.e("dd","item.endTime="+item.endTime)
    val isOk =  DateUtlis.isEffectivTwoeDate(item.beginTime, currentTime)
    val isNqOk= DateUtlis.judgeIsSetBiddingServerTimeSS(item.beginTime,item.endTime, currentTime)
    // The layout is visible only when isOk is false, isNqOk is true and restCount > 0. For
    // example, isOk false, isNqOk true and restCount 0 gives GONE, and any isOk true gives GONE.
    if (!isOk && isNqOk){
        if (item.restCount>0){
            this.visibility=View.VISIBLE
        }else{
            this.visibility=View.GONE
        }
    }else{
        this.visibility=View.GONE
    }
    Log.e("dd","判断:"+isNqOk)
}



@BindingAdapter(value = ["normalsale01"], requireAll = true)
fun RelativeLayout.normalsale01( item: HomeHotData){
    val currentTime = DateUtlis.formatDate(DateUtlis.yyyy_MM_ddHHmmss, System.currentTimeMillis())
    Log.e("dd","当前时间:"+currentTime)
    Log.e("dd","item.beginTime="+item.beginTime)
    Log.e("dd","item.endTime="+item.endTime)
    val isOk =  DateUtlis.isEffectivTwoeDate(item.beginTime, currentTime)
    val isNqOk= DateUtlis.judgeIsSetBiddingServerTimeSS(item.beginTime,item.endTime, currentTime)
    // This is the reverse of the stock check in normalsale: the layout is visible whenever isOk is
    // true. When isOk is false, it is visible only if restCount is 0. For example, isOk false with
    // restCount 5 gives GONE.
    if (!isOk ){
        if (item.restCount==0){
            this.visibility=View.VISIBLE
        }else{
            this.visibility=View.GONE
        }
    }else{
        this.visibility=View.VISIBLE
    }
    Log.e("dd","判断:"+isNqOk)
}


/**
 * SmartRefreshLayout下拉刷新和上拉加载更多
 * mSmartRefreshLayout 布局中的 SmartRefreshLayout
 */
@BindingAdapter(value = ["onRefresh", "onLoadMore"], requireAll = false)
fun setOnRefreshAndLoadMore(
    mSmartRefreshLayout: SmartRefreshLayout,
    onRefresh: BindingCommand<SmartRefreshLayout>?,
    onLoadMore: BindingCommand<SmartRefreshLayout>?
) {
    // The command always receives the bound layout itself. Listeners are installed even when a
    // command is null, in which case the gesture triggers nothing.
    mSmartRefreshLayout.setOnRefreshListener(OnRefreshListener { refreshlayout ->
        onRefresh?.execute(mSmartRefreshLayout)
    })
    mSmartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener { refreshlayout ->
        onLoadMore?.execute(mSmartRefreshLayout)
    })
}


/**
 * Lets android:src take a resource id directly.
 */
@BindingAdapter(value = ["android:src"])
fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

/**
 * 这里几个设置一样的只是传入的参数类型不同
 */
@BindingAdapter("android:text")
fun setFloat(view: AppCompatTextView, value: Float) {
    // Data binding picks among these overloads by the bound value's type. For example, an Int 5
    // shows "5" and a Double 2.0 shows "2.0".
    view.text = value.toString()
}

@BindingAdapter("android:text")
fun setFloat(view: AppCompatTextView, value: Int) {
    view.text = value.toString()
}

@BindingAdapter("android:text")
fun setFloat(view: AppCompatTextView, value: Long) {
    view.text = value.toString()
}

@BindingAdapter("android:text")
fun setFloat(view: AppCompatTextView, value: Double) {
    view.text = value.toString()
}

@InverseBindingAdapter(attribute = "android:text")
fun getFloat(view: AppCompatTextView): Float {
    val numberStr = view.text.toString()
    // Empty or unparsable text becomes 0f instead of throwing. For example, "3.5" gives 3.5f and
    // "abc" gives 0f.
    if (numberStr.isEmpty()) {
        return 0f
    }
    try {
        return numberStr.toFloat()
    } catch (e: NumberFormatException) {
        return 0f
    }
}


/**
 * 添加分割线
 */
@BindingAdapter("itemDecoration")
fun setLineManager(recyclerView: RecyclerView, mItemDecoration: RecyclerView.ItemDecoration) {
    //判断当前是否存在有 分割线 存在就移除掉
    if (recyclerView.itemDecorationCount > 0) {
        // 得到你当前item 的分割 线数量
        val itemDecorationCount: Int = recyclerView.itemDecorationCount
        // 循环
        var i = 0
        // Removing index 0 repeatedly clears every existing decoration before the new one is
        // added, so rebinding does not stack them. For a count of 2, i++ < 2 passes for i = 0 and
        // 1, which gives two removals.
        if (itemDecorationCount > 0) {
            while (i++ < itemDecorationCount) {
                recyclerView.removeItemDecorationAt(0)
            }
        }
    }
    //重新设置分割线
    recyclerView.addItemDecoration(mItemDecoration)
}

fun getDp(dp: Float): Float {
    // This uses system display metrics rather than a view's context. At density 2.0, getDp(8f)
    // returns 16f pixels.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )
}

fun getDp(dp: Int): Float {
    return getDp(dp.toFloat())
}

/**
 * 加载图片
 */
@BindingAdapter(value = ["imageUrl", "resId"], requireAll = false)
fun loadImage(imageView: ImageView, url: String?, resID: Int) {
    // A resId of -1 skips loading entirely. Otherwise an empty or null url falls back to loading
    // the resource id, and a non-empty url is loaded as given.
    if (resID == -1) {
        return
    }
    Glide.with(imageView.context)
        .load(if (TextUtils.isEmpty(url)) resID else url)
        .into(imageView);
}

/**
 * 设置圆角图片
 */
@BindingAdapter(
    value = ["imageRoundPath", "radius"],
    requireAll = false
)
fun loadRoundImage(imageView: ImageView, path: String?, radius: Float) {
    // A null path leaves the view unchanged. When radius is omitted, data binding passes 0f.
    if (path == null) {
        return;
    }
    Glide.with(imageView.context)
        .load(path)
        .transform(MultiTransformation<Bitmap?>(CenterCrop(), RoundTransformation(imageView.context, radius)))
        .into(imageView);
}

@BindingAdapter("remove")
fun bindRemoveImage(img: ImageView, resId: Int){
    // Sets the image from a resource id bound through the remove attribute.
    img.setImageResource(resId)
}

@BindingAdapter("onScrollY")
fun addScrollListener(v: NestedScrollView, absolutePositionChangeY: (y: Int) -> Unit){
    // Only the new vertical offset is forwarded; the horizontal and previous offsets are dropped.
    v.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        absolutePositionChangeY.invoke(scrollY)
    }
}

@BindingAdapter("visible")
fun View.visible(visible: Boolean) {
    // false uses GONE, so the view also stops taking up layout space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}
