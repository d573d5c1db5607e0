/*
 * Adapts Glide to the UnicornImageLoader interface with a blocking loadImageSync and a
 * callback-based loadImage. Both use the application context stored at construction. Both pass the
 * requested sizes through size(), so a non-positive width or height loads at the source's own
 * size.
 */
package com.minotec.buybalpay.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * 基于 Glide 的图片加载器，交给七鱼客服使用
 */
public class GlideImageLoader implements UnicornImageLoader {

    private final Context context;

    public GlideImageLoader(Context context) {
        // Keeping only the application context lets the loader outlive any Activity passed in
        // without holding on to it. Glide requests are then tied to the application, not to a
        // page's lifecycle.
        this.context = context.getApplicationContext();
    }

    /**
     * 同步加载，会阻塞调用线程，不能在主线程调用。失败返回 null。
     */
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        try {
            // submit returns a future and get() waits for it. Any failure, including interruption,
            // is printed and turned into null.
            return Glide.with(context).asBitmap().load(uri)
                    .submit(size(width), size(height)).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        // The target receives the decoded bitmap from Glide. onLoadFailed wraps the failure in a
        // new exception that carries the uri. A null listener makes both outcomes no-ops.
        Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>(size(width), size(height)) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed(new Exception("load image failed: " + uri));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 宽高不大于 0 时按原图尺寸加载
     */
    private static int size(int value) {
        // For example, size(0) and size(-1) both give Target.SIZE_ORIGINAL, while size(200) stays
        // 200.
        return value > 0 ? value : Target.SIZE_ORIGINAL;
    }
}
