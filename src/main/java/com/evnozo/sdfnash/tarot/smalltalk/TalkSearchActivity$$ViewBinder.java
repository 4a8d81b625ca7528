/*
 * Extends the base list binder to attach TalkSearchActivity's own views. After the inherited
 * fields are bound, bind stores the history RecyclerView, the search EditText and the clear icon,
 * and routes taps on clear_text and cancel_text to the activity's onClick. unbind clears the
 * inherited fields first and then these three; click listeners are left on the views.
 */
package com.evnozo.sdfnash.tarot.smalltalk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseListActivity$$ViewBinder;

public class TalkSearchActivity$$ViewBinder<T extends TalkSearchActivity> extends BaseListActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Called first so the base list views are bound before this class adds its own.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.history_recyclerview, "field 'historyRecyclerView'");
        target.historyRecyclerView = finder.castView(view, R.id.history_recyclerview, "field 'historyRecyclerView'");
        view = finder.findRequiredView(source, R.id.search_key, "field 'searchText'");
        target.searchText = finder.castView(view, R.id.search_key, "field 'searchText'");
        // clear_text is both stored as a field and given a listener, because the activity hides it
        // as well as reacting to its taps.
        view = finder.findRequiredView(source, R.id.clear_text, "field 'clearText' and method 'onClick'");
        target.clearText = finder.castView(view, R.id.clear_text, "field 'clearText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cancel_text, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.historyRecyclerView = null;
        target.searchText = null;
        target.clearText = null;
    }
}
