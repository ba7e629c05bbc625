/*
 * Declares the abstract data-binding class for a checkout screen, an AndroidX ViewDataBinding that
 * holds a final reference to each view of its layout plus the binding of a nested title bar, so
 * callers reach views through fields instead of lookups. A concrete subclass calls the single
 * protected constructor with every view already resolved. The constructor passes the binding
 * component, root view and observable-slot count up to ViewDataBinding, then copies each view
 * argument into the field of the same name. One observable String property, title, is kept as
 * @Bindable state: getChecked reads it, and the matching setter setChecked is abstract and left to
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvavan.tools.TypeFacedBoldTextView;
import com.welvavan.tools.TypeFacedTextView;
import com.welvavan.tools.speedometer.PointerSpeedometer;

    /**
     * Abstract, so it is only ever built through a subclass constructor; the subclass also
     * supplies setChecked and the binding work that ViewDataBinding leaves open, such as
     * executeBindings.
     */
    public abstract class PrivaTroCheckoutBinding2 extends ViewDataBinding {
        /**
         * Divider views are typed as plain View because only layout and visibility are needed.
         * Like the other view fields below, each is final and assigned exactly once in the
         * constructor, so a view cannot be swapped after construction.
         */
        @NonNull
        public final View dividerAddBankAccount;
        @NonNull
        public final View dividerBankAccount;
        @NonNull
        public final View dividerPurchasedMiles;
        @NonNull
        public final View dividerTitleBar;
        @NonNull
        public final View dividerTitleSecondary;
        @NonNull
        public final View dividerSummary;
        /**
         * Typed as plain View, so only View methods are available without a cast. The
         * Guideline-typed fields further down expose guideline methods directly.
         */
        @NonNull
        public final View guidelineStart;
        @NonNull
        public final View guidelineAccountValue;
        @NonNull
        public final View guidelineEnd;
        /**
         * Back arrow and badge background are held as plain View, so image-specific calls need a
         * cast to the concrete class the layout uses.
         */
        @NonNull
        public final View imgBackArrow;
        @NonNull
        public final View imgBadgeBackground;
        /**
         * The account number title and its value are separate views, so each can be restyled or
         * changed independently of the other.
         */
        @NonNull
        public final TypeFacedTextView lblAccountNumberTitle;
        @NonNull
        public final TypeFacedTextView lblAccountNumberValue;
        /**
         * The only FrameLayout in the binding. Any children added at runtime stack on top of one
         * another rather than being laid out in a constraint chain.
         */
        @NonNull
        public final FrameLayout frameLayout;
        /**
         * These Guideline fields give direct access to ConstraintLayout guideline methods, such as
         * moving a guide's position at runtime to shift every view constrained to it.
         */
        @NonNull
        public final Guideline guidelineTop;
        @NonNull
        public final Guideline guidelineMiddle;
        @NonNull
        public final Guideline guidelineBottom;
        @NonNull
        public final Guideline guidelineRight;
        @NonNull
        public final Guideline guidelineLeft;
        /**
         * Nine ImageView icons, typed as ImageView so image resources can be set without a cast.
         */
        @NonNull
        public final ImageView imgIconOne;
        @NonNull
        public final ImageView imgIconTwo;
        @NonNull
        public final ImageView imgIconThree;
        @NonNull
        public final ImageView imgIconFour;
        @NonNull
        public final ImageView imgIconFive;
        @NonNull
        public final ImageView imgIconSix;
        @NonNull
        public final ImageView imgIconSeven;
        @NonNull
        public final ImageView imgIconEight;
        @NonNull
        public final ImageView imgIconNine;

        /**
         * Holds the binding object of a nested layout rather than a view. The title bar's own
         * views are reached through this object's fields, not through fields of this class.
         */
        @NonNull
        public final LeaseCalculatorBinding titleBar;
        /**
         * Root and section containers. Changing the visibility of one container affects all of the
         * views inside it at once.
         */
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutPaymentMethod;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutBankAccount;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutAddBankAccount;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutContractDetails;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutVehicle;
        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutOrderSummary;
        /**
         * Bold variant of the typeface text view, used here for the badge count.
         */
        @NonNull
        public final com.welvavan.tools.TypeFacedBoldTextView lblBadgeCount;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblPaymentMethod;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblBankAccount;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblAddBankAccount;
        /**
         * The only plain TextView among the labels, so methods specific to TypeFacedTextView are
         * not available on this one.
         */
        @NonNull
        public final android.widget.TextView lblTnCTitle;

        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblBankAccountValue;

        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblContractDateValue;


        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblVehicleTitle;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblVehicleValue;

        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblVinTitle;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblVinValue;
       /**
        * Bold heading for the order summary block. The title and value labels that follow are
        * separate views, so titles and amounts are set one by one.
        */
       @NonNull
        public final com.welvavan.tools.TypeFacedBoldTextView lblOrderSummary;
       @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblPurchaseMileDesc;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblPurchaseMilesTitle;

        @NonNull
        public final com.welvavan.tools.TypeFacedBoldTextView lblSubTotalTitle;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblSubTaxesTitle;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblTotalValue;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblTnCClickable;

        /**
         * Value labels of the summary. The fields only hold the views; filling them with text is
         * left to code outside this class.
         */
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblSubtotalValue;
         @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblTaxesValue;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblPurchasedMilesValue;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblSubTotalTitleValue;
         @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblTaxesTitleValue;
         @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblTotalTitle;

        /**
         * Single amount label and description label, each typed as TypeFacedTextView.
         */
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblAmountValue;

        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblDescription;
          /**
           * Three note labels followed by a bold header, each a separate view so each can be shown
           * or hidden alone.
           */
          @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblNoteOne;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblNoteTwo;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblNoteThree;
        @NonNull
        public final com.welvavan.tools.TypeFacedBoldTextView lblHeaderBold;
        /**
         * Eight footer labels kept as separate fields. Each must line up with its constructor
         * parameter of the same name.
         */
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblFooterOne;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblFooterTwo;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblFooterThree;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblFooterFour;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblFooterFive;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblFooterSix;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblFooterSeven;
         @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblFooterEight;
         /**
          * Extra labels. Their order in the parameter list matters because a subclass passes them
          * by position.
          */
         @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblExtraOne;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblExtraTwo;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblExtraThree;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblExtraFour;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblExtraFive;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblExtraSix;
        /**
         * Custom gauge view. It sits between the sixth and seventh extra labels both here and in
         * the constructor's parameter list, so keep that position when editing either list.
         */
        @NonNull
        public final com.welvavan.tools.speedometer.PointerSpeedometer speedometer;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblExtraSeven;
        @NonNull
        public final com.welvavan.tools.TypeFacedTextView lblExtraEight;

        /**
         * Last two view fields and, in the same order, the last two constructor parameters.
         */
        @NonNull
        public final View dividerLast;
        @NonNull
        public final View dividerEnd;




        @Bindable
        protected androidx.databinding.ObservableField<java.lang.String> title;

    /**
     * Dozens of adjacent parameters share the same type, such as TypeFacedTextView. A subclass
     * that swaps two arguments still compiles but wires a label to the wrong field, so callers
     * must follow this exact order.
     */
    protected PrivaTroCheckoutBinding2(Object _bindingComponent, View _root, int _localFieldCount                                    
                                    , View dividerAddBankAccount, View dividerBankAccount, View dividerPurchasedMiles, View dividerTitleBar, View dividerTitleSecondary, View dividerSummary, View guidelineStart, View guidelineAccountValue, View guidelineEnd, View imgBackArrow, View imgBadgeBackground, TypeFacedTextView lblAccountNumberTitle, TypeFacedTextView lblAccountNumberValue, FrameLayout frameLayout, Guideline guidelineTop, Guideline guidelineMiddle, Guideline guidelineBottom, Guideline guidelineRight, Guideline guidelineLeft, ImageView imgIconOne, ImageView imgIconTwo, ImageView imgIconThree, ImageView imgIconFour, ImageView imgIconFive, ImageView imgIconSix, ImageView imgIconSeven,ImageView imgIconEight, ImageView imgIconNine,
                                    LeaseCalculatorBinding titleBar,  ConstraintLayout layoutRoot,ConstraintLayout layoutPaymentMethod,ConstraintLayout layoutBankAccount,ConstraintLayout layoutAddBankAccount,ConstraintLayout layoutContractDetails,ConstraintLayout layoutVehicle,ConstraintLayout layoutOrderSummary
                                  ,TypeFacedBoldTextView lblBadgeCount,TypeFacedTextView lblPaymentMethod,TypeFacedTextView lblBankAccount,TypeFacedTextView lblAddBankAccount,TextView lblTnCTitle,TypeFacedTextView lblBankAccountValue,TypeFacedTextView lblContractDateValue,TypeFacedTextView lblVehicleTitle,TypeFacedTextView lblVehicleValue,
                                    TypeFacedTextView lblVinTitle,TypeFacedTextView lblVinValue,TypeFacedBoldTextView lblOrderSummary,TypeFacedTextView lblPurchaseMileDesc,TypeFacedTextView lblPurchaseMilesTitle,TypeFacedBoldTextView lblSubTotalTitle,TypeFacedTextView lblSubTaxesTitle,TypeFacedTextView lblTotalValue,TypeFacedTextView lblTnCClickable
                                    ,TypeFacedTextView lblSubtotalValue,TypeFacedTextView lblTaxesValue,TypeFacedTextView lblPurchasedMilesValue,TypeFacedTextView lblSubTotalTitleValue,TypeFacedTextView lblTaxesTitleValue,TypeFacedTextView lblTotalTitle,TypeFacedTextView lblAmountValue,TypeFacedTextView lblDescription,
                                     TypeFacedTextView lblNoteOne,TypeFacedTextView lblNoteTwo,TypeFacedTextView lblNoteThree, TypeFacedBoldTextView lblHeaderBold,TypeFacedTextView lblFooterOne,TypeFacedTextView lblFooterTwo,TypeFacedTextView lblFooterThree,TypeFacedTextView lblFooterFour,TypeFacedTextView lblFooterFive,TypeFacedTextView lblFooterSix,TypeFacedTextView lblFooterSeven,TypeFacedTextView lblFooterEight,
                                    TypeFacedTextView lblExtraOne,TypeFacedTextView lblExtraTwo,TypeFacedTextView lblExtraThree, TypeFacedTextView lblExtraFour, TypeFacedTextView lblExtraFive, TypeFacedTextView lblExtraSix, PointerSpeedometer speedometer, TypeFacedTextView lblExtraSeven, TypeFacedTextView lblExtraEight,View dividerLast,  View dividerEnd
                                  ) {
        // Must come first. ViewDataBinding records the root view and the number of observable
        // slots, which a subclass later fills through updateRegistration with indexes from 0 up to
        // that count minus one.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored in the field of the same name. The order of these assignments
        // does not matter, but the parameter order above does.
        this.dividerAddBankAccount = dividerAddBankAccount;
        this.dividerBankAccount = dividerBankAccount;
        this.dividerPurchasedMiles = dividerPurchasedMiles;
        this.dividerTitleBar = dividerTitleBar;
        this.dividerTitleSecondary = dividerTitleSecondary;
        this.dividerSummary = dividerSummary;
        this.guidelineStart = guidelineStart;
        this.guidelineAccountValue = guidelineAccountValue;
        this.guidelineEnd = guidelineEnd;
        this.imgBackArrow = imgBackArrow;
        this.imgBadgeBackground= imgBadgeBackground;
        this.lblAccountNumberTitle = lblAccountNumberTitle;
        this.lblAccountNumberValue = lblAccountNumberValue;
        this.frameLayout = frameLayout;
        this.guidelineTop = guidelineTop;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineBottom = guidelineBottom;
        this.guidelineRight = guidelineRight;
        this.guidelineLeft = guidelineLeft;
        this.imgIconOne = imgIconOne;
        this.imgIconTwo = imgIconTwo;
        this.imgIconThree = imgIconThree;
        this.imgIconFour = imgIconFour;
        this.imgIconFive = imgIconFive;
        this.imgIconSix = imgIconSix;
        this.imgIconSeven = imgIconSeven;
        this.imgIconEight = imgIconEight;
        this.imgIconNine = imgIconNine;

        // Keeps the nested binding, so the title bar views stay reachable through it for the life
        // of this object.
        this.titleBar = titleBar;
        this.layoutRoot = layoutRoot;
        this.layoutPaymentMethod = layoutPaymentMethod;
        this.layoutBankAccount=layoutBankAccount;
        this.layoutAddBankAccount=layoutAddBankAccount;
        this.layoutContractDetails =layoutContractDetails;
        this.layoutVehicle = layoutVehicle;
        this.layoutOrderSummary = layoutOrderSummary;
        this.lblBadgeCount = lblBadgeCount;
        this.lblPaymentMethod=lblPaymentMethod;
        this.lblBankAccount=lblBankAccount;
        this.lblAddBankAccount = lblAddBankAccount;
        this.lblTnCTitle = lblTnCTitle;
        this.lblBankAccountValue=lblBankAccountValue;
        this.lblContractDateValue=lblContractDateValue;
        this.lblVehicleTitle = lblVehicleTitle;
        this.lblVehicleValue = lblVehicleValue;
        this.lblVinTitle =lblVinTitle;
        this.lblVinValue = lblVinValue;
        this.lblOrderSummary = lblOrderSummary;
        this.lblPurchaseMileDesc = lblPurchaseMileDesc;
        this.lblPurchaseMilesTitle = lblPurchaseMilesTitle;
        this.lblSubTotalTitle = lblSubTotalTitle;
        this.lblSubTaxesTitle =lblSubTaxesTitle;
        this.lblTotalValue = lblTotalValue;
        this.lblTnCClickable = lblTnCClickable;
        this.lblSubtotalValue = lblSubtotalValue;
        this.lblTaxesValue =lblTaxesValue;
        this.lblPurchasedMilesValue = lblPurchasedMilesValue;
        this.lblSubTotalTitleValue = lblSubTotalTitleValue;
        this.lblTaxesTitleValue = lblTaxesTitleValue;
        this.lblTotalTitle = lblTotalTitle;
        this.lblAmountValue = lblAmountValue;
        this.lblDescription = lblDescription;
        this.lblNoteOne = lblNoteOne;
        this.lblNoteTwo = lblNoteTwo;
        this.lblNoteThree = lblNoteThree;
        this.lblHeaderBold = lblHeaderBold;
        this.lblFooterOne = lblFooterOne;
        this.lblFooterTwo = lblFooterTwo;
        this.lblFooterThree = lblFooterThree;
        this.lblFooterFour = lblFooterFour;
        this.lblFooterFive = lblFooterFive;
        this.lblFooterSix = lblFooterSix;
        this.lblFooterSeven = lblFooterSeven;
        this.lblFooterEight = lblFooterEight;
        this.lblExtraOne = lblExtraOne;
        this.lblExtraTwo = lblExtraTwo;
        this.lblExtraThree = lblExtraThree;
        this.lblExtraFour = lblExtraFour;
        this.lblExtraFive = lblExtraFive;
        this.lblExtraSix = lblExtraSix;
        this.speedometer = speedometer;
        this.lblExtraSeven = lblExtraSeven;
        this.lblExtraEight = lblExtraEight;

        // Final two assignments, matching the last two parameters.
        this.dividerLast=dividerLast;
        this.dividerEnd=dividerEnd;

    }
        /**
         * Abstract setter for an ObservableField<String>, the same type that getChecked returns.
         * Storing the value and scheduling a rebind are up to the subclass.
         */
        public abstract void setChecked(@Nullable androidx.databinding.ObservableField<java.lang.String> Checked);

        /** The per-mile price shown as "$ p per mile" and fed to the calculator. */
        @Nullable
        public androidx.databinding.ObservableField<java.lang.String> getChecked() {
            // Returns the title field itself, not a copy, so callers share the same
            // ObservableField and see later set calls. The result is null until something assigns
            // title.
            return title;
        }


}
