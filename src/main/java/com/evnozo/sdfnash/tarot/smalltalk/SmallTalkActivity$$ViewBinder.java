/*
 * Connects SmallTalkActivity to its layout. bind looks up the two RecyclerViews by id and stores
 * them in the activity's fields. It then attaches click listeners to the my_st, all_st and
 * search_btn views, all forwarding to the activity's onClick, where the view id picks the action.
 * unbind clears the two fields only; the listeners stay on the views.
 */
package com.evnozo.sdfnash.tarot.smalltalk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;

public class SmallTalkActivity$$ViewBinder<T extends SmallTalkActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // the inflated layout, so every id used here must be present there.
        view = finder.findRequiredView(source, R.id.hot_list, "field 'hotRecyclerView'");
        target.hotRecyclerView = finder.castView(view, R.id.hot_list, "field 'hotRecyclerView'");
        view = finder.findRequiredView(source, R.id.guess_list, "field 'guessRecyclerView'");
        target.guessRecyclerView = finder.castView(view, R.id.guess_list, "field 'guessRecyclerView'");
        view = finder.findRequiredView(source, R.id.my_st, "method 'onClick'");
        // DebouncingOnClickListener ignores taps that arrive while a previous click is still being
        // handled, so a quick double tap starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.all_st, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.search_btn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.hotRecyclerView = null;
        target.guessRecyclerView = null;
    }
}
