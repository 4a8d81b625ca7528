// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: the
// default picker options; each call gives a fresh set, so one caller's settings don't leak to the
// next.
package com.netease.nim.uikit.common.media.imagepicker.option;

public class DefaultImagePickerOption extends ImagePickerOption {

    public static ImagePickerOption getInstance() {
        return new DefaultImagePickerOption();
    }
}
