/*
 * Carries out the steps of handwritten comment input for a CommentView on this handler's thread,
 * chosen by msg.what. Message 1 inserts a captured character bitmap as an ElementGroup span over
 * four placeholder characters, either appended or inserted at the cursor. Message 2 sorts the
 * spans by index and gives the neighbours of a position to drawSpanBitmaps. Messages 3, 4 and 5
 * show prompts, and 3 and 4 also clear the canvas. Message 6 packs the canvas stroke points and
 * starts OCR, or reports to timerHandler. Because each character fills four field positions,
 * cursor positions are divided by 4 to get character indices.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.Toast;

import cn.org.bjca.anysign.android.api.core.UI.ElementGroup;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

class InputMessageHandler extends Handler{
    final CommentView commentView;

    InputMessageHandler(CommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }
        switch (msg.what) {

            case 1:
                // For message 1, msg.obj must be the Bitmap of the handwritten character.
                final ElementGroup elementGroup = new ElementGroup(commentView.context, (Bitmap) msg.obj);
                // every handwritten character takes a 4-character placeholder span
                SpannableString spannableString = new SpannableString("face");
                int cursorIndex = commentView.inputField.getAlignedCursor();
                int selectionIndex = commentView.inputField.getSelectionStart();
                Editable editable = commentView.inputField.getEditableText();

                // Converts a field position to a character index, e.g. aligned cursor 8 gives
                // index 2, the third character.
                int index = cursorIndex / 4;
                // Reaching the last expected character changes the commitment prompt to say input
                // is complete.
                if (index == commentView.textLength - 1){
                    commentView.commitmentView.setText("输入完成！");
                }
                // A selection outside the text means appending at the end, which needs no
                // renumbering; otherwise the character is inserted at the aligned cursor.
                if (selectionIndex < 0 || selectionIndex >= commentView.inputField.length()) {
                    elementGroup.index = index;
                    spannableString.setSpan(elementGroup, 0, 4,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    commentView.inputField.appendText(spannableString);
                } else {
                    elementGroup.index = index;
                    ElementGroup[] elementGroupsAfter = editable.getSpans(0,
                            editable.length(), ElementGroup.class);
                    // Groups from the new slot onward have their index raised by one, so indices
                    // stay consecutive after the insert.
                    for (int i = 0; i < elementGroupsAfter.length; i++) {
                        if (elementGroupsAfter[i].index >= elementGroup.index)
                            elementGroupsAfter[i].index++;
                    }
                    spannableString.setSpan(elementGroup, 0, 4,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    commentView.inputField.insertAt(cursorIndex, spannableString);
                    // Only the insert branch refreshes progress.
                    commentView.updateProgress();
                }
                // After either branch, the canvas starts its background export and is cleared for
                // the next character.
                commentView.canvas.startBackgroundExport();
                commentView.canvas.clearSignature();
                break;

            case 2:
                // For message 2, msg.obj is an Integer position in the field.
                int chapterIndex1 = (Integer) msg.obj;

                Editable editable1 = commentView.inputField.getEditableText();
                ElementGroup[] elementGroups = editable1.getSpans(0,
                        editable1.length(), ElementGroup.class);
                // Swap sort by ascending index, so the neighbours of a character can be picked by
                // array position.
                for (int i = 0; i < elementGroups.length; i++) {
                    for (int j = i; j < elementGroups.length; j++) {
                        if (elementGroups[j].index < elementGroups[i].index) {
                            ElementGroup eg = elementGroups[i];
                            elementGroups[i] = elementGroups[j];
                            elementGroups[j] = eg;
                        }
                    }
                }
                // Position 8 gives i = 2, so groups 1 and 2 are drawn as before and after.
                // Position 0 passes only the first group, and i equal to the group count passes
                // only the last. With no groups, nothing is drawn.
                int i = chapterIndex1 / 4;
                if (elementGroups.length == 0) {
                } else if (i == 0)
                    commentView.drawSpanBitmaps(null, elementGroups[i]);
                else if (i == elementGroups.length) {
                    commentView.drawSpanBitmaps(elementGroups[i - 1], null);
                } else
                    commentView.drawSpanBitmaps(elementGroups[i - 1],
                            elementGroups[i]);
                break;


            case 3:
                commentView.canvas.clearSignature();
                Toast.makeText(commentView.context, "请在输入框内输入",
                        Toast.LENGTH_LONG).show();
                break;

            case 4:
                Toast.makeText(commentView.context, "您已输入完毕", Toast.LENGTH_LONG)
                        .show();
                commentView.canvas.clearSignature();
                commentView.backgroundText.setText("");
                break;

            case 5:
                Toast.makeText(commentView.context, "请您将确认信息输入完毕",
                        Toast.LENGTH_LONG).show();
                break;

            case 6:

                // Character index of the cursor, used to pick the expected character below.
                int chapter = commentView.inputField.getAlignedCursor() / 4;
                StringBuilder stringBuffer = commentView.canvas.getPointData();
                // Emptiness must be tested before the terminator is appended, because the appended
                // text always makes the buffer non-empty.
                boolean noPointData = stringBuffer.length() == 0;
                // The stroke data is closed with a fixed record -1,0,-1,-1 after the points.
                stringBuffer.append("-1,");
                stringBuffer.append("" + 0 + ",");
                stringBuffer.append("-1");
                stringBuffer.append(",");
                stringBuffer.append("-1");

                // With no strokes, timerHandler gets 3; without network it gets 2; a blank
                // expected character after GenUtil.format gets 1 and skips recognition.
                if (noPointData)
                        commentView.timerHandler.sendEmptyMessage(3);
                else {
                    if(BJCAAnySignOCRObj.getSingleton().isNetworkAvailable(commentView.context)){
                        // The expected character is the one in the reference text at the cursor's
                        // character index.
                        String word = commentView.text.subSequence(chapter, chapter + 1).toString();
                        if (!GenUtil.format(word).equals(""))
                        {
                            // Recognition runs on its own thread, which reports back through
                            // timerHandler.
                            new OcrRecognizeThread(this, stringBuffer, word).start();
                        } else {
                            commentView.timerHandler.sendEmptyMessage(1);
                        }
                    }else{
                        commentView.timerHandler.sendEmptyMessage(2);
                    }
                }


                break;
        }
        super.handleMessage(msg);
    }
}
