package com.evnozo.sdfnash.tarot.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.base.BaseLoadListFragment$$ViewBinder;

/**
 * Binds the consult button and sends its clicks to the fragment's onClick.
 */
public class MainServiceFragment$$ViewBinder<T extends MainServiceFragment> extends BaseLoadListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.btn_insult, "field 'insultBtn' and method 'onClick'");
        target.insultBtn = (TextView) finder.castView(view, R.id.btn_insult, "field 'insultBtn'");
        // The debouncing listener drops quick repeat taps, so one tap opens one chat.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Cleared on unbind so the fragment holds no view reference after that.
        target.insultBtn = null;
    }
}
