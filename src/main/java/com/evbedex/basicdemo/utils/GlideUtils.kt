/*
 * Wraps Glide image loading and Luban compression in static helpers. Most ImageView loaders call
 * the private display method, passing different cache, circle and placeholder flags. display picks
 * a request manager from the activity, the fragment or the application instance, then sets the
 * request options. The bitmap and GIF loaders build their own Glide requests and report through
 * the nested listener interfaces. Compression forwards Luban's events to DataCallBack, and cache
 * clearing chooses a thread based on whether the caller is on the main looper.
 */
package com.evbedex.basicdemo.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.minotec.buybalpay.base.BaseApplaction
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object GlideUtils {


    /**
     * Starts one Glide request into imageView. A defaultImg of 0 means no placeholder. isUseCache
     * true caches all variants on disk and in memory, while false bypasses both caches. isCircle
     * adds a circle crop.
     */
    @SuppressLint("CheckResult")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun <T, IV : ImageView> display(
        activity: Activity?, fragment: Fragment?, uri: T,
        isUseCache: Boolean, isCircle: Boolean, defaultImg: Int, imageView: IV
    ) {
        // A destroyed activity is passed over, so the request binds to the fragment or to the
        // application-wide instance instead.
        val requestManager = when {
            activity != null && !activity.isDestroyed -> Glide.with(activity)
            fragment != null -> Glide.with(fragment)
            else -> Glide.with(BaseApplaction.instance)
        }
        val requestOptions = RequestOptions()
        val requestBuilder = requestManager.load(uri)
        if (defaultImg != 0)
            requestOptions.placeholder(defaultImg)
        if (isUseCache) {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
        } else {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
        }
        if (isCircle) {
            requestOptions.circleCrop()
        }
        // The option calls' return values are ignored, which the CheckResult suppression covers.
        // The options are applied only once every flag is set, and into starts the load.
        requestBuilder.apply(requestOptions)
        requestBuilder.into(imageView)
    }


    /**
     * Clears the disk cache on whatever thread runs it. context must be non-null by then.
     */
    private class ClearDiskCacheTask(private val context: Context?) : Runnable {
        override fun run() {
            Glide.get(context!!).clearDiskCache()
        }
    }

    /**
     * 清理磁盘缓存
     */
    fun clearImageDiskCache(context: Context?) {
        try {
            // Glide requires disk cache clearing off the main thread. A main-thread caller
            // therefore gets a new thread, while a background caller clears in place.
            if (Looper.myLooper() === Looper.getMainLooper()) {
                val task = ClearDiskCacheTask(context)
                val thread = Thread(task)
                thread.start()
            } else {
                Glide.get(context!!).clearDiskCache()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 清理内存缓存
     */
    fun clearImageMemoryCache(context: Context?) {
        try {
            // Glide requires memory clearing on the main thread, so from any other thread this
            // call does nothing.
            if (Looper.myLooper() === Looper.getMainLooper()) {
                Glide.get(context!!).clearMemory()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 压缩图片
     *
     * @param imgPath      图片路径
     */

    fun compress(imgPath: String?, dataCallBack: DataCallBack) {
        // externalCacheDir can be null, and the !! then throws before Luban starts.
        val fileDir = BaseApplaction.instance.externalCacheDir!!.absolutePath
        // Luban leaves files at or under 800 KB uncompressed, and CompressFilter skips empty paths
        // and GIFs. Every listener event is forwarded unchanged to dataCallBack.
        Luban.with(BaseApplaction.instance)
            .load(imgPath)
            .ignoreBy(800)
            .setTargetDir(fileDir)
            .filter(CompressFilter)
            .setCompressListener(object : OnCompressListener {
                override fun onError(e: Throwable) {
                    dataCallBack.onError(e)
                }

                override fun onStart() {
                    dataCallBack.onStart()
                }

                override fun onSuccess(file: File) {
                    dataCallBack.onSuccess(file)
                }

            }).launch()
    }

    /**
     * Receives compress events: onStart, then either onSuccess with the output file or onError.
     */
    interface DataCallBack {
        fun onError(e: Throwable?)
        fun onStart()
        fun onSuccess(file: File?)
    }


    /**
     * Uses the application request manager with full caching and no circle crop.
     */
    fun <T, IV : ImageView> load(uri: T, defaultImg: Int, imageView: IV) {
        display(null, null, uri, true, false, defaultImg, imageView)
    }

    fun <T, IV : ImageView> load(uri: T, imageView: IV) {
        display(null, null, uri, true, false, 0, imageView)
    }


    /**
     * The size override applies only when both dimensions are positive. For example, 200 by 0
     * keeps Glide's default sizing. Only success is reported, so a failed load never calls the
     * listener.
     */
    fun <T> loadBitmap(
        uri: T, width: Int, height: Int,
        onLoadBitmapListener: OnLoadBitmapListener?
    ) {
        val requestBuild = Glide.with(BaseApplaction.instance).asBitmap()
        if (width > 0 && height > 0) {
            requestBuild.override(width, height)
        }
        requestBuild.load(uri).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                onLoadBitmapListener?.loadBitmap(resource)
            }
        })
    }

    /**
     * Same bitmap delivery, but tied to the activity's lifecycle. mActivity must be non-null.
     */
    fun <T> loadBitmap(
        uri: T, mActivity: Activity?,
        onLoadBitmapListener: OnLoadBitmapListener?
    ) {
        Glide.with(mActivity!!).asBitmap().load(uri).into(
            object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    onLoadBitmapListener?.loadBitmap(resource)
                }
            }
        )
    }

    /**
     * Same bitmap delivery, using the given context. mContext must be non-null.
     */
    fun <T> loadBitmap(
        uri: T, mContext: Context?,
        onLoadBitmapListener: OnLoadBitmapListener?
    ) {
        Glide.with(mContext!!).asBitmap().load(uri).into(
            object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    onLoadBitmapListener?.loadBitmap(resource)
                }
            }
        )
    }

    /**
     * Circle images skip both the disk and memory caches, because display receives isUseCache
     * false.
     */
    fun <T, IV : ImageView> loadCircleImage(uri: T, defaultImg: Int, mImage: IV) {
        display(null, null, uri, false, true, defaultImg, mImage)
    }

    fun <T, IV : ImageView> loadCircleImage(uri: T, mImage: IV) {
        display(null, null, uri, false, true, 0, mImage)
    }


    /**
     * Keeps the image's current drawable as the placeholder and caches only the source data on
     * disk.
     */
    fun <T, IV : ImageView> loadGif(
        uri: T, mActivity: Activity?, mImage: IV,
        loopCount: Int, onGifListener: OnGifListener?
    ) {
        Glide.with(mActivity!!).asGif()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(mImage.drawable)
            .load(uri).listener(object : RequestListener<GifDrawable> {
                // Returning false lets Glide handle the failure as usual. onGifListener is not
                // told of errors.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // A loopCount of 0 keeps the GIF's own loop setting. Any other value, such as
                    // 2, is passed to setLoopCount.
                    if (loopCount != 0) {
                        resource.setLoopCount(loopCount)
                    }
                    // onAnimationEnd fires only after the last loop, so an endlessly looping GIF
                    // never reaches gifPlayComplete. The callback unregisters itself, so it fires
                    // at most once per load.
                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            // 动画结束（循环次数播放完后才会调用）
                            super.onAnimationEnd(drawable)
                            onGifListener?.gifPlayComplete()
                            resource.unregisterAnimationCallback(this)
                        }
                    })
                    resource.start()
                    // Returning false lets Glide still set the drawable on mImage.
                    return false
                }
            }).into(mImage)
    }



    /**
     * Both caches are off and there is no circle crop.
     */
    fun <T, IV : ImageView> loadNoCache(uri: T, defaultImg: Int, mImage: IV) {
        display(null, null, uri, false, false, defaultImg, mImage)
    }

    fun <T, IV : ImageView> loadNoCache(uri: T, mImage: IV) {
        display(null, null, uri, false, false, 0, mImage)
    }

    /**
     * Binds the request to the activity's lifecycle unless the activity is already destroyed.
     */
    fun <T, A : Activity, IV : ImageView> loadWithActivity(
        uri: T, mActivity: A, defaultImg: Int,
        imageView: IV
    ) {
        display(mActivity, null, uri, true, false, defaultImg, imageView)
    }

    fun <T, A : Activity, IV : ImageView> loadWithActivity(
        uri: T,
        mActivity: A,
        imageView: IV
    ) {
        display(mActivity, null, uri, true, false, 0, imageView)
    }

    /**
     * Binds the request to the fragment's lifecycle, with full caching.
     */
    fun <T, F : Fragment, IV : ImageView> loadWithFragment(
        uri: T, fragment: F,
        defaultImg: Int, mImage: IV
    ) {
        display(null, fragment, uri, true, false, defaultImg, mImage)
    }

    fun <T, F : Fragment, IV : ImageView> loadWithFragment(
        uri: T, fragment: F,
        mImage: IV
    ) {
        display(null, fragment, uri, true, false, 0, mImage)
    }

    /**
     * Receives the decoded bitmap from the loadBitmap variants.
     */
    interface OnLoadBitmapListener {
        fun loadBitmap(bitmap: Bitmap?)
    }
    /**
     * Called from loadGif once the GIF finishes its loops.
     */
    interface OnGifListener {
        fun gifPlayComplete()
    }
}
