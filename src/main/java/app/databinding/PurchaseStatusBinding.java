package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvavan.tools.TypeFacedTextView;

/**
 * Base binding of fragment_mileage_details_info (the mileage help screen): its title bar, the help
 * text and the disclaimer. The constructor takes the views in the order its two implementations
 * pass them.
 */
public abstract class PurchaseStatusBinding extends ViewDataBinding {
    @NonNull
    public final View dividerTitleBar;
    /** The back arrow (id imgBackArrow). */
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView imgBadgeBg;
    @NonNull
    public final ImageView imgShoppingCart;
    @NonNull
    public final ConstraintLayout layBadgeCounter;
    @NonNull
    public final ConstraintLayout layTitle;
    @NonNull
    public final ConstraintLayout layTitleBar;
    @NonNull
    public final TextView lblBadgeCount;
    /** The help text (id lblCurrentStatusTitle). */
    @NonNull
    public final TypeFacedTextView lblCurrentStatusTitle;
    @NonNull
    public final TypeFacedTextView lblTitle;
    /** The disclaimer under the help text (id tvCalNote). */
    @NonNull
    public final TypeFacedTextView lblMileageDisclaimer;

    protected PurchaseStatusBinding(Object bindingComponent, View root, int localFieldCount,
            View dividerTitleBar, ImageView btnBack, ImageView imgBadgeBg, ImageView imgShoppingCart,
            ConstraintLayout layBadgeCounter, ConstraintLayout layTitle, ConstraintLayout layTitleBar,
            TextView lblBadgeCount, TypeFacedTextView lblCurrentStatusTitle, TypeFacedTextView lblTitle,
            TypeFacedTextView lblMileageDisclaimer) {
        super(bindingComponent, root, localFieldCount);
        this.dividerTitleBar = dividerTitleBar;
        this.btnBack = btnBack;
        this.imgBadgeBg = imgBadgeBg;
        this.imgShoppingCart = imgShoppingCart;
        this.layBadgeCounter = layBadgeCounter;
        this.layTitle = layTitle;
        this.layTitleBar = layTitleBar;
        this.lblBadgeCount = lblBadgeCount;
        this.lblCurrentStatusTitle = lblCurrentStatusTitle;
        this.lblTitle = lblTitle;
        this.lblMileageDisclaimer = lblMileageDisclaimer;
    }
}
