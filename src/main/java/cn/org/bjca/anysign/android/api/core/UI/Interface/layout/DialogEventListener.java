/*
 * Mutable holder of the comment grid geometry. CommentInputBase copies wordWidth and wordHeight
 * into ScrollContainer as its item size.
 */
package cn.org.bjca.anysign.android.api.core.UI.Interface.layout;

/** 批注输入的字格：单字宽、高（像素）及每行字数 */
public class DialogEventListener {
	public int wordWidth;
	public int wordHeight;
	public int wordsPerLine;

	public DialogEventListener(int wordWidth, int wordHeight, int wordsPerLine) {
		this.wordWidth = wordWidth;
		this.wordHeight = wordHeight;
		this.wordsPerLine = wordsPerLine;
	}
}
