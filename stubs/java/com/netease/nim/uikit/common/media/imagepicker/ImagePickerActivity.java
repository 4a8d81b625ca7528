// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: the image
// picker screen. It has no UI of its own: it asks the system's camera app (ACTION_IMAGE_CAPTURE) or
// a gallery (ACTION_GET_CONTENT, image/*), copies what comes back into files under the app's cache
// dir, and returns them as an ArrayList<GLImage> under "extra_result_items". With no camera or
// gallery app on the device, or when the user backs out, it returns RESULT_CANCELED.
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends Activity {

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final String EXTRA_CAMERA = "picker_camera";
    private static final String EXTRA_MAX = "picker_select_max";
    private static final int REQUEST_SYSTEM_PICKER = 1;
    private static final String TAG = "ImagePicker";

    static Intent intent(Context context, boolean camera, int selectMax) {
        return new Intent(context, ImagePickerActivity.class)
                .putExtra(EXTRA_CAMERA, camera)
                .putExtra(EXTRA_MAX, selectMax);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Re-created while the system picker is up: its result comes to onActivityResult.
            return;
        }
        boolean camera = getIntent().getBooleanExtra(EXTRA_CAMERA, false);
        Intent system;
        if (camera) {
            system = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            system = new Intent(Intent.ACTION_GET_CONTENT);
            system.setType("image/*");
            system.addCategory(Intent.CATEGORY_OPENABLE);
            system.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX, 1) > 1);
        }
        if (system.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, camera ? "没有可用的相机" : "没有可用的相册", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(system, REQUEST_SYSTEM_PICKER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICKER) {
            return;
        }
        ArrayList<GLImage> images = new ArrayList<GLImage>();
        if (resultCode == RESULT_OK && data != null) {
            try {
                if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
                    Object photo = data.getExtras() != null ? data.getExtras().get("data") : null;
                    if (photo instanceof Bitmap) {
                        images.add(new GLImage(saveBitmap((Bitmap) photo)));
                    }
                } else {
                    for (Uri uri : pickedUris(data, getIntent().getIntExtra(EXTRA_MAX, 1))) {
                        images.add(new GLImage(copyToCache(uri)));
                    }
                }
            } catch (IOException e) {
                Log.w(TAG, "could not keep the picked image", e);
                images.clear();
            }
        }
        if (images.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_ITEMS, images));
        }
        finish();
    }

    private static List<Uri> pickedUris(Intent data, int max) {
        List<Uri> uris = new ArrayList<Uri>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < max; i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private File newCacheFile() {
        File dir = new File(getCacheDir(), "image_picker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
        }
        return new File(dir, "img_" + System.nanoTime() + ".jpg");
    }

    private String saveBitmap(Bitmap bitmap) throws IOException {
        File file = newCacheFile();
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    private String copyToCache(Uri uri) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no content at " + uri);
        }
        File file = newCacheFile();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return file.getAbsolutePath();
    }
}
