// Stand-in for PageNavigationView (me.majiajie.pagerbottomtabstrip), which no registry serves:
// told when the bottom tab bar's selection changes or the selected tab is tapped again.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);
}
