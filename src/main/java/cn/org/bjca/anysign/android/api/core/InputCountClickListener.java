/*
 * On a click, clears the pen canvas and rewrites commentView. It shows a fixed completion text
 * once the input reaches textLength units of four characters, and otherwise shows commentText with
 * the next character highlighted.
 */
package cn.org.bjca.anysign.android.api.core;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

class InputCountClickListener implements View.OnClickListener{

  final SignCommentDialog host;

  InputCountClickListener(SignCommentDialog dialog){
    host = dialog;
  }

  @Override
  public void onClick(View v) {
    host.penCanvas.clearSignature();
    int length = host.inputField.length() / 4;
    TextView tips;
    CharSequence tips_content;
    if (length >= host.textLength) {
      tips = host.commentView;
      tips_content = "您已输入完毕！";
    }else {
      // highlight the next character that still has to be written
      SpannableString ss = new SpannableString(host.commentText);
      // The span covers exactly one character at the current unit count. For example, 8 input
      // characters give 2, so character index 2 (the third) is enlarged, by 1.8 when no size is
      // configured. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
      ss.setSpan(host.commentObj.currentEditBarTextSize == -1 ? new RelativeSizeSpan(1.8f)
              : new RelativeSizeSpan(host.commentObj.currentEditBarTextSize), length,
              length + 1, 33);
      // A configured color of -1 keeps the default text color.
      if (host.commentObj.currentEditBarTextColor != -1)
        ss.setSpan(new ForegroundColorSpan(host.commentObj.currentEditBarTextColor), length,
                length + 1, 33);

      tips = host.commentView;
      tips_content = ss;
    }
    tips.setText(tips_content);
  }
}
