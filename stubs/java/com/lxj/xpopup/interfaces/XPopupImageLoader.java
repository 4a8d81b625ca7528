// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: loads the pictures shown by the
// image viewer. getImageFile is for saving a picture, which the stand-in viewer doesn't offer.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
