/*
 * Stand-in for the JitPack library ProgressBarGIFDialog, which no registry here serves:
 * only the members that ImeiActivity calls. build() shows a plain dialog with the loading
 * title and picture, clear() closes it; the done title and picture are taken and not shown.
 */
package com.mmstq.progressbargifdialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

public class ProgressBarGIFDialog {

    public static class Builder {
        private final Activity activity;
        private boolean cancelable = true;
        private int titleColor = android.R.color.black, loadingGif;
        private String loadingTitle = "";
        private Dialog dialog;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitleColor(int colorRes) {
            titleColor = colorRes;
            return this;
        }

        public Builder setLoadingGif(int drawableRes) {
            loadingGif = drawableRes;
            return this;
        }

        public Builder setDoneGif(int drawableRes) {
            return this;
        }

        public Builder setLoadingTitle(String title) {
            loadingTitle = title;
            return this;
        }

        public Builder setDoneTitle(String title) {
            return this;
        }

        public Builder build() {
            TextView view = new TextView(activity);
            view.setText(loadingTitle);
            view.setTextColor(activity.getColor(titleColor));
            view.setCompoundDrawablesWithIntrinsicBounds(0, loadingGif, 0, 0);
            view.setGravity(Gravity.CENTER);
            view.setPadding(48, 48, 48, 48);
            dialog = new Dialog(activity);
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            dialog.show();
            return this;
        }

        public void clear() {
            if (dialog != null) dialog.dismiss();
        }
    }
}
