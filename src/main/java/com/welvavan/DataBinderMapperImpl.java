/*
 * Maps layout resources to their data binding classes for the data binding runtime. A layout id is
 * first turned into a local index from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then reads the root view's tag, which names the folder variant ("layout" or "layout-large") and
 * the layout, and picks the binding class for that variant. getLayoutId does the reverse lookup
 * from a tag to a layout id, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies adds the base adapters mapper so the runtime consults it as well.
 */
package com.welvavan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nissan.welvavan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.LeaseCalculatorBindingImpl;
import app.databinding.LeaseCalculatorGuidelineBindingImpl;
import app.databinding.PrivaTroCheckoutBindingImpl;
import app.databinding.MileageDetailsBindingImpl;
import app.databinding.NavHostBinding;
import app.databinding.PurchaseMilesBindingAltImpl;
import app.databinding.PurchaseMilesBindingImpl;
import app.databinding.PurchaseStatusBindingImpl;
import app.databinding.ShoppingCartTitleBarBinding;
import app.databinding.ShoppingCartTotalsAltBinding;
import app.databinding.ShoppingCartTotalsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices run from 1 to 7, and 0 is never used. SparseIntArray.get returns 0 for a
     * missing key, and getDataBinder reads 0 as "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYLOWMILEAGEBASE = 1;
    private static final int LAYOUT_FRAGMENTLOWMILEAGECHECKOUT = 2;
    private static final int LAYOUT_FRAGMENTLOWMILEAGEDETAIL = 3;
    private static final int LAYOUT_FRAGMENTLOWMILEAGESHOPPINGCART = 4;
    private static final int LAYOUT_FRAGMENTMILEAGEDETAILSINFO = 5;
    private static final int LAYOUT_FRAGMENTPURCHASEDMILES = 6;
    private static final int LAYOUT_MILEAGECALCULATOR = 7;
    /**
     * Capacity 7, one slot per layout; the values put below are literal ints equal to the LAYOUT_
     * constants. A new layout needs a constant, an entry here, a case in getDataBinder and its
     * tags in LayoutIdHolder.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_low_mileage_base, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_low_mileage_checkout, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_low_mileage_detail, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_low_mileage_shopping_cart, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mileage_details_info, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchased_miles, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mileage_calculator, 7);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a layout id not put in the lookup yields 0, fails the > 0 test and reaches
        // return null, so the runtime can try another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A registered layout inflated without its tag cannot be matched to a folder variant.
            // That is treated as an error and throws RuntimeException rather than returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's tags. For example,
            // "layout/mileage_calculator_0" arriving with the checkout layout id throws
            // IllegalArgumentException that includes the received tag.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYLOWMILEAGEBASE: {
                    // activity_low_mileage_base has only a "layout/" tag here, so a
                    // "layout-large/" tag for it is rejected.
                    if ("layout/activity_low_mileage_base_0".equals(tag)) {
                        return new NavHostBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_low_mileage_base is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOWMILEAGECHECKOUT: {
                    // Both checkout variants get the same binding class, and so do both detail
                    // variants. The shopping cart, details info, purchased miles and calculator
                    // layouts get a different class for each variant.
                    if ("layout-large/fragment_low_mileage_checkout_0".equals(tag)) {
                        return new PrivaTroCheckoutBindingImpl(component, view);
                    }
                    if ("layout/fragment_low_mileage_checkout_0".equals(tag)) {
                        return new PrivaTroCheckoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_low_mileage_checkout is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOWMILEAGEDETAIL: {
                    if ("layout/fragment_low_mileage_detail_0".equals(tag)) {
                        return new MileageDetailsBindingImpl(component, view);
                    }
                    if ("layout-large/fragment_low_mileage_detail_0".equals(tag)) {
                        return new MileageDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_low_mileage_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOWMILEAGESHOPPINGCART: {
                    if ("layout/fragment_low_mileage_shopping_cart_0".equals(tag)) {
                        return new ShoppingCartTotalsBinding(component, view);
                    }
                    if ("layout-large/fragment_low_mileage_shopping_cart_0".equals(tag)) {
                        return new ShoppingCartTotalsAltBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_low_mileage_shopping_cart is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMILEAGEDETAILSINFO: {
                    if ("layout/fragment_mileage_details_info_0".equals(tag)) {
                        return new ShoppingCartTitleBarBinding(component, view);
                    }
                    if ("layout-large/fragment_mileage_details_info_0".equals(tag)) {
                        return new PurchaseStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mileage_details_info is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPURCHASEDMILES: {
                    if ("layout/fragment_purchased_miles_0".equals(tag)) {
                        return new PurchaseMilesBindingImpl(component, view);
                    }
                    if ("layout-large/fragment_purchased_miles_0".equals(tag)) {
                        return new PurchaseMilesBindingAltImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_purchased_miles is invalid. Received: " + tag);
                }
                case LAYOUT_MILEAGECALCULATOR: {
                    if ("layout-large/mileage_calculator_0".equals(tag)) {
                        return new LeaseCalculatorGuidelineBindingImpl(component, view);
                    }
                    if ("layout/mileage_calculator_0".equals(tag)) {
                        return new LeaseCalculatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mileage_calculator is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the lookup, because every case in the switch
        // either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding is ever built from several root views. The method throws only when the layout
        // id is registered and views[0] has no tag, and returns null in every other case,
        // including a null or empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        boolean b;
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            b = false;
        } else {
            b = true;
        }
        if (!b) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag or a tag not in sKeys gives 0, the same missing-key value
        // INTERNAL_LAYOUT_ID_LOOKUP uses. A found Integer is auto-unboxed on return.
        if (tag == null || (tmpVal = LayoutIdHolder.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal;
    }

    /**
     * The nested holder builds its map on first use, when the class is initialized. It has
     * thirteen entries, and both tags of a two-variant layout map to the same layout id.
     */
    private static class LayoutIdHolder {
        static final HashMap<String, Integer> sKeys = new HashMap<>(13);

        static {
            sKeys.put("layout/activity_low_mileage_base_0", R.layout.activity_low_mileage_base);
            sKeys.put("layout-large/fragment_low_mileage_checkout_0", R.layout.fragment_low_mileage_checkout);
            sKeys.put("layout/fragment_low_mileage_checkout_0", R.layout.fragment_low_mileage_checkout);
            sKeys.put("layout/fragment_low_mileage_detail_0", R.layout.fragment_low_mileage_detail);
            sKeys.put("layout-large/fragment_low_mileage_detail_0", R.layout.fragment_low_mileage_detail);
            sKeys.put("layout/fragment_low_mileage_shopping_cart_0", R.layout.fragment_low_mileage_shopping_cart);
            sKeys.put("layout-large/fragment_low_mileage_shopping_cart_0", R.layout.fragment_low_mileage_shopping_cart);
            sKeys.put("layout/fragment_mileage_details_info_0", R.layout.fragment_mileage_details_info);
            sKeys.put("layout-large/fragment_mileage_details_info_0", R.layout.fragment_mileage_details_info);
            sKeys.put("layout/fragment_purchased_miles_0", R.layout.fragment_purchased_miles);
            sKeys.put("layout-large/fragment_purchased_miles_0", R.layout.fragment_purchased_miles);
            sKeys.put("layout-large/mileage_calculator_0", R.layout.mileage_calculator);
            sKeys.put("layout/mileage_calculator_0", R.layout.mileage_calculator);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 7, since SparseArray.get returns null for a missing
        // key.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        /**
         * Index 0 is "_all", and indices 1 to 7 are the variable names in alphabetical order.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(8);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "costToPurchaseNow");
            sKeys.put(2, "fragment");
            sKeys.put(3, "isShowCart");
            sKeys.put(4, "numberOfMiles");
            sKeys.put(5, "subTotal");
            sKeys.put(6, "taxes");
            sKeys.put(7, "totalCost");
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Holds one dependency, the library's base adapters mapper, so the data binding runtime
        // also consults it for layouts this mapper does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;


    }
}
