/*
 * Runs on the UI thread and drives the handwritten comment dialog one character at a time, keyed
 * by msg.what. Message 6 checks the pen points and then takes one of two routes. It either posts 3
 * (no strokes), 2 (no network) or 1 (blank character), or it starts a RecognitionThread plus a
 * five-second RecognitionTimeoutTask; that thread answers with 1 or 3. Message 1 inserts the
 * character bitmap as a four-character span, 2 refreshes the bitmaps around a cursor position, 3
 * to 5 show prompts, and 7 handles a timeout. The dialog's timer, workerThread and penCanvas are
 * shared with that thread and timer task.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.Toast;

import cn.org.bjca.anysign.android.api.core.UI.ElementGroup;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

import java.util.Timer;

class SignCommentMessageHandler extends Handler {
	final SignCommentDialog owner;

	SignCommentMessageHandler(SignCommentDialog signCommentDialog) {
		this.owner = signCommentDialog;
	}

	@Override
	public void handleMessage(android.os.Message msg) {
		if (msg == null) {
			return;
		}
		CharSequence text;
		switch (msg.what) {
		case 1:

			ElementGroup group = new ElementGroup(
					owner.context,
					(Bitmap) msg.obj);
			SpannableString ss = new SpannableString("face");

			int originalCursorPos = owner.inputField.getAlignedCursor();
			int selectionStart = owner.inputField.getSelectionStart();
			// Every entered character is a span over four placeholder chars, so dividing by 4
			// gives the character index: an aligned cursor of 8 means two characters are already
			// entered.
			int intputLength = originalCursorPos / 4;

			// With textLength 3 and cursor 8, the index is 2, which equals 3 - 1, so this entry is
			// the last one and the prompt changes to input complete.
			if (intputLength == owner.textLength - 1) {
				owner.commentView.setText("输入完成！");
			}

			// 光标位于输入框中间时插入，否则追加到末尾
			if (selectionStart >= 0
					&& selectionStart < owner.inputField
							.length()) {

				// order records entry order, which later sorts the spans.
				group.order = intputLength;
				// The span covers all four characters of "face", matching the four-position width
				// that the index arithmetic relies on.
				ss.setSpan(group, 0, 4,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				owner.inputField.insertAt(originalCursorPos,
						ss);
				// Only the mid-text insert refreshes the dialog's current character explicitly
				// here.
				owner.updateCurrentChar();
			} else {
				group.order = intputLength;
				ss.setSpan(group, 0, 4,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				owner.inputField.appendText(ss);
			}

			owner.penCanvas.startBackgroundExport();
			owner.penCanvas.clearSignature();

			break;
		case 2: {
			int position = (Integer) msg.obj;
			Editable spanEditable = owner.inputField.getEditableText();
			ElementGroup[] groups = spanEditable.getSpans(0, spanEditable.length(),
					ElementGroup.class);
			// 按录入顺序排序
			for (int i = 0; i < groups.length; i++) {
				// Each pass swaps any smaller order into slot i, so slot i ends with the minimum
				// of the rest. For example, orders 2,0,1 become 0,2,1 after i=0 and then 0,1,2
				// after i=1.
				for (int j = i; j < groups.length; j++) {
					if (groups[j].order < groups[i].order) {
						ElementGroup swap = groups[i];
						groups[i] = groups[j];
						groups[j] = swap;
					}
				}
			}
			// The position maps to a gap between characters. Index 0 is before the first group,
			// and an index equal to the count is after the last. Anything else lies between
			// groups[index-1] and groups[index]; with three groups, position 8 gives index 2, so
			// groups[1] and groups[2] are used.
			int index = position / 4;
			// With no spans there is nothing to refresh.
			if (groups.length == 0) {
				break;
			}
			if (index == 0) {
				owner.applySpanBitmaps(null, groups[0]);
				break;
			}
			if (index == groups.length) {
				owner.applySpanBitmaps(groups[index - 1], null);
				break;
			}
			owner.applySpanBitmaps(groups[index - 1], groups[index]);
			break;
		}
		case 3:

			owner.penCanvas.clearSignature();

			Toast.makeText(owner.context, "请在输入框内输入", Toast.LENGTH_LONG)
					.show();

			break;
		case 4:
			Toast.makeText(owner.context, "您已输入完毕", Toast.LENGTH_LONG).show();

			owner.penCanvas.clearSignature();
			owner.bgTextView.setText("");

			break;
		case 5:
			Toast.makeText(owner.context, "请您将确认信息输入完毕", Toast.LENGTH_LONG)
					.show();
			break;
		case 6:
			int currentPos = owner.inputField.getAlignedCursor();
			int charIndex = currentPos / 4;

			StringBuilder toUploadPointStack = owner.penCanvas.getPointData();
			// Emptiness is tested before the -1,0,-1,-1 trailer is appended, because once the
			// trailer is added the builder is never empty.
			boolean noPointData = toUploadPointStack.length() == 0;

			toUploadPointStack.append("-1,");
			toUploadPointStack.append("0,");
			toUploadPointStack.append("-1");
			toUploadPointStack.append(",");
			toUploadPointStack.append("-1");

			if (noPointData) {
				// 非法签名
				owner.messageHandler
						.sendEmptyMessage(3);
				break;
			} else if (!BJCAAnySignOCRObj.getSingleton().isNetworkAvailable(
					owner.context)) {
				owner.messageHandler
						.sendEmptyMessage(2);
				break;
			}

			// The expected character is the one at the cursor's character index; for example, an
			// aligned cursor of 4 selects the second character of commentText.
			text = owner.commentText
					.subSequence(charIndex, charIndex + 1);

			// 格式化后为空的字符不做识别，直接按成功处理
			if (GenUtil.format(text.toString()).equals("")) {
				owner.messageHandler
						.sendEmptyMessage(1);
				break;
			} else {

				/** 启动超时机制 **/
				owner.timer = new Timer();
				// The five-second task races the recognition thread: the thread posts 1 or 3 when
				// recognition returns, while the timeout task calls the dialog's notifyUpdate.
				owner.timer.schedule(
						new RecognitionTimeoutTask(
								SignCommentMessageHandler.this), 5000);
				/** 启动识别线程 **/
				owner.workerThread = new RecognitionThread(
						SignCommentMessageHandler.this,
						toUploadPointStack, text.toString());
				owner.workerThread.start();

			}

			break;

		case 7:// 超时

			// If a recognition thread is still recorded, it is interrupted and forgotten, the
			// strokes are wiped, isProcessing is set to true, and the user is asked to copy the
			// text again.
			if (owner.workerThread != null) {
				owner.workerThread.interrupt();
				owner.workerThread = null;
				owner.penCanvas.clearSignature();
				owner.isProcessing = true;
				Toast.makeText(owner.context
						.getApplicationContext(), "网络超时，请重新抄写！", Toast.LENGTH_LONG)
						.show();

			}

			// The timer is cancelled whether or not a worker was pending, so this Timer cannot
			// schedule again; message 6 creates a new one each time.
			owner.timer.cancel();

			break;
		default:
			break;
		}

		super.handleMessage(msg);
	}

}
