/*
 * Builds a date picker with fixed button text, styling, selectable range and default selection;
 * the caller supplies the title and the listener for the chosen date, and shows the returned view
 * itself.
 */
package app.common.util;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class DatePickerUtils {
    public static TimePickerView createDatePicker(Context context, String title, OnTimeSelectListener listener) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so each month argument is one below the month shown.
        // Hour, minute and second keep the current time, because set only changes year, month and
        // day.
        startDate.set(1949, 9, 1);
        endDate.set(2020, 0, 1);
        selectedDate.set(2002, 0, 1);
        // Labels are given only for year, month and day, and tapping outside the picker cancels
        // it.
        TimePickerView pvTime  = new TimePickerBuilder(context,listener)
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确定按钮文字
                .setContentTextSize(15)
                .setTitleSize(18)
                .setTitleText(title) //标题文字
                .setTitleBgColor(-526345)
                .setOutSideCancelable(true)
                .isCenterLabel(false)
                .setTitleColor(-13421773)
                .setSubmitColor(-11890462)
                .setCancelColor(-11890462)
                .setBgColor(-1)
                .setRangDate(startDate,endDate) //起始终止年月日设定
                .setDate(selectedDate) //默认选中项
                .setLabel("年","月","日",null,null,null)
                .build();

        return pvTime;
    }
}
