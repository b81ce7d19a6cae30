// Stand-in for Android-PickerView (com.bigkoo.pickerview): a dialog at the bottom with a title bar (cancel,
// title, confirm) over Android's DatePicker; confirm tells the OnTimeSelectListener the date picked.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private final PickerOptions options;
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        if (dialog == null) dialog = build();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private Dialog build() {
        Dialog d = new Dialog(options.context);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        TextView cancel = text(options.textContentCancel, options.textColorCancel, options.textSizeContent, pad);
        TextView title = text(options.textContentTitle, options.textColorTitle, options.textSizeTitle, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(options.textContentConfirm, options.textColorConfirm, options.textSizeContent, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        // Android's DatePicker stands in for PickerView's wheels, so only a date can be picked,
        // with no hours, minutes or seconds.
        DatePicker picker = new DatePicker(options.context);
        picker.setBackgroundColor(options.bgColorWheel);
        if (options.startDate != null) picker.setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) picker.setMaxDate(options.endDate.getTimeInMillis());
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        root.addView(bar);
        root.addView(picker);
        cancel.setOnClickListener(v -> d.dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            // The Date handed on is midnight of the picked day in the default time zone, because
            // clear() zeroes every field before year, month and day are set.
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(picked.getTime(), v);
            d.dismiss();
        });
        d.setContentView(root);
        d.setCanceledOnTouchOutside(options.cancelable);
        if (d.getWindow() != null) {
            d.getWindow().setGravity(Gravity.BOTTOM);
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private TextView text(String s, int color, int sizeSp, int pad) {
        TextView t = new TextView(options.context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(sizeSp);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }
}
