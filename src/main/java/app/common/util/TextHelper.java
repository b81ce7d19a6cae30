/*
 * Text helpers for TextView and EditText, plus string formatting. The color argument differs by
 * method: setPartColor, setSubstringColor and highlightTwoSubstrings treat it as a color resource
 * id and resolve it through ContextCompat. highlightSubstring takes an already resolved color
 * value, so setSubstringColor resolves first and then delegates. The compound-drawable setters
 * load from the application context and set all four sides at once.
 */
package app.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evritec.component.core.R;
import com.evritec.orangerabbitplanet.mvp.ui.login.RuleWebActivity;

import app.main.MainApplication;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TextHelper {

    /**
     * 将输入的字符串转化为数字list
     */
    public static List<Integer> splitDigits(String args) {
        // Null or empty input returns null rather than an empty list. Each character is parsed on
        // its own, so "907" gives [9, 0, 7] and any non-digit throws NumberFormatException.
        if (TextUtils.isEmpty(args)) {
            return null;
        }

        int strLength = args.length();
        List<Integer> digitList = new ArrayList<>();
        for (int i = 0; i < strLength; i++) {
            digitList.add(Integer.parseInt(args.substring(i, i + 1)));
        }
        return digitList;
    }

    /**
     *	保留两位小数
     */
    public static String formatTwoDecimals(String ORCoin) {
        // The string must parse as a double, and the result always has two decimals: "3.456" gives
        // "3.46" and "5" gives "5.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return  decimalFormat.format(Double.parseDouble(ORCoin));
    }

    public static String formatInteger(String ORCoin) {
        // Rounds to a whole number with DecimalFormat's default half-even mode, so "2.5" gives "2"
        // and "3.5" gives "4".
        DecimalFormat decimalFormat = new DecimalFormat("0");
        return  decimalFormat.format(Double.parseDouble(ORCoin));
    }

    /**
     * 将光标移到EditText内容末尾
     */
    public static void selectAllText(EditText editText) {
        // Places a collapsed cursor after the last character; no text is left selected.
        if (editText.getText() instanceof Spannable) {
            Selection.setSelection(editText.getText(), editText.getText().length());
        }
    }

    /**
     * 设置Textview中一部分字符颜色
     */
    public static void setPartColor(Context context, TextView textView, String str, String part, int color) {
        SpannableString spannableString = new SpannableString(str);
        // Only the length of part is used and the span always starts at index 0, so part must be a
        // prefix of str and no longer than it.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public static void setLeftDrawable(TextView textView, int drawableRes) {
        Drawable drawable = MainApplication.getInstance().getApplicationContext().getResources().getDrawable(drawableRes);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Passing null for the other three sides removes any drawables already set there.
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static void setRightDrawable(TextView textView, int drawableRes) {
        Drawable drawable = MainApplication.getInstance().getApplicationContext().getResources().getDrawable(drawableRes);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // As in setLeftDrawable, the other three sides are cleared.
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public static void setTopDrawable(TextView textView, int drawableRes) {
        Drawable drawable = MainApplication.getInstance().getApplicationContext().getResources().getDrawable(drawableRes);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // As in setLeftDrawable, the other three sides are cleared.
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * 设置部分TextView子字符串颜色
     */
    public static void setSubstringColor(Context context, TextView textView, String fullContent, String substring, int colorId) {
        // The resource id is resolved here because highlightSubstring expects a ready color value.
        int colorVal = ContextCompat.getColor(context, colorId);
        highlightSubstring(context, textView, fullContent, substring, colorVal);
    }

    /**
     * 显示部分TextView子字符串颜色
     */
    public static void highlightSubstring(Context context, TextView textView, String fullContent, String substrings, int colorId) {
        // Falls back to plain text when either string is empty or the substring is absent, so the
        // view still shows fullContent.
        if (TextUtils.isEmpty(fullContent) || TextUtils.isEmpty(substrings) || !fullContent.contains(substrings)){
            textView.setText(fullContent);
            return;
        }

        SpannableString spannableString = new SpannableString(fullContent);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorId);

        // Only the first occurrence is colored: in "abab" with "ab", that is indices 0 to 2.
        int start = fullContent.indexOf(substrings);
        int end = start + substrings.length();
        spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public static void highlightTwoSubstrings(Context context, TextView textView, String fullContent, String substring1, String substring2, int colorId1, int colorId2) {
        SpannableString spannableString = new SpannableString(fullContent);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(context, colorId1));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(context, colorId2));

        int start1 = fullContent.indexOf(substring1);
        int start2 = fullContent.indexOf(substring2);

        // Both substrings must be found; if either one is missing, neither is colored. Only the
        // first occurrence of each is used.
        if (start1 < 0 || start2 < 0) {
            textView.setText(fullContent);
            return;
        }

        int end1 = start1 + substring1.length();
        int end2 = start2 + substring2.length();
        spannableString.setSpan(foregroundColorSpan1, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 设置用户协议显示
     */
    public static void setUserAgreementText(Context context, TextView textView) {
        // The span offsets are tied to this literal: 13 to 19 covers 《用户协议》 and 20 to 26 covers
        // 《隐私政策》, so any change to the text must also update all four setSpan calls.
        SpannableString spannableString = new SpannableString("请在使用前查看并同意完整的《用户协议》和《隐私政策》");
        ForegroundColorSpan foregroundColorSpanAgreement = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.base_color));
        ForegroundColorSpan foregroundColorSpanPrivacy = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.base_color));
        //对《用户协议》和了《隐私政策》文字的颜色显示
        spannableString.setSpan(foregroundColorSpanAgreement, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpanPrivacy, 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置《用户协议》点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the rule page with type 1 and the agreement address; the privacy span
                // below does the same with type 2.
                Intent intent = new Intent(context, RuleWebActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("url", "https://app-h5.example/#/pages/time_world/User_xy/User_xy");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }

        }, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置《隐私政策》点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, RuleWebActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("url", "https://app-h5.example/#/pages/time_world/Privacy_xy/Privacy_xy");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }

        }, 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //防止点击多余的地方出现选中《用户协议》时高亮情况
        textView.setHighlightColor(Color.TRANSPARENT);
        //设置显示连接
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //设置显示
        textView.setText(spannableString);
    }
    /**
     * 截断字符串并在末尾追加省略号
     */
    public static String truncateText(int length, String text){
        // Null or empty text gives an empty string, and text no longer than length comes back
        // unchanged. Longer text is cut and gets "...", so length 3 with "abcdef" gives "abc...".
        if(TextUtils.isEmpty(text)){
            return "";
        }
        StringBuffer sb = new StringBuffer(1024);
        if(text.length() > length){
            sb.append(text.substring(0, length)).append("...");
        }else{
            return text;
        }
        return sb.toString();
    }
}
