// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: opens
// the picker (ImagePickerActivity) for a result: the caller's onActivityResult gets RESULT_OK with
// an ArrayList<GLImage> under "extra_result_items", or RESULT_CANCELED.
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;

import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;

public class ImagePickerLauncher {

    /** Takes one photo with the camera app (crop is not offered). */
    public static void takePhoto(Activity activity, int requestCode, boolean crop) {
        activity.startActivityForResult(ImagePickerActivity.intent(activity, true, 1), requestCode);
    }

    public static void selectImage(Activity activity, int requestCode, ImagePickerOption option) {
        int max = option != null && option.isMultiMode() ? Math.max(1, option.getSelectMax()) : 1;
        activity.startActivityForResult(ImagePickerActivity.intent(activity, false, max), requestCode);
    }
}
