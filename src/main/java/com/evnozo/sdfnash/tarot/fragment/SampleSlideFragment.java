/*
 * Implements one intro slide built from a layout id and an image id. newInstance stores both ids
 * in the argument bundle, onCreate reads them back, and onCreateView inflates the layout and sets
 * the image into its R.id.image view. If the layout also has a goto_login button, that button is
 * raised by a third of the screen height and opens MainActivity, finishing the current activity.
 * Through ISlideBackgroundColorHolder the root view can be tinted, with black as the default
 * colour.
 */
package com.evnozo.sdfnash.tarot.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.paolorotolo.appintro.ISlideBackgroundColorHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.activity.MainActivity;

public class SampleSlideFragment extends Fragment implements ISlideBackgroundColorHolder {

    private static final String ARG_LAYOUT_RES_ID = "layoutResId";
    private static final String ARG_IMG_RES_ID = "imgResId";
    /**
     * Stays 0 when the arguments lack the layout key, and inflating resource id 0 then fails in
     * onCreateView.
     */
    private int layoutResId;
    private int imgResId;

    /**
     * Set in onCreateView and null before it, which is why setBackgroundColor checks it.
     */
    private View rootView;

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public static SampleSlideFragment newInstance(int layoutResId, int imgResId) {
        SampleSlideFragment sampleSlide = new SampleSlideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        args.putInt(ARG_IMG_RES_ID, imgResId);
        sampleSlide.setArguments(args);
        return sampleSlide;
    }

    /**
     * The framework needs this empty public constructor to recreate the fragment; the ids survive
     * that because they travel in the argument bundle.
     */
    public SampleSlideFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(ARG_LAYOUT_RES_ID)) {
            layoutResId = getArguments().getInt(ARG_LAYOUT_RES_ID);
            imgResId = getArguments().getInt(ARG_IMG_RES_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(layoutResId, container, false);
        // The layout must contain R.id.image; otherwise imageView is null and setImageResource
        // throws.
        ImageView imageView = rootView.findViewById(R.id.image);
        imageView.setImageResource(imgResId);
        if (rootView.findViewById(R.id.goto_login) != null) {
            Button button = (Button) rootView.findViewById(R.id.goto_login);
            // The cast requires the button's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();

            // The bottom margin is a third of the screen height: a 1920 px tall screen gives 640
            // px.
            layoutParams.setMargins(0, 0, 0, ScreenUtils.getScreenHeight() / 3);
            button.setLayoutParams(layoutParams);
            rootView.findViewById(R.id.goto_login).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getContext(), MainActivity.class));
                    getActivity().finish();
                }

            });
        }


        return rootView;


    }

    // This method handle the backgroundColor change
    // There is also a getDefaultBackgroundColor() here overriden
    @Override
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        if (rootView != null) {
            rootView.setBackgroundColor(backgroundColor);
        }
    }

    // Default backgroud color
    @Override
    public int getDefaultBackgroundColor() {
        // Return the default background color of the slide.
        return Color.BLACK;
    }
}
