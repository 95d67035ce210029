/*
 * Gives fragments one loading dialog that the user cannot cancel, kept in a field so that each
 * show is matched by a dismiss.
 */
package com.brisavik.excel.ui.base;

import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

/**
 * Base of every fragment, with a modal loading dialog for work that keeps the user waiting.
 */
public class BaseFragment extends Fragment {

    private AlertDialog loadingDialog;

    /** Shows a loading dialog that the user cannot cancel. */
    protected void showLoadingDialog() {
        // Closing any earlier dialog first means repeated calls never leave behind a dialog that
        // nothing can dismiss.
        dimissLoadingDialog();
        loadingDialog = new AlertDialog.Builder(requireContext())
                .setView(new ProgressBar(requireContext()))
                .setCancelable(false)
                .show();
    }

    /** Closes the loading dialog, if one is showing. */
    protected void dimissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The field is cleared even when no dialog was showing, so a second dismiss call does
        // nothing.
        loadingDialog = null;
    }
}
