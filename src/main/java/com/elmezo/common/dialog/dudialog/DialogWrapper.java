/*
 * Mutable holder for one DUDialog.Builder, the item queued by DUDialogsManager; a null builder is
 * skipped there.
 */
package com.elmezo.common.dialog.dudialog;

public class DialogWrapper {
    private DUDialog.Builder dialog;

    public DialogWrapper(DUDialog.Builder dialog) {
        this.dialog = dialog;
    }

    public DUDialog.Builder getDialog() {
        return dialog;
    }

    public void setDialog(DUDialog.Builder dialog) {
        this.dialog = dialog;
    }
}
