/*
 * Action-mode callback that refuses every text-selection action mode: onCreateActionMode returns
 * false, so no copy or paste bar opens for the PIN field that installs it. The constructor
 * argument is not kept.
 */
package cn.org.bjca.anysign.core.UI;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

final class EmptyActionCallback
  implements ActionMode.Callback
{
  EmptyActionCallback(PinEditText editText) {}
  
  @Override
  public final boolean onActionItemClicked(ActionMode mode, MenuItem item)
  {
    return false;
  }
  
  @Override
  public final boolean onCreateActionMode(ActionMode mode, Menu menu)
  {
    return false;
  }
  
  @Override
  public final void onDestroyActionMode(ActionMode mode) {}
  
  @Override
  public final boolean onPrepareActionMode(ActionMode mode, Menu menu)
  {
    return false;
  }
}
