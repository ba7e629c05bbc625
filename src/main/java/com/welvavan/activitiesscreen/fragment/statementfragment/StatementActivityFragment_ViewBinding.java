/*
 * Connects StatementActivityFragment's five view fields to views in the inflated layout and clears
 * them again. The constructor, reached through ButterKnife.bind in the fragment's onCreateView,
 * looks up each id in source and casts it to the field's type. unbind drops the fragment reference
 * and nulls the same fields.
 */
package com.welvavan.activitiesscreen.fragment.statementfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.Utils;

public class StatementActivityFragment_ViewBinding implements Unbinder {
    private StatementActivityFragment target;

    @UiThread
    public StatementActivityFragment_ViewBinding(StatementActivityFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from the
        // layout, and the quoted description names the field. A layout change that drops one of
        // these ids therefore fails at bind time.
        target.txt_tv_actvity_stmt_label = Utils.findRequiredViewAsType(source, R.id.tv_actvity_stmt_lable, "field 'txt_tv_actvity_stmt_label'", TextView.class);
        target.switch_toggle_btn_activity_stmt = Utils.findRequiredViewAsType(source, R.id.toggle_btn_activity_stmt, "field 'switch_toggle_btn_activity_stmt'", Switch.class);
        target.ll_statement_toggle = Utils.findRequiredViewAsType(source, R.id.statement_toggle_ll, "field 'll_statement_toggle'", LinearLayout.class);
        target.recyclerV_statement = Utils.findRequiredViewAsType(source, R.id.statementActivityRecyclerView, "field 'recyclerV_statement'", RecyclerView.class);
        target.layoutLoadingProgress = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'layoutLoadingProgress'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatementActivityFragment target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_tv_actvity_stmt_label = null;
        target.switch_toggle_btn_activity_stmt = null;
        target.ll_statement_toggle = null;
        target.recyclerV_statement = null;
        target.layoutLoadingProgress = null;
    }
}
