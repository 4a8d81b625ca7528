/*
 * Shows a three-slide intro on first launch using the AppIntro library, then moves on to
 * MainActivity. The skip button is hidden, so the user leaves only through the library's done
 * action on the last slide.
 */
package com.evnozo.sdfnash.tarot.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.fragment.SampleSlideFragment;
import com.github.paolorotolo.appintro.AppIntro;

/**
 * 首次启动的引导页：三页图片，最后一页的按钮或“完成”进入主界面。
 */
public class NavigationActivity extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addSlide(SampleSlideFragment.newInstance(R.layout.fragment_slide_img, R.mipmap.guide_1));
        addSlide(SampleSlideFragment.newInstance(R.layout.fragment_slide_img, R.mipmap.guide_2));
        // The third slide uses a different layout (fragment_slide_in) from the first two.
        addSlide(SampleSlideFragment.newInstance(R.layout.fragment_slide_in, R.mipmap.guide_3));
        // With skip hidden, onDonePressed is the only way this activity leaves for MainActivity.
        showSkipButton(false);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // Finishing afterwards removes the intro from the back stack, so Back in MainActivity does
        // not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
