package com.minotec.buybalpay.xiaoer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minotec.buybalpay.xiaoer.R;

/**
 * <p>消息中心条目布局的绑定类</p>
 */
public final class MessageCenterItemBinding implements ViewBinding {

  /**
   * {@link MessageCenterItemBinding}的根布局
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * <p>多选框</p>
   */
  @NonNull
  public final CheckBox checkCk;

  /**
   * <p>消息内容</p>
   */
  @NonNull
  public final TextView detailTv;

  /**
   * <p>消息时间</p>
   */
  @NonNull
  public final TextView msgTimeTv;

  /**
   * <p>消息置顶图标</p>
   */
  @NonNull
  public final ImageView topmsgIv;

  /**
   * <p>此构造方法由{@link #bind(android.view.View)}来进行调用，以此来实现对{@link MessageCenterItemBinding}的布局初始化</p>
   * @param rootLayout 设置{@link #rootLayout}
   * @param checkCk 设置{@link #checkCk}
   * @param detailTv 设置{@link #detailTv}
   * @param msgTimeTv 设置{@link #msgTimeTv}
   * @param topmsgIv 设置{@link #topmsgIv}
   */
  private MessageCenterItemBinding(@NonNull LinearLayout rootLayout, @NonNull CheckBox checkCk,
      @NonNull TextView detailTv, @NonNull TextView msgTimeTv, @NonNull ImageView topmsgIv) {
    this.rootLayout = rootLayout;
    this.checkCk = checkCk;
    this.detailTv = detailTv;
    this.msgTimeTv = msgTimeTv;
    this.topmsgIv = topmsgIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * <p>以{@code null}作为父布局且不附加，调用{@link #inflate(LayoutInflater, ViewGroup, boolean)}来获取{@link MessageCenterItemBinding}的实例</p>
   *
   * @param inflater 用于加载布局的{@link LayoutInflater}
   * @return 返回{@link MessageCenterItemBinding}的一个实例
   */
  @NonNull
  public static MessageCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * <p>加载{@code message_center_item}布局文件并绑定其中的组件，可选择将{@link #rootLayout}添加到{@code parent}中</p>
   *
   * @param inflater 用于加载布局的{@link LayoutInflater}
   * @param parent 代表当前{@link #rootLayout}的父布局元素
   * @param attachToParent 是否将{@link #rootLayout}附加于{@code parent}中
   * @return 返回{@link MessageCenterItemBinding}的一个实例
   */
  @NonNull
  public static MessageCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * <p>在{@code rootView}中查找所有子组件；缺少组件时抛出{@link NullPointerException}</p>
   *
   * @param rootView 代表{@link MessageCenterItemBinding}的根布局{@link #rootLayout}
   * @return 返回一个{@link MessageCenterItemBinding}实例，内部已包含所有布局初始化完成的组件
   */
  @NonNull
  public static MessageCenterItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.check_ck;
      CheckBox checkCk = rootView.findViewById(id);
      if (checkCk == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.msg_time_tv;
      TextView msgTimeTv = rootView.findViewById(id);
      if (msgTimeTv == null) {
        break missingId;
      }

      id = R.id.topmsg_iv;
      ImageView topmsgIv = rootView.findViewById(id);
      if (topmsgIv == null) {
        break missingId;
      }

      return new MessageCenterItemBinding((LinearLayout) rootView, checkCk, detailTv, msgTimeTv,
          topmsgIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
