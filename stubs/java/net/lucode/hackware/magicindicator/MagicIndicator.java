// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the
// app names it only as a view type in its layouts, so it is a plain container for tab views.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the library's MagicIndicator, this one takes no navigator and does not follow a pager's
 * scrolling or page selection.
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
