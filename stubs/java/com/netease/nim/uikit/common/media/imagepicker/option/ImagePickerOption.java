// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), which no registry serves: how
// the image picker picks (only images here; several at once in multi mode, up to selectMax).
// Cropping and the in-picker camera are not offered by the stand-in picker.
package com.netease.nim.uikit.common.media.imagepicker.option;

public class ImagePickerOption implements java.io.Serializable {

    public enum PickType {
        Image
    }

    private boolean showCamera;
    private PickType pickType = PickType.Image;
    private boolean multiMode;
    private int selectMax = 1;
    private boolean crop;

    public ImagePickerOption setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePickerOption setPickType(PickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public ImagePickerOption setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public int getSelectMax() {
        return selectMax;
    }
}
