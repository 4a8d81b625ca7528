/*
 * Binds one balance log entry (source, date and change amount) into a row and offers deletion
 * through a long-press menu. A long press on the content view opens an XPopup attach list.
 * Choosing its item calls deleteLog with the entry id. On success the entry is removed from the
 * holder's EfficientRecyclerAdapter and the list is refreshed; on failure the server message is
 * shown.
 */
package com.evnozo.sdfnash.tarot.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.evnozo.sdfnash.tarot.R;
import com.evnozo.sdfnash.tarot.bean.BalanceList;
import com.evnozo.sdfnash.tarot.net.HTTPHelper;

import java.util.HashMap;
import java.util.Map;

public class BalanceViewHolder extends EfficientViewHolder<BalanceList.Bean> {

    private TextView quanText;
    private TextView suffixText;

    public BalanceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(Context context, final BalanceList.Bean object) {
        quanText = (TextView)findViewByIdEfficient(R.id.quan);
        suffixText = (TextView)findViewByIdEfficient(R.id.suffix);

        setText(R.id.name,object.getSource());
        setText(R.id.time,object.getCreate_date());
        quanText.setText(object.getChange_amount());
        // The builder is created on each bind and tied to the content view, and the long-press
        // listener reuses it to show the attached menu.
        final XPopup.Builder builder = new XPopup.Builder(getContext())
                .watchView(findViewByIdEfficient(R.id.content));

        findViewByIdEfficient(R.id.content).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The menu has a single item, so any selection means delete, and position and text
                // are not checked.
                String[] strings = {"删除"};
                builder.asAttachList(strings, new int[]{}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        Map<String, String> map = new HashMap<>();
                        map.put("log_id",object.getId());
                        HTTPHelper.getInstance().deleteLog(map, 1, new ResultSubscriber.OnResultListener() {
                            @Override
                            public void onNext(ResultData resultData, int type) {
                                // Local removal happens only after the server confirms, so a
                                // failed delete leaves the row in place and shows the message
                                // instead.
                                if(resultData.isSuccess()){
                                    Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                    ((EfficientRecyclerAdapter) getAdapter()).remove(object);
                                    ((EfficientRecyclerAdapter) getAdapter()).notifyDataSetChanged();
                                }else {
                                    Toast.makeText(getContext(),resultData.getMsg(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                }).show();
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });

    }
}
