/*
 * Wraps the mylistview_item row layout and exposes its three text views as final fields. The
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * must find every listed child or throw, and the resulting object keeps those references so later
 * code reads fields instead of searching the tree again.
 */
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
 * <p>{@code mylistview_item}列表条目布局的绑定类</p>
 */
public final class MylistviewItemBinding implements ViewBinding {

  /**
   * {@link MylistviewItemBinding}的根布局
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * <p>代码</p>
   */
  @NonNull
  public final TextView codeTv;

  /**
   * <p>解绑</p>
   */
  @NonNull
  public final TextView jiebangTv;

  /**
   * <p>序列号</p>
   */
  @NonNull
  public final TextView xuliehaoTv;

  /**
   * <p>此构造方法由{@link #bind(android.view.View)}来进行调用，以此来实现对{@link MylistviewItemBinding}的布局初始化</p>
   * @param rootLayout 设置{@link #rootLayout}
   * @param codeTv 设置{@link #codeTv}
   * @param jiebangTv 设置{@link #jiebangTv}
   * @param xuliehaoTv 设置{@link #xuliehaoTv}
   */
  private MylistviewItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView codeTv,
      @NonNull TextView jiebangTv, @NonNull TextView xuliehaoTv) {
    this.rootLayout = rootLayout;
    this.codeTv = codeTv;
    this.jiebangTv = jiebangTv;
    this.xuliehaoTv = xuliehaoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passing a null parent means the root's layout_ attributes are not converted to layout
   * parameters at inflation, so sizes set on the XML root may not take effect once the view is
   * added somewhere.
   */
  @NonNull
  public static MylistviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylistviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mylistview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: code_tv, jiebang_tv, xuliehao_tv. If jiebang_tv and xuliehao_tv
   * are both absent, only jiebang_tv is named, because the first failed check breaks out of the
   * block.
   */
  @NonNull
  public static MylistviewItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.jiebang_tv;
      TextView jiebangTv = rootView.findViewById(id);
      if (jiebangTv == null) {
        break missingId;
      }

      id = R.id.xuliehao_tv;
      TextView xuliehaoTv = rootView.findViewById(id);
      if (xuliehaoTv == null) {
        break missingId;
      }

      return new MylistviewItemBinding((LinearLayout) rootView, codeTv, jiebangTv, xuliehaoTv);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message names
    // the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
