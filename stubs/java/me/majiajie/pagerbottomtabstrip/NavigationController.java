// Stand-in for PageNavigationView (me.majiajie.pagerbottomtabstrip), which no registry serves:
// the selection of a built bottom tab bar; tapping a tab selects it and tells the listeners.
package me.majiajie.pagerbottomtabstrip;

import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's controller, this stub has no message badges (setMessageNumber,
 * setHasMessage) and no ViewPager linking (setupWithViewPager); it only keeps, recolours and
 * reports the selected tab.
 */
public class NavigationController {

    private final ImageView[] mIcons;
    private final TextView[] mTitles;
    private final int mDefaultColor;
    private final int mSelectedColor;
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    NavigationController(ImageView[] icons, TextView[] titles, int defaultColor, int selectedColor) {
        mIcons = icons;
        mTitles = titles;
        mDefaultColor = defaultColor;
        mSelectedColor = selectedColor;
        if (icons.length > 0) {
            show(0);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    /** Selects a tab as a tap on it would, telling the listeners. */
    public void setSelect(int index) {
        if (index < 0 || index >= mIcons.length) {
            return;
        }
        int old = mSelected;
        if (index == old) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        show(index);
        for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onSelected(index, old);
        }
    }

    public int getSelected() {
        return mSelected;
    }

    private void show(int index) {
        mSelected = index;
        for (int i = 0; i < mIcons.length; i++) {
            int color = i == index ? mSelectedColor : mDefaultColor;
            mIcons[i].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            mIcons[i].setSelected(i == index);
            mTitles[i].setTextColor(color);
            mTitles[i].setSelected(i == index);
        }
    }
}
