/*
 * Holds PIN content that only code can change: a master Editable takes each insert, append or
 * group delete, and the shown text is then replaced with a copy. Deletion and cursor alignment
 * work in groups of groupSize characters. A delete before the end hides the keyboard and counts a
 * pending gap, and each insertAt fills one, returning to edit state when the count reaches zero.
 * The input connection drops typed text and turns only Delete key releases into group deletes.
 */
package cn.org.bjca.anysign.core.UI;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class PinEditText
  extends EditText
{
  private int charCount = 0;
  private int groupSize = 4;
  private Editable content = Editable.Factory.getInstance().newEditable("");
  private InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
  private EditState editState = EditState.STATE_EDIT;
  private int pendingCount = 0;
  private OnTextChangedListener changeListener;
  private int maxWordsPerLine = 0;
  
  public PinEditText(Context context)
  {
    super(context);
    setGravity(Gravity.TOP);
    setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN);
    setLongClickable(false);
    setTextIsSelectable(false);
    setFocusable(true);
    setCustomSelectionActionModeCallback(new EmptyActionCallback(this));
  }
  
  private Editable copyContent()
  {
    return Editable.Factory.getInstance().newEditable(content);
  }
  
  private void notifyChanged()
  {
    if (changeListener != null) {
      changeListener.onTextChanged();
    }
  }
  
  public final Editable insertAt(int position, CharSequence text)
  {
    charCount += text.length() / groupSize;
    // Writes into the master copy first, then replaces the shown text with a fresh copy so both
    // hold the same characters.
    content.insert(position, text);
    getEditableText().delete(0, getEditableText().length());
    getEditableText().append(copyContent());
    pendingCount -= 1;
    if (pendingCount == 0) {
      editState = EditState.STATE_EDIT;
    }
    // With every gap filled the cursor jumps to the end; otherwise it sits just after the inserted
    // text, e.g. inserting 4 characters at 8 puts it at 12.
    if (pendingCount == 0) {
      position = length();
    } else {
      position += text.length();
    }
    setSelection(position);
    limitLineWidth(text);
    notifyChanged();
    return getEditableText();
  }
  
  public final Editable appendText(CharSequence text)
  {
    charCount += 1;
    editState = EditState.STATE_EDIT;
    content.append(text);
    getEditableText().delete(0, getEditableText().length());
    getEditableText().append(copyContent());
    limitLineWidth(text);
    notifyChanged();
    return getEditableText();
  }
  
  public final void setChangeListener(OnTextChangedListener listener)
  {
    changeListener = listener;
  }
  
  public final boolean deleteGroup()
  {
    // Works on the cursor rounded up to a group boundary and removes the group ending there; with
    // the cursor at 0 there is no such group, so nothing changes and false is returned.
    int cursor = getAlignedCursor();
    if (cursor - groupSize < 0) {
      return false;
    }
    charCount -= 1;
    // Deleting anywhere but the end opens a gap that a later insertAt must fill, so the keyboard
    // is hidden and the gap counted.
    if (cursor != length())
    {
      if (editState == EditState.STATE_EDIT)
      {
        editState = EditState.STATE_DELETE;
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 2);
      }
      pendingCount += 1;
    }
    content.delete(cursor - groupSize, cursor);
    getEditableText().delete(0, getEditableText().length());
    getEditableText().append(copyContent());
    setSelection(cursor - groupSize);
    notifyChanged();
    return true;
  }
  
  /**
   * Limits a line to words glyph groups. The glyph width is only known once the first glyph image
   * arrives, so the width limit is applied then (see limitLineWidth).
   */
  public final void setMaxWordsPerLine(int words)
  {
    maxWordsPerLine = words;
    limitLineWidth(content);
  }
  
  private void limitLineWidth(CharSequence text)
  {
    // Needs a positive limit and spanned text; the first ImageSpan's width sets the glyph width,
    // e.g. 8 words of 30 px plus 10 px padding per side gives 260.
    if (maxWordsPerLine <= 0 || !(text instanceof Spanned)) {
      return;
    }
    ImageSpan[] glyphs = ((Spanned) text).getSpans(0, text.length(), ImageSpan.class);
    if (glyphs.length > 0) {
      int glyphWidth = glyphs[0].getDrawable().getBounds().width();
      if (glyphWidth > 0) {
        setMaxWidth(maxWordsPerLine * glyphWidth + getCompoundPaddingLeft() + getCompoundPaddingRight());
      }
    }
  }
  
  public final Editable getContent()
  {
    return content;
  }
  
  public final int getAlignedCursor()
  {
    int selectionStart = getSelectionStart();
    if (selectionStart % groupSize != 0) {
      // Rounds up to the next multiple of groupSize: with groupSize 4, selection 5 becomes 8,
      // while 8 stays 8.
      return selectionStart + groupSize - selectionStart % groupSize;
    }
    return selectionStart;
  }
  
  @Override
  public final InputConnection onCreateInputConnection(EditorInfo info)
  {
    return new FilteredInputConnection(super.onCreateInputConnection(info), false);
  }
  
  @Override
  public final boolean onTextContextMenuItem(int id)
  {
    // Consuming every context menu item keeps cut, copy and paste from acting on the field.
    return true;
  }
  
  public static abstract interface OnTextChangedListener
  {
    public abstract void onTextChanged();
  }
  
  final class FilteredInputConnection
    extends InputConnectionWrapper
  {
    private PinEditText editText;
    
    public FilteredInputConnection(InputConnection connection, boolean mutable)
    {
      super(connection, false);
      editText = PinEditText.this;
    }
    
    @Override
    public final boolean commitText(CharSequence text, int newCursorPosition)
    {
      // Reports success without passing the text on, so characters typed on the keyboard are
      // dropped.
      return true;
    }
    
    @Override
    public final boolean sendKeyEvent(KeyEvent event)
    {
      // Acting only on ACTION_UP deletes once per key press.
      if (event.getKeyCode() == KeyEvent.KEYCODE_SPACE) {
        return true;
      }
      if ((event.getKeyCode() == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_UP)) {
        editText.deleteGroup();
      }
      // Other keys are consumed as well and never forwarded to the field.
      return true;
    }
  }
  
  public static enum EditState
  {
    STATE_EDIT,
    STATE_DELETE;
  }
}
