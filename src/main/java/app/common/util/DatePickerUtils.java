package app.common.util;

import android.content.Context;

import g.f.a.b.a;
import g.f.a.d.e_2;
import g.f.a.f.b_2;

import java.util.Calendar;

public class DatePickerUtils {
    public static b_2 createDatePicker(Context context, String title, e_2 listener) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 9 means October and 0 means
        // January. The last three calls set the picker's start, end and default selection.
        startDate.set(1949, 9, 1);
        endDate.set(2020, 0, 1);
        selectedDate.set(2002, 0, 1);
        b_2 pvTime  = new a(context,listener)
                .e("取消") //取消按钮文字
                .l("确定") //确定按钮文字
                .f(15)
                .o(18)
                .p(title) //标题文字
                .m(-526345)
                .i(true)
                .b(false)
                .n(-13421773)
                .k(-11890462)
                .d(-11890462)
                .c(-1)
                .j(startDate,endDate) //起始终止年月日设定
                .g(selectedDate) //默认选中项
                .h("年","月","日",null,null,null)
                .a();

        return pvTime;
    }
}
