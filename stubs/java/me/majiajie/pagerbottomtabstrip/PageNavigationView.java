// Stand-in for PageNavigationView (me.majiajie.pagerbottomtabstrip), which no registry serves: a
// bottom tab bar; material().addItem(icon, title)...build() lays out the tabs (icon over title,
// equal widths), selects the first and returns the controller that switches them on tap.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's view, this stub offers only the material() builder, with no custom()
 * builder, and that builder has only addItem(icon, title) and build(): no default-colour, mode or
 * checked-icon options, so unselected tabs are always the fixed grey and the selected one takes
 * the theme's colorAccent.
 */
public class PageNavigationView extends FrameLayout {

    private static final int DEFAULT_COLOR = 0xFF757575;

    public PageNavigationView(Context context) {
        super(context);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {

        private final List<Integer> mIcons = new ArrayList<>();
        private final List<String> mTitles = new ArrayList<>();

        MaterialBuilder() {
        }

        public MaterialBuilder addItem(int drawableRes, String title) {
            mIcons.add(drawableRes);
            mTitles.add(title);
            return this;
        }

        public NavigationController build() {
            Context context = getContext();
            float density = getResources().getDisplayMetrics().density;
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setBackgroundColor(Color.WHITE);
            int count = mIcons.size();
            ImageView[] icons = new ImageView[count];
            TextView[] titles = new TextView[count];
            for (int i = 0; i < count; i++) {
                LinearLayout tab = new LinearLayout(context);
                tab.setOrientation(LinearLayout.VERTICAL);
                tab.setGravity(Gravity.CENTER);
                icons[i] = new ImageView(context);
                icons[i].setImageResource(mIcons.get(i));
                int iconSize = (int) (24 * density);
                tab.addView(icons[i], new LinearLayout.LayoutParams(iconSize, iconSize));
                titles[i] = new TextView(context);
                titles[i].setText(mTitles.get(i));
                titles[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                titles[i].setGravity(Gravity.CENTER);
                tab.addView(titles[i], new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                bar.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            removeAllViews();
            addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (56 * density)));
            final NavigationController controller =
                    new NavigationController(icons, titles, DEFAULT_COLOR, selectedColor());
            for (int i = 0; i < count; i++) {
                final int index = i;
                bar.getChildAt(i).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        controller.setSelect(index);
                    }
                });
            }
            return controller;
        }

        /** The theme's accent colour, as the selected tab's colour. */
        private int selectedColor() {
            TypedArray a = getContext().obtainStyledAttributes(
                    new int[] {android.R.attr.colorAccent});
            int color = a.getColor(0, 0xFF3F51B5);
            a.recycle();
            return color;
        }
    }
}
