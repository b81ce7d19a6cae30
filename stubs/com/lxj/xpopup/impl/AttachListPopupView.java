// Stand-in for XPopup (com.lxj.xpopup): a list of texts under a view; a tap tells the OnSelectListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private String[] data = new String[0];
    private int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        // Both layout ids are ignored here; XPopup uses non-zero ones in place of its default list
        // and item layouts.
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setTextColor(0xFF333333);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            if (iconIds != null && i < iconIds.length) item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            int position = i;
            item.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                if (popupInfo.autoDismiss) dismiss();
            });
            list.addView(item);
        }
        ((ViewGroup) getPopupContentView()).addView(list);
    }
}
