/*
 * Shows a bottom sheet with four share targets and forwards a title, text, link and image link to
 * the static share helpers in ShareBottomDialog. newInstance stores the four strings in the
 * arguments bundle. onCreateDialog reads them back, inflates share_widget, points each icon's
 * clicks at this fragment and sets the widget as the sheet's content. onStart then pins the window
 * to the bottom at full width. A click calls one helper with the current activity and closes the
 * sheet.
 */
package com.evnozo.sdfnash.tarot.smalltalk.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.smalltalk.ShareBottomDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class StShareBottomDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private ImageView wxFriend, wxCircle, weibo, qqShare;
    private String title, shareText, targetUrl, imgUrl;
    /**
     * Stores the values under the keys "title", "text", "url" and "imgUrl". onCreateDialog reads
     * them back by these exact keys, so a renamed key must change in both places.
     */
    public static StShareBottomDialog newInstance(String title, String shareText, String targetUrl, String imgUrl) {
        StShareBottomDialog dialog = new StShareBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("text", shareText);
        bundle.putString("url", targetUrl);
        bundle.putString("imgUrl", imgUrl);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);
        // Changes the window's live attributes object to bottom gravity and full screen width, so
        // the sheet spans the screen edge to edge.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base fragment builds a BottomSheetDialog, which is why this cast holds.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Needs the arguments bundle that newInstance sets. A fragment built any other way has no
        // bundle to read here.
        title = getArguments().getString("title");
        shareText = getArguments().getString("text");
        targetUrl = getArguments().getString("url");
        imgUrl = getArguments().getString("imgUrl");
        // Inflated with no parent, then handed to the dialog as its whole content view.
        View widget = LayoutInflater.from(getContext()).inflate(R.layout.share_widget, null);
        wxFriend = (ImageView) widget.findViewById(R.id.share_wxfriend);
        wxCircle = (ImageView) widget.findViewById(R.id.share_wxcircle);
        qqShare = (ImageView) widget.findViewById(R.id.share_qq);
        weibo = (ImageView) widget.findViewById(R.id.share_weibo);
        // All four icons share one listener, and onClick tells them apart by view id.
        wxFriend.setOnClickListener(this);
        wxCircle.setOnClickListener(this);
        qqShare.setOnClickListener(this);
        weibo.setOnClickListener(this);
        dialog.setContentView(widget);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        // Each share target shares through ShareBottomDialog's share code, then closes the sheet;
        // any unmatched view id does nothing.
        switch (view.getId()){
            case R.id.share_wxfriend:
                // WXSceneSession and WXSceneTimeline are the only difference between the two
                // WeChat cases. Both pass the same title, text and link.
                ShareBottomDialog.shareWx(requireActivity(), SendMessageToWX.Req.WXSceneSession, title, shareText, targetUrl);
                dismiss();
                break;
            case R.id.share_wxcircle:
                ShareBottomDialog.shareWx(requireActivity(), SendMessageToWX.Req.WXSceneTimeline, title, shareText, targetUrl);
                dismiss();
                break;
            case R.id.share_qq:
                // Only the QQ path also receives imgUrl.
                ShareBottomDialog.shareQQ(requireActivity(), title, shareText, targetUrl, imgUrl);
                dismiss();
                break;
            case R.id.share_weibo:
                ShareBottomDialog.shareWb(requireActivity(), title, shareText, targetUrl);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Closes the dialog itself before the base class runs its own dismissal handling.
        getDialog().dismiss();
        super.onDismiss(dialog);
    }
}
