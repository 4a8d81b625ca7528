/*
 * Holds typed references to the root LinearLayout and the five TextViews of the dialog_lianmai
 * layout, so callers reach them without their own lookups. Callers either inflate the layout here
 * or pass an already inflated root to bind. Both routes end in bind, which looks up every child by
 * ID and builds the instance only when all five are found; otherwise it throws.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class DialogLianmaiBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView content;
    public final TextView guize;
    public final TextView noBtn;
    public final TextView title;
    public final TextView yesBtn;

    private DialogLianmaiBinding(LinearLayout rootView, TextView content, TextView guize, TextView noBtn, TextView title, TextView yesBtn) {
        this.rootView = rootView;
        this.content = content;
        this.guize = guize;
        this.noBtn = noBtn;
        this.title = title;
        this.yesBtn = yesBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogLianmaiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLianmaiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with attach set to false lets the root take layout params
        // from parent. Attaching is then done by addView only when asked, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_lianmai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLianmaiBinding bind(View rootView) {
        // id always holds the ID of the view about to be looked up, so when a lookup returns null
        // the exception names that view. For example, if content and guize are found but no_btn is
        // not, id is R.id.no_btn at the throw.
        int id = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
        if (content != null) {
            id = R.id.guize;
            TextView guize = (TextView) ViewBindings.findChildViewById(rootView, R.id.guize);
            if (guize != null) {
                id = R.id.no_btn;
                TextView noBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_btn);
                if (noBtn != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        id = R.id.yes_btn;
                        TextView yesBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.yes_btn);
                        if (yesBtn != null) {
                            return new DialogLianmaiBinding((LinearLayout) rootView, content, guize, noBtn, title, yesBtn);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
