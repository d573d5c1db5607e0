/*
 * Batches edits to an EditText and keeps a cursor position in step with them, then writes the
 * result back in one flush. When the view has no Editable, or the SDK check passes, edits go to a
 * private SpannableStringBuilder and each delete, insert or replace shifts the cursor. Otherwise
 * edits go straight to the live Editable and the cursor is left alone. flush puts buffered text on
 * the view and, when asked, restores the cursor.
 */
package com.minotec.framework.patch;

import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

public class EditableProxy {

    private EditText editText;
    private Editable editable;

    private int cursor;
    private SpannableStringBuilder spannable;

    public EditableProxy(EditText editText) {
        this.editText = editText;
        this.editable = editText.getEditableText();

        if (editable == null) {
            spannable = new SpannableStringBuilder();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            spannable = new SpannableStringBuilder(editable);
        }

        // The cursor starts at the current selection end. That is -1 when the view has no
        // selection, and flush then skips restoring it.
        cursor = this.editText.getSelectionEnd();
    }

    public EditableProxy append(CharSequence charSequence) {
        if (spannable != null) {
            spannable.append(charSequence);
        } else {
            editable.append(charSequence);
        }
        return this;
    }

    public EditableProxy delete(int start, int end) {
        if (spannable != null) {
            if (cursor >= start) {
                if (cursor >= end) {
                    // Example: with cursor 10, delete(2,5) removes 3 characters, so the cursor
                    // becomes 7. With cursor 3, inside the range, it moves to start, which is 2.
                    cursor = cursor - (end - start);
                } else {
                    cursor = start;
                }
            }
            spannable.delete(start, end);
        } else {
            editable.delete(start, end);
        }

        return this;
    }

    public void flush(boolean flag) {
        if (spannable != null) {
            editText.setText(spannable);
        }

        if (flag && cursor >= 0 && cursor <= editText.length()) {
            editText.setSelection(cursor, cursor);
            if (spannable != null) {
                // The posted call applies the same cursor again after the view's queued work
                // following setText has run.
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        editText.setSelection(cursor);
                    }
                });
            }
        }
    }

    public EditableProxy insert(int where, CharSequence charSequence) {
        if (spannable != null) {
            if (cursor >= where) {
                cursor = cursor + charSequence.length();
            }
            spannable.insert(where, charSequence);
        } else {
            editable.insert(where, charSequence);
        }
        return this;
    }

    public EditableProxy replace(int start, int end, CharSequence charSequence) {
        if (spannable != null) {
            if (cursor >= start) {
                int addLength = charSequence.length();

                if (cursor >= end) {
                    // Example: with cursor 10, replace(2,5,"ab") gives 10 - 3 + 2 = 9.
                    cursor -= (end - start);
                    cursor += addLength;
                } else {
                    cursor = start + addLength;
                }
            }
            spannable.replace(start, end, charSequence);
        } else {
            editable.replace(start, end, charSequence);
        }
        return this;
    }

    public EditableProxy setSelection(int index) {
        this.cursor = index;
        return this;
    }

}
