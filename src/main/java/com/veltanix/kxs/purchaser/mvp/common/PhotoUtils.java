/*
 * Keeps one shared instance that holds the callback and target file of the latest request, so each
 * photoDialogShow replaces both. A camera shot is written straight into the cache file through a
 * FileProvider URI. An album pick is copied into that same file in onActivityResult. Either way,
 * the callback receives the file's absolute path.
 */
package com.veltanix.kxs.purchaser.mvp.common;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo or picks one from the album, started on the activity for a result; the activity
 * hands its results on to onActivityResult, which gives the picture's file to the callback.
 */
public class PhotoUtils {
    /**
     * These codes tell onActivityResult which source answered; any other code is ignored.
     */
    private static final int REQUEST_CAMERA = 0x101;
    private static final int REQUEST_ALBUM = 0x102;
    private static final PhotoUtils INSTANCE = new PhotoUtils();
    private PhotoCallBack callBack;
    private File photo;

    public interface PhotoCallBack {
        void onSuccessListener(String path);

        void onFailListener();
    }

    public static PhotoUtils getInstance() {
        return INSTANCE;
    }

    /** imageName: the file in the cache dir the picture is kept in. */
    public void photoDialogShow(Activity activity, String imageName, PhotoCallBack callBack) {
        this.callBack = callBack;
        // Reusing a name overwrites the previous picture in the cache dir.
        photo = new File(activity.getCacheDir(), imageName);
        new AlertDialog.Builder(activity).setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
            if (which == 0) {
                // The write grant lets the camera app store the picture at the given URI.
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo));
                activity.startActivityForResult(camera, REQUEST_CAMERA);
            } else {
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM);
            }
        }).show();
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAMERA) {
            // The camera has already written the picture into photo, so only the path is passed
            // on.
            callBack.onSuccessListener(photo.getAbsolutePath());
        } else if (requestCode == REQUEST_ALBUM) {
            // Both streams close when the block ends. A null data Intent or a failing stream ends
            // in onFailListener.
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(photo)) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read returns no more bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                callBack.onSuccessListener(photo.getAbsolutePath());
            } catch (IOException | NullPointerException e) {
                callBack.onFailListener();
            }
        }
    }
}
