/*
 * Handler for the single-input API's message codes, reaching all state through owner. Message 6
 * checks the drawn strokes and then accepts them, starts a RecognitionThread or reports failure;
 * the thread answers with 1 on success or 3 on failure. Message 1 turns the drawing into an image
 * span inserted into the input field, 2 shows the spans around a cursor position, and 3, 4 and 5
 * clear the canvas or show toasts. Each span covers the four characters "face", so a cursor offset
 * divided by 4 gives a span index.
 */
package cn.org.bjca.anysign.core;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.Toast;

import cn.org.bjca.anysign.core.UI.SignImageSpan;

/**
 * description: <b>单签名框，画布区域消息传递类</b>
 */
final class SingleInputHandler extends Handler
{
    BJCAAnySignBjcaSingleInputApiNew owner;

    SingleInputHandler(BJCAAnySignBjcaSingleInputApiNew owner)
    {
        this.owner = owner;
    }

    /*
     * 处理消息*/
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void handleMessage(Message message)
    {
        if (message == null)
        {
            return;
        }

        switch (message.what)
        {
            case 1:
                // The stroke data is saved before the canvas is cleared at the end of this case.
                String text = owner.signCanvas.getSignData();
                owner.strokeStrings.add(text);

                //生成并设置图片
                SignImageSpan sis = new SignImageSpan(owner.context, (Bitmap) message.obj);
                SpannableString ss = new SpannableString("face");
                //设置选中项
                int selectionStart = owner.signInput.getAlignedCursor();
                int selectionStart2 = owner.signInput.getSelectionStart();
                Editable et = owner.signInput.getEditableText();
                //如果object插入框未放到最右端
                if (selectionStart2 >= 0 && selectionStart2 < owner.signInput.length())
                {
                    sis.index = selectionStart / 4;
                    SignImageSpan[] spans = et.getSpans(0, et.length(), SignImageSpan.class);
                    for (int i = 0; i < spans.length; i++)
                    {
                        if (spans[i].index >= sis.index)
                        {
                            spans[i].index++;
                        }
                    }
                    ss.setSpan(sis, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    owner.signInput.insertAt(selectionStart, ss);
                    owner.updateHintText();
                }
                else
                {
                    // At the end no shifting is needed; a cursor of 12 gives index 3.
                    sis.index = selectionStart / 4;
                    ss.setSpan(sis, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    owner.signInput.appendText(ss);
                }
                owner.signCanvas.clear();

                break;

            case 2:
                // obj must carry the cursor offset as an Integer.
                int mSelect = (Integer) message.obj;

                Editable et1 = owner.signInput.getEditableText();
                SignImageSpan[] spans = et1.getSpans(0, et1.length(), SignImageSpan.class);

                SignImageSpan temp;
                // Exchange sort by index, so that spans[k] is the k-th picture in the text.
                for (int i = 0; i < spans.length; i++)
                {
                    for (int j = i; j < spans.length; j++)
                    {
                        if (spans[j].index < spans[i].index)
                        {
                            temp = spans[i];
                            spans[i] = spans[j];
                            spans[j] = temp;
                        }
                    }
                }

                // Offset 8 gives 2, so with three spans the neighbours are spans[1] and spans[2].
                // An offset giving 0 shows only the first span, and a value equal to the count
                // shows only the last.
                int dSelect = mSelect / 4;

                if (spans.length != 0)
                {
                    if (dSelect == 0)
                    {
                        owner.showNeighborSpans(null, spans[0]);
                    }
                    else if (dSelect == spans.length)
                    {
                        owner.showNeighborSpans(spans[dSelect - 1], null);
                    }
                    else
                        owner.showNeighborSpans(spans[dSelect - 1], spans[dSelect]);
                }

                break;

            case 3:
            {
                owner.signCanvas.clear();
                Toast.makeText(owner.context, "请在输入框内输入", Toast.LENGTH_LONG).show();
                break;
            }

            case 4:
            {
                Toast.makeText(owner.context, "您已输入完毕", Toast.LENGTH_LONG).show();
                owner.signCanvas.clear();
                owner.bgTextView.setText("");
                break;
            }

            case 5:
            {
                Toast.makeText(owner.context, "请您将确认信息输入完毕", Toast.LENGTH_LONG).show();
                break;
            }

            case 6:
            {
                int mSelect2 = owner.signInput.getAlignedCursor() / 4;

                // Appends the terminator "-1,0,-1,-1", which is 10 characters, so a length of 10
                // or less means the point data was empty.
                StringBuilder builder = owner.signCanvas.getPointData();
                builder.append("-1" + "," +
                        0 + ",");
                builder.append("-1" + ",");
                builder.append("-1");
                if (builder.length() <= 10)
                {
                    owner.drawHandler.sendEmptyMessage(3);
                }
                else if (BJCAAnySignOCRObj.getSingleton().isNetworkAvailable(owner.context))
                {
                    // The expected character is the one at the cursor's box in signText; if format
                    // strips it to empty, as with punctuation, it is accepted without recognition.
                    String sig = owner.signText.subSequence(mSelect2, mSelect2 + 1).toString();
                    if (BJCAAnySignGenUtil.format(sig).equals(""))
                    {
                        owner.drawHandler.sendEmptyMessage(1);
                    }
                    else
                    {// 网络可用时启动识别线程
                        new RecognitionThread(this, builder, sig).start();
                    }
                }
                else
                {
                    owner.drawHandler.sendEmptyMessage(2);
                }
                break;
            }
        }
        super.handleMessage(message);
    }
}
