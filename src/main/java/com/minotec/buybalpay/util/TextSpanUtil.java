/*
 * Wraps text in a SpannableString that carries a single foreground color span.
 */
package com.minotec.buybalpay.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public class TextSpanUtil {
    public static SpannableString setForeGroundColor(String text,int ForeGrEndIndex,int ForeGrStartEndxIndex,String setColtStr){
        SpannableString styledText = new SpannableString(text);
        int start = ForeGrEndIndex; //起始位置
        int end = ForeGrStartEndxIndex; //结束位置
        // ForeGrEndIndex is used as the span start and ForeGrStartEndxIndex as its end; setColtStr
        // must be a form Color.parseColor accepts, such as "#FF0000", or the call throws; text
        // inserted at the end takes on the color.
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor(setColtStr)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return styledText;
    }
}
