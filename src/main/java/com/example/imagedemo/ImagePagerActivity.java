/*
 * Shows a list of images full screen in a swipeable pager. onCreate reads the extras, clamps the
 * start page, sets up Universal Image Loader if needed and attaches ImagePagerAdapter. The adapter
 * builds one page per URL and loads its image asynchronously. The visible page is saved when the
 * activity is torn down and wins over the intent's index on restore.
 */
package com.example.imagedemo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.minotec.buybalpay.xiaoer.databinding.ImageDetailFragmentBinding;
import com.minotec.buybalpay.xiaoer.databinding.ImageDetailPagerBinding;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

/**
 * Full-screen image viewer. Extras: "image_urls" (ArrayList&lt;String&gt; of http(s) URLs or
 * Universal-Image-Loader wrapped local paths such as file://...), "image_index" (int, the page shown
 * first). The indicator shows "current/total"; the return text closes the screen.
 */
public class ImagePagerActivity extends Activity {

    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";

    /**
     * Bundle key for the page that was visible when the activity was torn down.
     */
    private static final String STATE_POSITION = "STATE_POSITION";

    private ImageDetailPagerBinding binding;
    private ArrayList<String> urls;
    /**
     * Shared by all pages: memory and disk caching plus EXIF orientation handling.
     */
    private DisplayImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageDetailPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra becomes an empty list, so the pager has no pages and the indicator reads
        // 0/0.
        urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        if (savedInstanceState != null) {
            // A saved position from a recreated activity overrides the intent's index.
            index = savedInstanceState.getInt(STATE_POSITION, index);
        }
        // Clamps to 0..size-1, or to 0 for an empty list; for example, index 7 with 3 URLs becomes
        // 2, and -1 becomes 0.
        index = Math.max(0, Math.min(index, Math.max(urls.size() - 1, 0)));

        ImageLoader imageLoader = ImageLoader.getInstance();
        // Initialising only when nothing has initialised it yet keeps any configuration set
        // elsewhere in the app.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        // RGB_565 uses 2 bytes per pixel instead of 4, halving bitmap memory at the cost of the
        // alpha channel.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        binding.pager.setAdapter(new ImagePagerAdapter());
        // Keeps the indicator in step with swiping.
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
        binding.pager.setCurrentItem(index);
        // Set directly because no page-change callback fires when the start page equals the
        // pager's current item, for example 0.
        updateIndicator(index);

        binding.returnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void updateIndicator(int position) {
        // Positions are zero-based, so position 0 of 5 URLs shows 1/5.
        binding.indicator.setText(urls.isEmpty() ? "0/0" : (position + 1) + "/" + urls.size());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back as STATE_POSITION in onCreate.
        outState.putInt(STATE_POSITION, binding.pager.getCurrentItem());
    }

    /**
     * One image_detail_fragment page per URL; the spinner shows while the image loads.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by their root view, which instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching, because the root is added to the container explicitly
            // below.
            final ImageDetailFragmentBinding page = ImageDetailFragmentBinding.inflate(
                    getLayoutInflater(), container, false);
            page.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Tapping an image also closes the viewer.
            page.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Loads asynchronously; the listener shows the spinner while loading and hides it on
            // every outcome.
            ImageLoader.getInstance().displayImage(urls.get(position), page.image, options,
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            page.loading.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            page.loading.setVisibility(View.GONE);
                            // A failed load also shows a toast message.
                            Toast.makeText(ImagePagerActivity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            page.loading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            page.loading.setVisibility(View.GONE);
                        }
                    });
            // The adapter must add the page itself; ViewPager does not add it.
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the root view returned by instantiateItem once the page leaves the pager's
            // offscreen range.
            container.removeView((View) object);
        }
    }
}
