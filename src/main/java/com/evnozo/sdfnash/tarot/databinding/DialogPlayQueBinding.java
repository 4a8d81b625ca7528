/*
 * Wraps the dialog_play_que layout, a LinearLayout root with two TextViews and a RecyclerView
 * named que_list, in typed fields. Both inflate overloads end in bind, which resolves close_btn,
 * position_text and que_list in order and constructs the binding only after all three lookups
 * succeed.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class DialogPlayQueBinding implements ViewBinding {
    public final TextView closeBtn;
    public final TextView positionText;
    /**
     * bind sets no adapter or layout manager on this RecyclerView; that is left to whoever holds
     * the binding.
     */
    public final RecyclerView queList;
    private final LinearLayout rootView;

    private DialogPlayQueBinding(LinearLayout rootView, TextView closeBtn, TextView positionText, RecyclerView queList) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.positionText = positionText;
        this.queList = queList;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogPlayQueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPlayQueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_play_que, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPlayQueBinding bind(View rootView) {
        // If que_list is absent while the first two are present, id is R.id.que_list when the
        // throw runs, and the message names it.
        int id = R.id.close_btn;
        TextView closeBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.close_btn);
        if (closeBtn != null) {
            id = R.id.position_text;
            TextView positionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.position_text);
            if (positionText != null) {
                id = R.id.que_list;
                RecyclerView queList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.que_list);
                if (queList != null) {
                    // rootView is cast to LinearLayout only after all lookups, so a wrong root
                    // type surfaces as a ClassCastException rather than as the missing-view error.
                    return new DialogPlayQueBinding((LinearLayout) rootView, closeBtn, positionText, queList);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
