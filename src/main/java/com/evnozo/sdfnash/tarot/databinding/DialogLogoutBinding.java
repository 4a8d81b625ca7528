/*
 * Binds the dialog_logout layout, whose root is a RelativeLayout, to typed fields for a Button, an
 * ImageView and a LinearLayout. Both inflate overloads go through bind, which resolves agree_btn,
 * cancel_text and data_ll in that order and returns a binding only when all three exist.
 */
package com.evnozo.sdfnash.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnozo.sdfnash.tarot.R;

public final class DialogLogoutBinding implements ViewBinding {
    public final Button agreeBtn;
    public final ImageView cancelText;
    public final LinearLayout dataLl;
    private final RelativeLayout rootView;

    private DialogLogoutBinding(RelativeLayout rootView, Button agreeBtn, ImageView cancelText, LinearLayout dataLl) {
        this.rootView = rootView;
        this.agreeBtn = agreeBtn;
        this.cancelText = cancelText;
        this.dataLl = dataLl;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogLogoutBinding inflate(LayoutInflater inflater) {
        // This form inflates with no parent, so the root gets no layout params from a container
        // and is left detached.
        return inflate(inflater, null, false);
    }

    public static DialogLogoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLogoutBinding bind(View rootView) {
        int id = R.id.agree_btn;
        Button agreeBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.agree_btn);
        if (agreeBtn != null) {
            id = R.id.cancel_text;
            ImageView cancelText = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cancel_text);
            if (cancelText != null) {
                id = R.id.data_ll;
                LinearLayout dataLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.data_ll);
                if (dataLl != null) {
                    // The root is cast to RelativeLayout here, so a view of another type passed to
                    // bind fails with a ClassCastException even when all three children are
                    // present.
                    return new DialogLogoutBinding((RelativeLayout) rootView, agreeBtn, cancelText, dataLl);
                }
            }
        }
        // The message carries the resource name of the first missing ID, such as one ending in
        // id/data_ll when only that child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
