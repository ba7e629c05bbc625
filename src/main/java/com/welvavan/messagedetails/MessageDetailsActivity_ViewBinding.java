/*
 * Connects MessageDetailsActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and assigns it to the activity, and wires the left arrow to
 * callFinish and the delete button to callDelete. The two clickable views are kept so that unbind
 * can remove their listeners and drop the references.
 */
package com.welvavan.messagedetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
    private MessageDetailsActivity target;

    /**
     * Both views are held only so unbind can detach their click listeners.
     */
    private View deleteButtonView;
    private View leftArrowView;

    /**
     * Must run on the main thread, because it touches views. findRequiredView throws when an id is
     * absent and uses the description string in its message, so a layout missing any of these ids
     * fails here instead of later.
     */
    @UiThread
    public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.left_arrow, "field 'img_left_arrow' and method 'callFinish'");
        target.img_left_arrow = Utils.castView(view, R.id.left_arrow, "field 'img_left_arrow'", ImageView.class);
        leftArrowView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap calls callFinish once; the delete button below is wired the
        // same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callFinish();
            }
        });
        target.progress_loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progress_loading'", ProgressBar.class);
        target.layout_loading_progress = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'layout_loading_progress'", RelativeLayout.class);
        target.screen_header_tv = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'screen_header_tv'", TextView.class);
        target.dateMessageDetails = Utils.findRequiredViewAsType(source, R.id.dateMessageDetails, "field 'dateMessageDetails'", TextView.class);
        target.primaryTextMessageDetails = Utils.findRequiredViewAsType(source, R.id.primaryTextMessageDetails, "field 'primaryTextMessageDetails'", TextView.class);
        target.secTextMessageDetails = Utils.findRequiredViewAsType(source, R.id.secTextMessageDetails, "field 'secTextMessageDetails'", TextView.class);
        target.webViewdetailMessageMessageDetails = Utils.findRequiredViewAsType(source, R.id.detailMessageMessageDetails, "field 'webViewdetailMessageMessageDetails'", WebView.class);
        target.noteMessageDetails = Utils.findRequiredViewAsType(source, R.id.noteMessageDetails, "field 'noteMessageDetails'", TextView.class);
        view = Utils.findRequiredView(source, R.id.deleteButtonMessageDetails, "field 'deleteButtonMessageDetails' and method 'callDelete'");
        target.deleteButtonMessageDetails = Utils.castView(view, R.id.deleteButtonMessageDetails, "field 'deleteButtonMessageDetails'", Button.class);
        deleteButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callDelete();
            }
        });
    }

    /**
     * Clears the target and detaches both listeners so later clicks no longer reach the activity.
     * It relies on the fields set by the constructor and expects to run once.
     */
    @Override
    public void unbind() {
        target = null;
        leftArrowView.setOnClickListener(null);
        leftArrowView = null;
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
    }
}
