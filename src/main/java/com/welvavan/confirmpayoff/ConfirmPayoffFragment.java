/*
 * Confirmation fragment for a payoff. It inflates the confirmation layout, binds three TextViews,
 * applies bold and regular fonts loaded from assets, and sets the title text. Its cancel control
 * and its close icon both act as a back press.
 */
package com.welvavan.confirmpayoff;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nissan.welvavan.R;

public class ConfirmPayoffFragment extends Fragment {
    View rootView;
    private Typeface regularTypeface;
    private Typeface boldTypeface;
    @BindView(R.id.fragment_payoff_cancelButton)
    TextView txt_fragment_payoff_cancelButton;
    @BindView(R.id.fragment_payoff_confirmButton)
    TextView txt_fragment_payoff_confirmButton;
    @BindView(R.id.confirm_payoff_main_text_title_txt)
    TextView txt_confirm_payoff_main_text_title_txt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_payoff_confirm, container, false);
        ButterKnife.bind(this, rootView);
        setupFonts();
        return rootView;
    }


    private void setupFonts() {
        // getActivity() is non-null while onCreateView runs, so the asset lookups have a context.
        // A missing font file makes createFromAsset throw.
        boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        txt_confirm_payoff_main_text_title_txt.setTypeface(boldTypeface);
        txt_fragment_payoff_confirmButton.setTypeface(regularTypeface);
        txt_fragment_payoff_cancelButton.setTypeface(regularTypeface);
        txt_confirm_payoff_main_text_title_txt.setText(getActivity().getString(R.string.pay_off_confirm_message));

    }

    /**
     * Cancel and dismiss both defer to the activity's back handling, so where the user lands
     * depends on the back stack.
     */
    @OnClick(R.id.fragment_payoff_cancelButton)
    public void cancelButton() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.close_confirm_delete_payoff_img)
    public void dismiss() {
        getActivity().onBackPressed();
    }
}
