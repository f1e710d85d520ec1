/*
 * Abstract activity that lets a subclass get an image file path from the gallery or the camera,
 * with an optional pass through the system crop activity, and hands it to resultPhotoPath along
 * with the ImageView given when the request began. startAlbum and startCamera launch the request
 * and remember the target view; the camera path first asks for CAMERA permission and writes to a
 * timestamped file under getCameraAbsolutePath. onActivityResult switches on the request code:
 * when getCrop() enables cropping it launches the crop intent, whose output location is kept in
 * cropUri, otherwise it resolves a path at once. photoUri and cropUri are saved and restored with
 * instance state so results still resolve after the activity is recreated.
 */
package com.lanlavio.helper.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import com.lanlavio.helper.app.AppPictureInterface;
import com.lanlavio.helper.entity.AppCrop;
import com.lanlavio.helper.http.Http;
import com.lanlavio.helper.permission.PermissionsResultAction;
import com.lanlavio.helper.sign.SignChecker;
import com.lanlavio.helper.util.UtilApp;
import com.lanlavio.helper.util.UtilFile;
import com.lanlavio.helper.util.UtilFileProviderUriPath;
import com.lanlavio.helper.util.UtilPermissionManager;
import com.lanlavio.helper.util.UtilSDCard;
import com.lanlavio.helper.util.UtilToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 图片控制器
 */
public abstract class AppPictureActivity extends AppActivity implements AppPictureInterface {

    /**
     * Request codes that onActivityResult switches on; any other code reaches the default branch
     * and is only passed on to super.
     */
    public static final int REQUEST_ALBUM = 4001; //相册
    public static final int REQUEST_CAMERA = 4002;//相机
    public static final int REQUEST_CROP = 4003; //裁剪

    /**
     * Set when a request is launched and handed back unchanged to resultPhotoPath; it is null when
     * a no-argument start method was used, and it is not saved in instance state.
     */
    private ImageView targetImageView;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the uri path string is saved, under key d; onRestoreInstanceState rebuilds a file
        // uri from that string, not a uri of the original scheme.
        if (photoUri != null) {
            outState.putString("d", photoUri.getPath());
        }
        if (cropUri != null) {
            outState.putString("e", cropUri.getPath());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        // Null or empty saved strings are skipped, so the fields keep their current values, null
        // on a fresh instance.
        String _photoUri = state.getString("d");
        if (_photoUri != null && !_photoUri.equals("")) {
            photoUri = Uri.fromFile(new File(_photoUri));
        }
        String _cropResultUri = state.getString("e");
        if (_cropResultUri != null && !_cropResultUri.equals("")) {
            cropUri = Uri.fromFile(new File(_cropResultUri));
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public void startAlbum() {
        startAlbum(null);
    }

    @Override
    public void startCamera() {
        startCamera(null);
    }

    @Override
    public void startAlbum(final ImageView v) {
        // The gallery pick needs external storage; without it only a toast is shown and
        // targetImageView is left unchanged.
        if (UtilSDCard.isSDCardEnable()) {
            Intent pick = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(pick, REQUEST_ALBUM);
            targetImageView = v;
        } else {
            UtilToast.show("未检测到SD卡");
        }
    }

    @Override
    public void startCamera(final ImageView v) {
        if (UtilSDCard.isSDCardEnable()) {
            // The capture intent is built only once CAMERA is granted, because building it calls
            // createCameraImageUri, which sets photoUri, the file the camera writes to through
            // EXTRA_OUTPUT.
            permission(new String[]{Manifest.permission.CAMERA}, new PermissionsResultAction() { //相机权限
                @Override
                public void onGranted() {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, createCameraImageUri());
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                    targetImageView = v;
                }

                @Override
                public void onDenied(String permission) {
                    // The dialog cannot be cancelled; the button labelled 否 just closes it, while
                    // 是 opens the permission manager via UtilPermissionManager.show.
                    new AlertDialog.Builder(context).setCancelable(false).setTitle(UtilApp.appName()).setMessage("请手动开启相机拍照权限")
                            .setPositiveButton("否", null).setNegativeButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UtilPermissionManager.show();
                        }
                    }).show();
                }
            });
        } else {
            UtilToast.show("未检测到SD卡");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Cancelled results and a failed SignChecker.check are ignored, so resultPhotoPath is
            // not called; any exception below, such as a null data intent from the gallery, is
            // caught and printed, and super still runs.
            if (resultCode == RESULT_OK && SignChecker.check(this)) { //安全认证通过才能获取资源结果
                // Fetched for every result, so an overriding getCrop decides per result whether
                // cropping runs and with which aspect and output size.
                AppCrop confClip = getCrop(); //裁剪设置
                switch (requestCode) {
                    case REQUEST_ALBUM:
                        if (confClip.isCropEnabled()) { //开启裁剪
                            startCrop(confClip.setOriginalUri(data.getData())); //开始裁剪
                        } else {
                            // Without cropping the gallery content uri is resolved through its
                            // MediaStore DATA column; the path is an empty string when that lookup
                            // finds nothing.
                            resultPhotoPath(targetImageView, getPathFromUri(data.getData())); //path content:/// --> file:///
                        }
                        break;
                    case REQUEST_CAMERA:
                        if (confClip.isCropEnabled()) { //开启裁剪
                            // On API 24 and above the camera file is turned into a MediaStore
                            // content uri by toMediaStoreUri before cropping; on older versions
                            // photoUri is handed over as is.
                            if (Build.VERSION.SDK_INT >= 24) {
                                startCrop(confClip.setOriginalUri((toMediaStoreUri(new File(getPath(photoUri)))))); //开始裁剪
                            } else {
                                startCrop(getCrop().setOriginalUri(photoUri)); //开始裁剪
                            }
                        } else {
                            resultPhotoPath(targetImageView, getPath(photoUri));
                        }
                        break;
                    case REQUEST_CROP: //裁剪回调
                        // cropUri was set by buildCropOutputUri when the crop was launched, and
                        // the crop activity wrote its result there.
                        resultPhotoPath(targetImageView, getPath(cropUri));//绝对路径
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public Uri toMediaStoreUri(File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        String[] IMAGE_PROJECTION = {MediaStore.Images.ImageColumns._ID};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        Uri mediaStoreUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            mediaStoreUri = Uri.withAppendedPath(baseUri, "" + id);
        } else {
            // 如果图片不在手机的共享图片数据库
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                mediaStoreUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                Http.getInstance().log("picture_file_nothing:", filePath);
                // For /x/cam/a.jpg the name is a.jpg; with no slash lastIndexOf gives -1, so the
                // whole path is used.
                String name = filePath.substring(filePath.lastIndexOf("/") + 1);
                cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_display_name= ?", new String[]{name}, null);
                if (cursor != null && cursor.moveToFirst()) {
                    long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    mediaStoreUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                }
                cursor.close();
            }
        }
        return mediaStoreUri;
    }

    //*******************************************************************************************************************************************************
    //*******************************************************************************************************************************************************

    /**
     * 开始裁剪
     */
    private void startCrop(AppCrop c) {
        // Extras read by the system crop activity; the output extra is a file uri, and the size
        // and scale values come from the AppCrop built in onActivityResult.
        Intent intent = new Intent("com.android.camera.action.CROP");
        Log.e("i111: ", "r.c" + c.getOriginalUri());
        intent.setDataAndType(c.getOriginalUri(), "image/*");
        Log.e("i222: ", "r.c" + c.getOriginalUri());
        intent.putExtra("crop", "true");
        Log.e("i333: ", "r.c" + c.getOriginalUri());
        // buildCropOutputUri also stores cropUri, which the REQUEST_CROP branch reads, so it has
        // to run before the intent is started.
        intent.putExtra("output", buildCropOutputUri(c.getOriginalUri()));
        Log.e("i444: ", "r.c" + c.getOriginalUri());
        intent.putExtra("aspectX", c.getAspectX());//剪切的宽高比
        intent.putExtra("aspectY", c.getAspectY());//剪切的宽高比
        intent.putExtra("outputX", c.getOutputX());//结果的宽
        intent.putExtra("outputY", c.getOutputY());//结果的高
        intent.putExtra("scale", c.getScale());
        intent.putExtra("scaleUpIfNeeded", c.getScaleUpIfNeeded());
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 从URI获取地址
     */
    private String getPathFromUri(Uri uri) {
        // Returns an empty string when the cursor is null, has no rows or cannot move to its first
        // row; getColumnIndexOrThrow throws if the DATA column is absent.
        String path = "";
        Cursor cursor;
        String[] proj = {MediaStore.Images.Media.DATA};
        cursor = managedQuery(uri, proj, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(columnIndex);
                }
            }
        }
        return path;
    }

    //字符是否为空
    private boolean isBlank(String original) {
        // Only space, tab, carriage return and line feed count as blank; a string holding any
        // other character is not blank.
        if (original == null || "".equals(original)) {
            return true;
        }
        for (int i = 0; i < original.length(); i++) {
            char c = original.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * 截取最后一个.
     * testing.foo.gif
     */
    private String getFileExtension(String image) {
        if (isBlank(image)) {
            return "";
        }
        // For testing.foo.gif the last dot is at index 11, so gif is returned; a name with no dot
        // gives -1 and the whole string comes back.
        int lastPeriodIndex = image.lastIndexOf('.');
        return image.substring(lastPeriodIndex + 1);
    }

    private String toLocalPath(Uri uri) {
        Log.e("xxxxxx: ", "u:" + uri.toString());
        String r = Uri.decode(uri.toString());
        Log.e("xxxxxx: ", "r:" + r);
        if (r.startsWith("file:///sdcard/")) {
            return Environment.getExternalStorageDirectory().getPath() + File.separator + r.substring(15);
        } else if (r.startsWith("file:///mnt/sdcard/")) {
            return Environment.getExternalStorageDirectory().getPath() + File.separator + r.substring(19);
        } else {
            return null;
        }
    }

    /**
     * Written by buildCropOutputUri and createCameraImageUri when a request starts, read in
     * onActivityResult when it returns.
     */
    private Uri cropUri;
    private Uri photoUri;

    // 存储将使用系统的裁剪程序裁剪图像的Uri路径。
    // 它可能与传入的来自图库 s或原始 输出Uri的内容不同。
    private Uri buildCropOutputUri(Uri uri) {
        createCameraDirectory(); //创建目录
        String localPath = toLocalPath(uri);
        //后缀
        String s = getFileExtension(isBlank(localPath) ? getPathFromUri(uri) : localPath); //从本地取后缀
        // The folder string is joined without adding a separator, so the file lands inside it only
        // if that string ends with one; a blank extension falls back to jpg.
        String outputPath = getCameraAbsolutePath() + "crop_" + createTimestamp() + "." + (isBlank(s) ? "jpg" : s); //以jpg后缀 做截取
        cropUri = Uri.fromFile(new File(outputPath));
        return cropUri;
    }

    //*******************************************************************************************************************************************************
    //*******************************************************************************************************************************************************

    //照相
    private Uri createCameraImageUri() {
        createCameraDirectory(); //创建目录
        // The file name is made here, and getUri turns it into the uri the camera writes to.
        String imagePath = getCameraAbsolutePath() + "camera_" + createTimestamp() + ".jpg";
        photoUri = getUri(imagePath);
        return photoUri;
    }

    private void createCameraDirectory() {
        UtilFile.createPathFile(getCameraAbsolutePath());
    }

    private String createTimestamp() {
        // Second resolution, so two captures in the same second get the same file name.
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    //*******************************************************************************************************************************************************
    //*******************************************************************************************************************************************************

    protected String getPath(Uri uri) {
        return UtilFileProviderUriPath.toPath("/app_root_path", uri);
    }

    protected Uri getUri(String path) {
        return UtilFileProviderUriPath.toUri(path, getProviderName()); //获取Uri
    }

    /**
     * 自定义裁剪设置
     */
    protected AppCrop getCrop() {
        // Called again for every result, so an override controls cropping for each request.
        return new AppCrop();
    }


    protected String getCameraAbsolutePath() {
        try {
            // Any exception yields an empty string, so the camera and crop file names are then
            // used with no folder in front.
            return getAppApplication().getCameraCropCacheFodler();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Passed to UtilFileProviderUriPath.toUri by getUri; overridable by subclasses.
     */
    public String getProviderName() {
        return ".fileprovider";
    }

    /**
     * 结果返回图片路径
     */
    protected abstract void resultPhotoPath(ImageView target, String path);

}
