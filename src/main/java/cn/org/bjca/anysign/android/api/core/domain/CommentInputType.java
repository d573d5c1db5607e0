/*
 * CommentInputBase doubles the board only for Scrollable. SignDialogAttribute defaults to Normal.
 */
package cn.org.bjca.anysign.android.api.core.domain;

/** 批注输入框类型：单字识别、滚动多字、白板 */
public enum CommentInputType {
	Normal, Scrollable, WhiteBoard
}
