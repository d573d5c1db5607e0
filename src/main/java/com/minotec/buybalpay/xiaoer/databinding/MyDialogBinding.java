package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

/**
 * <p>自定义Dialog弹出窗口布局的绑定类</p>
 */
public final class MyDialogBinding implements ViewBinding {

  /**
   * {@link MyDialogBinding}的根布局
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * <p>取消按钮</p>
   */
  @NonNull
  public final TextView cancelBt;

  /**
   * <p>确定按钮</p>
   */
  @NonNull
  public final TextView confirmBt;

  /**
   * <p>窗口的显示内容</p>
   */
  @NonNull
  public final TextView dialogContent;

  /**
   * <p>此构造方法由{@link #bind(android.view.View)}来进行调用，以此来实现对{@link MyDialogBinding}的布局初始化</p>
   * @param rootLayout 设置{@link #rootLayout}
   * @param cancelBt 设置{@link #cancelBt}
   * @param confirmBt 设置{@link #confirmBt}
   * @param dialogContent 设置{@link #dialogContent}
   */
  private MyDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextView cancelBt,
      @NonNull TextView confirmBt, @NonNull TextView dialogContent) {
    this.rootLayout = rootLayout;
    this.cancelBt = cancelBt;
    this.confirmBt = confirmBt;
    this.dialogContent = dialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * <p>以{@code null}作为父布局且不附加，调用{@link #inflate(LayoutInflater, ViewGroup, boolean)}来获取{@link MyDialogBinding}的实例</p>
   *
   * @param inflater 用于加载布局的{@link LayoutInflater}
   * @return 返回{@link MyDialogBinding}的一个实例
   */
  @NonNull
  public static MyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * <p>加载{@code my_dialog}布局文件并绑定其中的组件，可选择将{@link #rootLayout}添加到{@code parent}中</p>
   *
   * @param inflater 用于加载布局的{@link LayoutInflater}
   * @param parent 代表当前{@link #rootLayout}的父布局元素
   * @param attachToParent 是否将{@link #rootLayout}附加于{@code parent}中
   * @return 返回{@link MyDialogBinding}的一个实例
   */
  @NonNull
  public static MyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * <p>在{@code rootView}中查找所有子组件；缺少组件时抛出{@link NullPointerException}</p>
   *
   * @param rootView 代表{@link MyDialogBinding}的根布局{@link #rootLayout}
   * @return 返回一个{@link MyDialogBinding}实例，内部已包含所有布局初始化完成的组件
   */
  @NonNull
  public static MyDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.cancel_bt;
      TextView cancelBt = rootView.findViewById(id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.confirm_bt;
      TextView confirmBt = rootView.findViewById(id);
      if (confirmBt == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      return new MyDialogBinding((LinearLayout) rootView, cancelBt, confirmBt, dialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
