/*
 * Binds the dialog_select_speed layout to typed fields: a LinearLayout root, a cancel_text
 * TextView and five TextViews, speed1 through speed5. inflate builds the view tree and delegates
 * to bind. bind looks up the six children one after another and throws a NullPointerException
 * naming the first missing ID, so a returned binding holds a reference for every one of them.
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

public final class DialogSelectSpeedBinding implements ViewBinding {
    public final TextView cancelText;
    /**
     * speed1 to speed5 are separate fields rather than an array, so code that treats them alike
     * has to name each one.
     */
    public final TextView speed1;
    public final TextView speed2;
    public final TextView speed3;
    public final TextView speed4;
    public final TextView speed5;
    private final LinearLayout rootView;

    private DialogSelectSpeedBinding(LinearLayout rootView, TextView cancelText, TextView speed1, TextView speed2, TextView speed3, TextView speed4, TextView speed5) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.speed1 = speed1;
        this.speed2 = speed2;
        this.speed3 = speed3;
        this.speed4 = speed4;
        this.speed5 = speed5;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogSelectSpeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSelectSpeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent so its layout_ attributes become layout params. It
        // is attached only through the explicit addView below, when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_select_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSelectSpeedBinding bind(View rootView) {
        // Each step reassigns id before its lookup. For example, with speed1 to speed3 present and
        // speed4 missing, the chain stops at the speed4 check and the message names speed4, not
        // speed5.
        int id = R.id.cancel_text;
        TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancel_text);
        if (cancelText != null) {
            id = R.id.speed1;
            TextView speed1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.speed1);
            if (speed1 != null) {
                id = R.id.speed2;
                TextView speed2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.speed2);
                if (speed2 != null) {
                    id = R.id.speed3;
                    TextView speed3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.speed3);
                    if (speed3 != null) {
                        id = R.id.speed4;
                        TextView speed4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.speed4);
                        if (speed4 != null) {
                            id = R.id.speed5;
                            TextView speed5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.speed5);
                            if (speed5 != null) {
                                return new DialogSelectSpeedBinding((LinearLayout) rootView, cancelText, speed1, speed2, speed3, speed4, speed5);
                            }
                        }
                    }
                }
            }
        }
        // Throwing here rather than returning null keeps callers from receiving a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
