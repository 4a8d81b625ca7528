/*
 * A dialog whose title, body and button words are set in code after inflating its view binding,
 * not taken from the layout; the button only dismisses it.
 */
package com.evnozo.sdfnash.tarot.widget.st;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.databinding.DialogAboutStBinding;

/**
 * Explains what a small talk (小讲) course is; its one button closes it.
 */
public class AboutStDialog extends Dialog {

    public AboutStDialog(Context context) {
        // The theme goes to super before inflation, so getLayoutInflater builds the views with it.
        super(context, R.style.DialogTheme);
        DialogAboutStBinding binding = DialogAboutStBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText("关于小讲");
        binding.content.setText("小讲是塔罗师录制的音频课程。购买后可反复收听全部章节，也可以在评论区与其他听众交流。");
        binding.yesBtn.setText("我知道了");
        binding.yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
