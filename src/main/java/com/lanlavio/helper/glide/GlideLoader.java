/*
 * Wraps Glide image loading into ImageViews behind one shared instance reached through
 * getInstance. Settings stored on that instance are read by later loads that do not pass their own
 * values: the placeholder and error drawables from init, the corner radius and the GIF flag. URL
 * loads choose their path by whether the string contains ".gif". GIFs skip the memory cache and
 * play as animated GIFs only when the GIF flag is set, otherwise they are decoded as bitmaps.
 * Other images load as bitmaps, with the transformed resource kept in the disk cache. Batch
 * downloads are queued with add and run by handler on a worker thread, and results come back
 * through a Handler.
 */
package com.lanlavio.helper.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lanlavio.helper.activity.ActivityStack;
import com.lanlavio.helper.app.AppApplication;
import com.lanlavio.helper.glide.transformations.BlurTransformation;
import com.lanlavio.helper.glide.transformations.GlideRoundTransform;
import com.lanlavio.helper.sign.FragmentMarker;
import com.lanlavio.helper.sign.IntegrityChecked;
import com.lanlavio.helper.util.UtilFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@FragmentMarker
@IntegrityChecked
public final class GlideLoader {

    /**
     * Tag used when logging each requested URL.
     */
    public String TAG = "GlideLoader";
    private int placeholderResId;
    private int errorResId;
    /**
     * Radius passed to GlideRoundTransform by the overloads that take no corner argument. In the
     * URL loads, only the GIF branch uses it.
     */
    private int corner;

    private List<OnDownloadCallBack> callbacks = new ArrayList<>();
    /**
     * When true, URL-loaded GIFs play with a cross-fade. When false, they are loaded as a bitmap
     * without animation.
     */
    private boolean isGifLoad = false;

    private GlideLoader() {

    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    public void setGifLoad(boolean gifLoad) {
        isGifLoad = gifLoad;
    }

    /**
     * 初始化设置加载的占位图以及失败显示的图片
     */
    public void init(int placeholder) {
        this.init(placeholder, 0);
    }

    /**
     * 初始化设置加载的占位图以及失败显示的图片
     */
    public void init(int placeholder, int errorHolder) {
        // Every overload without its own placeholder or error parameter passes both ids to
        // getResources().getDrawable, so they must name drawable resources before such loads run.
        placeholderResId = placeholder;
        errorResId = errorHolder;
    }

    /**
     * 加载图片,指定失败显示图片
     */
    public void get(Context context, String url, ImageView iv, int loadRes, int errorRes) {
        try {
            // Logs each URL at error level, and a failure while logging is ignored.
            Log.e(TAG, "url: " + url);
        } catch (Exception e) {

        }
        // The placeholder and error drawables come from the arguments here, not from init.
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL)
                .placeholder(context.getResources().getDrawable(loadRes))
                .error(context.getResources().getDrawable(errorRes));

        // This is a plain substring test, so any URL containing ".gif" anywhere, query string
        // included, takes the GIF path.
        if (url.contains(".gif")) {
            options.skipMemoryCache(true);
            // The stored corner radius rounds GIF loads only. Non-GIF URLs are not rounded by this
            // overload.
            options.transform(new GlideRoundTransform(context, corner));
            if (isGifLoad)
                Glide.with(context).asGif().load(url)
                        .apply(options)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(iv);
            else {
                options.dontAnimate();
                Glide.with(context).asBitmap().load(url).apply(options).into(iv);
            }

        } else {
            options.dontAnimate();
            // RESOURCE keeps the decoded and transformed image on disk rather than the original
            // download.
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context).asBitmap().load(url).apply(options).into(iv);
        }
    }

    public void get(Context context, String url, ImageView iv, int defultRid, BlurTransformation transformation) {
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL)
                .placeholder(context.getResources().getDrawable(defultRid));
        // opt starts from the blur transformation and is the option set every branch applies.
        RequestOptions opt = RequestOptions.bitmapTransform(transformation);

        if (url.contains(".gif")) {
            opt.skipMemoryCache(true);
            // For GIFs, the blur and then the stored corner rounding are combined into one
            // transform, which replaces the blur-only one.
            opt.transform(new MultiTransformation<Bitmap>(transformation, new GlideRoundTransform(context, corner)));
            if (isGifLoad)
                Glide.with(context).asGif().load(url)
                        .apply(opt)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(iv);
            else {
                opt.dontAnimate();
                Glide.with(context).asBitmap().load(url).apply(opt).into(iv);
            }
        } else {
            opt.dontAnimate();
            opt.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context).asBitmap().load(url).apply(opt).into(iv);
        }
    }

    /**
     * 加载图片,使用init设置的占位图和失败显示图片
     */
    public void get(Context context, String url, ImageView iv) {
        try {
            Log.e(TAG, "url: " + url);
        } catch (Exception e) {
        }
        // Uses the drawables stored by init.
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL)
                .placeholder(context.getResources().getDrawable(placeholderResId))
                .error(context.getResources().getDrawable(errorResId));

        if (url.contains(".gif")) {
            options.skipMemoryCache(true);
            options.transform(new GlideRoundTransform(context, corner));
            if (isGifLoad)
                Glide.with(context).asGif().load(url)
                        .apply(options)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(iv);
            else {
                options.dontAnimate();
                Glide.with(context).asBitmap().load(url).apply(options).into(iv);
            }
        } else {
            options.dontAnimate();
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context).asBitmap().load(url).apply(options).into(iv);
        }
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param iv
     * @param _corner
     */
    public void get(Context context, String url, ImageView iv, int _corner) {
        try {
            Log.e(TAG, "url: " + url);
        } catch (Exception e) {
        }
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL)
                .placeholder(context.getResources().getDrawable(placeholderResId))
                .error(context.getResources().getDrawable(errorResId));
        // The radius argument overrides the stored corner and applies to GIFs and still images
        // alike.
        options = options.transform(new GlideRoundTransform(context, _corner));
        if (url.contains(".gif")) {
            options.skipMemoryCache(true);
            if (isGifLoad)
                Glide.with(context).asGif().load(url)
                        .apply(options)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(iv);
            else {
                options.dontAnimate();
                Glide.with(context).asBitmap().load(url).apply(options).into(iv);
            }
        } else {
            options.dontAnimate();
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context).asBitmap().load(url).apply(options).into(iv);
        }
    }


    /**
     * The argument order is error id before placeholder id, the reverse of the overload that takes
     * loadRes and then errorRes.
     */
    public void get(Context context, String url, ImageView iv, int _corner,int errRes,int defRes) {
        try {
            Log.e(TAG, "url: " + url);
        } catch (Exception e) {
        }
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL)
                .placeholder(context.getResources().getDrawable(defRes))
                .error(context.getResources().getDrawable(errRes));
        options = options.transform(new GlideRoundTransform(context, _corner));
        if (url.contains(".gif")) {
            options.skipMemoryCache(true);
            if (isGifLoad)
                Glide.with(context).asGif().load(url)
                        .apply(options)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(iv);
            else {
                options.dontAnimate();
                Glide.with(context).asBitmap().load(url).apply(options).into(iv);
            }
        } else {
            options.dontAnimate();
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context).asBitmap().load(url).apply(options).into(iv);
        }
    }

    /**
     * 加载圆角模糊图片
     *
     * @param context
     * @param url
     * @param iv
     * @param transformations
     * @param _corner
     */
    public void get(Context context, String url, ImageView iv, BlurTransformation transformations, int _corner) {
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .placeholder(context.getResources().getDrawable(placeholderResId))
                .error(context.getResources().getDrawable(errorResId));
        // Rounding runs first, then the blur is applied to the rounded bitmap.
        options = options.transform(new MultiTransformation<Bitmap>(
                new GlideRoundTransform(context, _corner), transformations));
        if (url.contains(".gif")) {
            options.skipMemoryCache(true);
            if (isGifLoad)
                Glide.with(context).asGif().load(url)
                        .apply(options)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(iv);
            else {
                options.dontAnimate();
                Glide.with(context).asBitmap().load(url).apply(options).into(iv);
            }
        } else {
            options.dontAnimate();
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context).asBitmap().load(url).apply(options).into(iv);
        }
    }

    public void loadFile(Context context, File file, ImageView iv) {
        // Local files bypass both the memory and the disk cache, so every call decodes the file
        // again.
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL)
                .placeholder(context.getResources().getDrawable(placeholderResId))
                .error(context.getResources().getDrawable(errorResId))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Only the file name is tested. GIF files always animate here, regardless of the GIF flag.
        if (file.getName().contains(".gif")) {
            Glide.with(context).asGif().load(file)
                    .apply(options)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(iv);
        } else {
            options.dontAnimate();
            Glide.with(context).asBitmap().load(file).apply(options).into(iv);
        }
    }

    public void loadFile(Context context, File file, ImageView iv, int defRes, int errRes) {
        RequestOptions options = new RequestOptions().priority(Priority.NORMAL)
                .placeholder(context.getResources().getDrawable(defRes))
                .error(context.getResources().getDrawable(errRes))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (file.getName().contains(".gif")) {
            // Only GIF files get the stored corner radius. Other files are not rounded.
            options.transform(new GlideRoundTransform(context, corner));
            Glide.with(context).asGif().load(file)
                    .apply(options)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(iv);
        } else {
            options.dontAnimate();
            Glide.with(context).asBitmap().load(file).apply(options).into(iv);
        }
    }

    /**
     * 加载本地资源图片
     *
     * @param context
     * @param resourceId
     * @param iv
     * @param defRes
     * @param errRes
     */
    public void loadImgId(Context context, int resourceId, ImageView iv, int defRes, int errRes) {
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .placeholder(context.getResources().getDrawable(defRes))
                .error(context.getResources().getDrawable(errRes))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Loads the drawable resource id as a bitmap.
        Glide.with(context).asBitmap().load(resourceId).apply(options).into(iv);
    }

    public void loadImgId(Context context, int resourceId, ImageView iv) {
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .placeholder(context.getResources().getDrawable(placeholderResId))
                .error(context.getResources().getDrawable(errorResId))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).asBitmap().load(resourceId).apply(options).into(iv);
    }

    public void loadImgId(Context context, int resourceId, ImageView iv, int _corner) {
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .placeholder(context.getResources().getDrawable(placeholderResId))
                .error(context.getResources().getDrawable(errorResId))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The radius argument rounds the resource image.
        options = options.transform(new GlideRoundTransform(context, _corner));
        Glide.with(context).asBitmap().load(resourceId).apply(options).into(iv);
    }

    /**
     * 加载GiFID
     *
     * @param context
     * @param resourceId
     * @param iv
     */
    public void loadImgGifId(Context context, int resourceId, ImageView iv) {
        // No placeholder or error drawable is set and nothing is cached on disk. The resource
        // always plays as an animated GIF.
        RequestOptions options = new RequestOptions()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
                .asGif()
                .load(resourceId)
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(iv);
    }

    public GlideLoader add(OnDownloadCallBack callBack) {
        // Queued jobs stay in the list until the batch run by handler ends.
        callbacks.add(callBack);
        return this;
    }

    public void handler(final OnEndCallBack onEndCallBack) {
        // The no-argument Handler binds to the looper of the calling thread. handler must
        // therefore be called from a thread that has a looper, such as the main thread, and
        // onDownload and onEnd then run on that thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 1:
                        OnDownloadCallBack callBack = (OnDownloadCallBack) message.obj;
                        // Each job reports once, with the files that were saved. Failed URLs are
                        // skipped, so the list can be shorter than urls.
                        callBack.onDownload(callBack.files);
                        return;
                    case 0:
                        // This message is sent only after every job's message, so onEnd always
                        // follows the last onDownload. Clearing the list readies it for the next
                        // batch.
                        callbacks.clear();
                        onEndCallBack.onEnd();
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                int i = 0;
                // Jobs and their URLs are processed one at a time, in the order they were added.
                for (; i < callbacks.size(); i++) {
                    OnDownloadCallBack callBack = callbacks.get(i);
                    for (int j = 0; j < callBack.urls.size(); j++) {
                        try {
                            // A fresh file name is taken from the current time in milliseconds
                            // and the job and URL positions.
                            // The default folder is the application's image cache.
                            File cacheFile = new File(callBack.filePath != null ? callBack.filePath :
                                    AppApplication.INSTANCE.getImageCacheFodler(), System.currentTimeMillis() + "_" + i + "_" + j + ".jpg");
                            // downloadOnly(...).get() blocks until Glide has the original-size
                            // file, which is why the loop runs on its own thread. The cached file
                            // is then copied to cacheFile, and any failure leaves this URL out of
                            // files.
                            UtilFile.copyFile(Glide.with(ActivityStack.getTopActivity())
                                    .load(callBack.urls.get(j)).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get().getPath(), cacheFile.getPath());
                            callBack.files.add(cacheFile);
                        } catch (Exception ex) {
                        }
                    }
                    // One message per job, sent after all of its URLs have been tried.
                    Message message = handler.obtainMessage();
                    message.obj = callBack;
                    message.what = 1;
                    message.sendToTarget();
                }
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    private static class InstanceHolder {
        /**
         * Holder idiom: the instance is created when getInstance first touches InstanceHolder, and
         * class initialization makes that happen once.
         */
        private static final GlideLoader INSTANCE = new GlideLoader();
    }

    public static GlideLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void resume(Context context) {
        // Resumes requests that stop paused for the same context.
        Glide.with(context).resumeRequests();
    }

    public void stop(Context context) {
        Glide.with(context).pauseRequests();
    }

    /**
     * One download job: the URLs to fetch, the files filled in by the worker, and an optional
     * folder for the copies.
     */
    public static abstract class OnDownloadCallBack {
        List<String> urls = new ArrayList<>();
        List<File> files = new ArrayList<>();
        /**
         * Parent folder for the saved copies. When null, the application's image cache folder is
         * used.
         */
        String filePath;

        public OnDownloadCallBack(String... urlArray) {
            // The URLs are copied into the job's own list in the given order.
            urls.addAll(Arrays.asList(urlArray));
        }

        public OnDownloadCallBack(List<String> urlList) {
            urls.addAll(urlList);
        }

        public abstract void onDownload(List<File> downloadedFiles);

        /**
         * Returns this so the call can be chained after construction.
         */
        public OnDownloadCallBack setFilePaht(String cacheFile) {
            this.filePath = cacheFile;
            return this;
        }
    }

    public interface OnEndCallBack {
        /**
         * Called once on the handler's thread after every queued job has reported.
         */
        void onEnd();
    }

}
