/*
 * Maps Android layout resource ids to data binding objects for forty layouts. A static table turns
 * each resource id into a local number from 1 to 40. getDataBinder switches on that number, checks
 * the root view's tag against the expected string, and constructs the matching binding class.
 * getLayoutId goes the other way, turning a tag string back into a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * Every table is static, filled once in a static initializer when its class loads, and only read
 * afterwards.
 */
package com.sysalin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysalin.databinding.MonlixAdsFragmentBindingImpl;
import com.sysalin.databinding.MonlixHomeFragmentBindingImpl;
import com.sysalin.databinding.MonlixLoadingScreenBindingImpl;
import com.sysalin.databinding.MonlixMainActivityBindingImpl;
import com.sysalin.databinding.MonlixOfferSearchActivityBindingImpl;
import com.sysalin.databinding.MonlixOffersFragmentV2BindingImpl;
import com.sysalin.databinding.MonlixSurveysFragmentBindingImpl;
import com.sysalin.databinding.MonlixTransactionFragmentBindingImpl;
import com.sysalin.databinding.MonlixV1OfferDetailsActivityBindingImpl;
import com.sysalin.databinding.MonlixV1OfferFiltersBindingImpl;
import com.sysalin.databinding.MonlixV1OfferItemInPopWindowBindingImpl;
import com.sysalin.databinding.MonlixV1OfferSearchFiltersBindingImpl;
import com.sysalin.databinding.MonlixV2OfferDetailsActivityBindingImpl;
import com.sysalin.databinding.MonlixV2OfferFiltersBindingImpl;
import com.sysalin.databinding.MonlixV2OfferItemInPopWindowBindingImpl;
import com.sysalin.databinding.MonlixV2OfferSearchFiltersBindingImpl;
import com.sysalin.databinding.MonlixV3OfferDetailsActivityBindingImpl;
import com.sysalin.databinding.MonlixV3OfferFiltersBindingImpl;
import com.sysalin.databinding.MonlixV3OfferItemInPopWindowBindingImpl;
import com.sysalin.databinding.MonlixV3OfferSearchFiltersBindingImpl;
import com.sysalin.databinding.MonlixV4OfferDetailsActivityBindingImpl;
import com.sysalin.databinding.MonlixV4OfferFiltersBindingImpl;
import com.sysalin.databinding.MonlixV4OfferItemInPopWindowBindingImpl;
import com.sysalin.databinding.MonlixV4OfferSearchFiltersBindingImpl;
import com.sysalin.databinding.MonlixV5OfferDetailsActivityBindingImpl;
import com.sysalin.databinding.MonlixV5OfferFiltersBindingImpl;
import com.sysalin.databinding.MonlixV5OfferItemInPopWindowBindingImpl;
import com.sysalin.databinding.MonlixV5OfferSearchFiltersBindingImpl;
import com.sysalin.databinding.MonlixV6OfferDetailsActivityBindingImpl;
import com.sysalin.databinding.MonlixV6OfferFiltersBindingImpl;
import com.sysalin.databinding.MonlixV6OfferItemInPopWindowBindingImpl;
import com.sysalin.databinding.MonlixV6OfferSearchFiltersBindingImpl;
import com.sysalin.databinding.MonlixV7OfferDetailsActivityBindingImpl;
import com.sysalin.databinding.MonlixV7OfferFiltersBindingImpl;
import com.sysalin.databinding.MonlixV7OfferItemInPopWindowBindingImpl;
import com.sysalin.databinding.MonlixV7OfferSearchFiltersBindingImpl;
import com.sysalin.databinding.MonlixV8OfferDetailsActivityBindingImpl;
import com.sysalin.databinding.MonlixV8OfferFiltersBindingImpl;
import com.sysalin.databinding.MonlixV8OfferItemInPopWindowBindingImpl;
import com.sysalin.databinding.MonlixV8OfferSearchFiltersBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the forty layouts listed below. Its lookups answer null or 0 for a layout id or tag
 * they do not know, rather than throwing. The only exceptions come from getDataBinder, when a
 * known layout arrives with a missing tag or, in the single-view overload, a wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 40 with no gaps or repeats. They need only be unique and
     * positive, because getDataBinder reads 0 as "unknown layout". Adding a layout means four
     * changes in step: a new constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in
     * getDataBinder and a tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_MONLIXADSFRAGMENT = 1;

    private static final int LAYOUT_MONLIXHOMEFRAGMENT = 2;

    private static final int LAYOUT_MONLIXLOADINGSCREEN = 3;

    private static final int LAYOUT_MONLIXMAINACTIVITY = 4;

    private static final int LAYOUT_MONLIXOFFERSEARCHACTIVITY = 5;

    private static final int LAYOUT_MONLIXOFFERSFRAGMENTV2 = 6;

    private static final int LAYOUT_MONLIXSURVEYSFRAGMENT = 7;

    private static final int LAYOUT_MONLIXTRANSACTIONFRAGMENT = 8;

    /**
     * From here the constants come in blocks of four per numbered variant, v1 to v8: details
     * activity, filters, pop-window item and search filters. Variant n occupies 9 + 4(n-1) through
     * 12 + 4(n-1). For example, v3 spans 17 to 20 and v8 spans 37 to 40.
     */
    private static final int LAYOUT_MONLIXV1OFFERDETAILSACTIVITY = 9;

    private static final int LAYOUT_MONLIXV1OFFERFILTERS = 10;

    private static final int LAYOUT_MONLIXV1OFFERITEMINPOPWINDOW = 11;

    private static final int LAYOUT_MONLIXV1OFFERSEARCHFILTERS = 12;

    private static final int LAYOUT_MONLIXV2OFFERDETAILSACTIVITY = 13;

    private static final int LAYOUT_MONLIXV2OFFERFILTERS = 14;

    private static final int LAYOUT_MONLIXV2OFFERITEMINPOPWINDOW = 15;

    private static final int LAYOUT_MONLIXV2OFFERSEARCHFILTERS = 16;

    private static final int LAYOUT_MONLIXV3OFFERDETAILSACTIVITY = 17;

    private static final int LAYOUT_MONLIXV3OFFERFILTERS = 18;

    private static final int LAYOUT_MONLIXV3OFFERITEMINPOPWINDOW = 19;

    private static final int LAYOUT_MONLIXV3OFFERSEARCHFILTERS = 20;

    private static final int LAYOUT_MONLIXV4OFFERDETAILSACTIVITY = 21;

    private static final int LAYOUT_MONLIXV4OFFERFILTERS = 22;

    private static final int LAYOUT_MONLIXV4OFFERITEMINPOPWINDOW = 23;

    private static final int LAYOUT_MONLIXV4OFFERSEARCHFILTERS = 24;

    private static final int LAYOUT_MONLIXV5OFFERDETAILSACTIVITY = 25;

    private static final int LAYOUT_MONLIXV5OFFERFILTERS = 26;

    private static final int LAYOUT_MONLIXV5OFFERITEMINPOPWINDOW = 27;

    private static final int LAYOUT_MONLIXV5OFFERSEARCHFILTERS = 28;

    private static final int LAYOUT_MONLIXV6OFFERDETAILSACTIVITY = 29;

    private static final int LAYOUT_MONLIXV6OFFERFILTERS = 30;

    private static final int LAYOUT_MONLIXV6OFFERITEMINPOPWINDOW = 31;

    private static final int LAYOUT_MONLIXV6OFFERSEARCHFILTERS = 32;

    private static final int LAYOUT_MONLIXV7OFFERDETAILSACTIVITY = 33;

    private static final int LAYOUT_MONLIXV7OFFERFILTERS = 34;

    private static final int LAYOUT_MONLIXV7OFFERITEMINPOPWINDOW = 35;

    private static final int LAYOUT_MONLIXV7OFFERSEARCHFILTERS = 36;

    private static final int LAYOUT_MONLIXV8OFFERDETAILSACTIVITY = 37;

    private static final int LAYOUT_MONLIXV8OFFERFILTERS = 38;

    private static final int LAYOUT_MONLIXV8OFFERITEMINPOPWINDOW = 39;

    /**
     * 40 is the highest local number, and it equals both the capacity given to
     * INTERNAL_LAYOUT_ID_LOOKUP and the number of entries put into it.
     */
    private static final int LAYOUT_MONLIXV8OFFERSEARCHFILTERS = 40;

    /**
     * Maps a resource id from the R class to its local number, and both getDataBinder overloads
     * read it. SparseIntArray.get returns 0 for a key that was never put, which is why 0 cannot
     * serve as a local number. The capacity of 40 matches the number of puts, so the array need
     * not grow while the static block runs.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

    static {
        // Each put pairs one layout resource with its constant. If the same resource id were put
        // twice, the later put would overwrite the earlier one, leaving one local number
        // unreachable from the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_ads_fragment, LAYOUT_MONLIXADSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_home_fragment, LAYOUT_MONLIXHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_loading_screen, LAYOUT_MONLIXLOADINGSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_main_activity, LAYOUT_MONLIXMAINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_offer_search_activity, LAYOUT_MONLIXOFFERSEARCHACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_offers_fragment_v2, LAYOUT_MONLIXOFFERSFRAGMENTV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_surveys_fragment, LAYOUT_MONLIXSURVEYSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_transaction_fragment, LAYOUT_MONLIXTRANSACTIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v1_offer_details_activity, LAYOUT_MONLIXV1OFFERDETAILSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v1_offer_filters, LAYOUT_MONLIXV1OFFERFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v1_offer_item_in_pop_window, LAYOUT_MONLIXV1OFFERITEMINPOPWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v1_offer_search_filters, LAYOUT_MONLIXV1OFFERSEARCHFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v2_offer_details_activity, LAYOUT_MONLIXV2OFFERDETAILSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v2_offer_filters, LAYOUT_MONLIXV2OFFERFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v2_offer_item_in_pop_window, LAYOUT_MONLIXV2OFFERITEMINPOPWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v2_offer_search_filters, LAYOUT_MONLIXV2OFFERSEARCHFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v3_offer_details_activity, LAYOUT_MONLIXV3OFFERDETAILSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v3_offer_filters, LAYOUT_MONLIXV3OFFERFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v3_offer_item_in_pop_window, LAYOUT_MONLIXV3OFFERITEMINPOPWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v3_offer_search_filters, LAYOUT_MONLIXV3OFFERSEARCHFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v4_offer_details_activity, LAYOUT_MONLIXV4OFFERDETAILSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v4_offer_filters, LAYOUT_MONLIXV4OFFERFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v4_offer_item_in_pop_window, LAYOUT_MONLIXV4OFFERITEMINPOPWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v4_offer_search_filters, LAYOUT_MONLIXV4OFFERSEARCHFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v5_offer_details_activity, LAYOUT_MONLIXV5OFFERDETAILSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v5_offer_filters, LAYOUT_MONLIXV5OFFERFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v5_offer_item_in_pop_window, LAYOUT_MONLIXV5OFFERITEMINPOPWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v5_offer_search_filters, LAYOUT_MONLIXV5OFFERSEARCHFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v6_offer_details_activity, LAYOUT_MONLIXV6OFFERDETAILSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v6_offer_filters, LAYOUT_MONLIXV6OFFERFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v6_offer_item_in_pop_window, LAYOUT_MONLIXV6OFFERITEMINPOPWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v6_offer_search_filters, LAYOUT_MONLIXV6OFFERSEARCHFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v7_offer_details_activity, LAYOUT_MONLIXV7OFFERDETAILSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v7_offer_filters, LAYOUT_MONLIXV7OFFERFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v7_offer_item_in_pop_window, LAYOUT_MONLIXV7OFFERITEMINPOPWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v7_offer_search_filters, LAYOUT_MONLIXV7OFFERSEARCHFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v8_offer_details_activity, LAYOUT_MONLIXV8OFFERDETAILSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v8_offer_filters, LAYOUT_MONLIXV8OFFERFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v8_offer_item_in_pop_window, LAYOUT_MONLIXV8OFFERITEMINPOPWINDOW);
        // Last of the 40 entries. This count, the constants, the switch cases and
        // InnerLayoutIdLookup must stay in step, or a layout will fall through to null or its tag
        // will map to 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sysalin.R.layout.monlix_v8_offer_search_filters, LAYOUT_MONLIXV8OFFERSEARCHFILTERS);
    }

    /**
     * Builds the binding for a single inflated root view. Example: the resource id of the home
     * fragment layout yields local number 2, so case 2 requires the view's tag to equal its
     * string, and the result is a new home fragment binding built from component and view. A
     * layout id that is not in the table yields null, and the view is never read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a layoutId that was never put, so every unknown id
        // reads as 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Because of the > 0 guard, the tag is checked only for layouts this mapper owns. For any
        // other id the method skips straight to the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read once and then compared in whichever case the switch selects.
            final Object tag = view.getTag();
            // A known layout with no tag on its root view fails with a RuntimeException rather
            // than returning null. Its layout id says this mapper should handle it, so a missing
            // tag is treated as an error, not as "not mine".
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is exactly one case for each of the 40 local numbers and no default. The
            // lookup table can yield no other positive value, and every case either returns or
            // throws.
            switch(localizedLayoutId) {
                case  LAYOUT_MONLIXADSFRAGMENT: {
                    // String.equals, called with the tag Object as its argument, returns false
                    // both for a non-String tag and for a different string, so either leads to the
                    // throw below. Each expected tag is the layout name with a layout/ prefix and
                    // a _0 suffix.
                    if ("layout/monlix_ads_fragment_0".equals(tag)) {
                        // A fresh binding object is built on every call, and the mapper keeps no
                        // reference to it.
                        return new MonlixAdsFragmentBindingImpl(component, view);
                    }
                    // The message includes the received tag, so a mismatched tag shows up in the
                    // stack trace next to the layout name it failed for.
                    throw new IllegalArgumentException("The tag for monlix_ads_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXHOMEFRAGMENT: {
                    if ("layout/monlix_home_fragment_0".equals(tag)) {
                        return new MonlixHomeFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_home_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXLOADINGSCREEN: {
                    if ("layout/monlix_loading_screen_0".equals(tag)) {
                        return new MonlixLoadingScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_loading_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXMAINACTIVITY: {
                    if ("layout/monlix_main_activity_0".equals(tag)) {
                        return new MonlixMainActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_main_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXOFFERSEARCHACTIVITY: {
                    if ("layout/monlix_offer_search_activity_0".equals(tag)) {
                        return new MonlixOfferSearchActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_offer_search_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXOFFERSFRAGMENTV2: {
                    if ("layout/monlix_offers_fragment_v2_0".equals(tag)) {
                        return new MonlixOffersFragmentV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_offers_fragment_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXSURVEYSFRAGMENT: {
                    if ("layout/monlix_surveys_fragment_0".equals(tag)) {
                        return new MonlixSurveysFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_surveys_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXTRANSACTIONFRAGMENT: {
                    if ("layout/monlix_transaction_fragment_0".equals(tag)) {
                        return new MonlixTransactionFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_transaction_fragment is invalid. Received: " + tag);
                }
                // The versioned cases begin here. Each variant's block compares against its own
                // tag and constructs the binding class of the same variant, so a v1 tag never
                // yields a v2 binding even on a similar layout.
                case  LAYOUT_MONLIXV1OFFERDETAILSACTIVITY: {
                    if ("layout/monlix_v1_offer_details_activity_0".equals(tag)) {
                        return new MonlixV1OfferDetailsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v1_offer_details_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV1OFFERFILTERS: {
                    if ("layout/monlix_v1_offer_filters_0".equals(tag)) {
                        return new MonlixV1OfferFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v1_offer_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV1OFFERITEMINPOPWINDOW: {
                    if ("layout/monlix_v1_offer_item_in_pop_window_0".equals(tag)) {
                        return new MonlixV1OfferItemInPopWindowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v1_offer_item_in_pop_window is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV1OFFERSEARCHFILTERS: {
                    if ("layout/monlix_v1_offer_search_filters_0".equals(tag)) {
                        return new MonlixV1OfferSearchFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v1_offer_search_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV2OFFERDETAILSACTIVITY: {
                    if ("layout/monlix_v2_offer_details_activity_0".equals(tag)) {
                        return new MonlixV2OfferDetailsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v2_offer_details_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV2OFFERFILTERS: {
                    if ("layout/monlix_v2_offer_filters_0".equals(tag)) {
                        return new MonlixV2OfferFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v2_offer_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV2OFFERITEMINPOPWINDOW: {
                    if ("layout/monlix_v2_offer_item_in_pop_window_0".equals(tag)) {
                        return new MonlixV2OfferItemInPopWindowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v2_offer_item_in_pop_window is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV2OFFERSEARCHFILTERS: {
                    if ("layout/monlix_v2_offer_search_filters_0".equals(tag)) {
                        return new MonlixV2OfferSearchFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v2_offer_search_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV3OFFERDETAILSACTIVITY: {
                    if ("layout/monlix_v3_offer_details_activity_0".equals(tag)) {
                        return new MonlixV3OfferDetailsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v3_offer_details_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV3OFFERFILTERS: {
                    if ("layout/monlix_v3_offer_filters_0".equals(tag)) {
                        return new MonlixV3OfferFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v3_offer_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV3OFFERITEMINPOPWINDOW: {
                    if ("layout/monlix_v3_offer_item_in_pop_window_0".equals(tag)) {
                        return new MonlixV3OfferItemInPopWindowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v3_offer_item_in_pop_window is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV3OFFERSEARCHFILTERS: {
                    if ("layout/monlix_v3_offer_search_filters_0".equals(tag)) {
                        return new MonlixV3OfferSearchFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v3_offer_search_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV4OFFERDETAILSACTIVITY: {
                    if ("layout/monlix_v4_offer_details_activity_0".equals(tag)) {
                        return new MonlixV4OfferDetailsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v4_offer_details_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV4OFFERFILTERS: {
                    if ("layout/monlix_v4_offer_filters_0".equals(tag)) {
                        return new MonlixV4OfferFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v4_offer_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV4OFFERITEMINPOPWINDOW: {
                    if ("layout/monlix_v4_offer_item_in_pop_window_0".equals(tag)) {
                        return new MonlixV4OfferItemInPopWindowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v4_offer_item_in_pop_window is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV4OFFERSEARCHFILTERS: {
                    if ("layout/monlix_v4_offer_search_filters_0".equals(tag)) {
                        return new MonlixV4OfferSearchFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v4_offer_search_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV5OFFERDETAILSACTIVITY: {
                    if ("layout/monlix_v5_offer_details_activity_0".equals(tag)) {
                        return new MonlixV5OfferDetailsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v5_offer_details_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV5OFFERFILTERS: {
                    if ("layout/monlix_v5_offer_filters_0".equals(tag)) {
                        return new MonlixV5OfferFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v5_offer_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV5OFFERITEMINPOPWINDOW: {
                    if ("layout/monlix_v5_offer_item_in_pop_window_0".equals(tag)) {
                        return new MonlixV5OfferItemInPopWindowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v5_offer_item_in_pop_window is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV5OFFERSEARCHFILTERS: {
                    if ("layout/monlix_v5_offer_search_filters_0".equals(tag)) {
                        return new MonlixV5OfferSearchFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v5_offer_search_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV6OFFERDETAILSACTIVITY: {
                    if ("layout/monlix_v6_offer_details_activity_0".equals(tag)) {
                        return new MonlixV6OfferDetailsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v6_offer_details_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV6OFFERFILTERS: {
                    if ("layout/monlix_v6_offer_filters_0".equals(tag)) {
                        return new MonlixV6OfferFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v6_offer_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV6OFFERITEMINPOPWINDOW: {
                    if ("layout/monlix_v6_offer_item_in_pop_window_0".equals(tag)) {
                        return new MonlixV6OfferItemInPopWindowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v6_offer_item_in_pop_window is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV6OFFERSEARCHFILTERS: {
                    if ("layout/monlix_v6_offer_search_filters_0".equals(tag)) {
                        return new MonlixV6OfferSearchFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v6_offer_search_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV7OFFERDETAILSACTIVITY: {
                    if ("layout/monlix_v7_offer_details_activity_0".equals(tag)) {
                        return new MonlixV7OfferDetailsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v7_offer_details_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV7OFFERFILTERS: {
                    if ("layout/monlix_v7_offer_filters_0".equals(tag)) {
                        return new MonlixV7OfferFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v7_offer_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV7OFFERITEMINPOPWINDOW: {
                    if ("layout/monlix_v7_offer_item_in_pop_window_0".equals(tag)) {
                        return new MonlixV7OfferItemInPopWindowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v7_offer_item_in_pop_window is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV7OFFERSEARCHFILTERS: {
                    if ("layout/monlix_v7_offer_search_filters_0".equals(tag)) {
                        return new MonlixV7OfferSearchFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v7_offer_search_filters is invalid. Received: " + tag);
                }
                // The last block of four, for v8, covers local numbers 37 to 40. It follows the
                // same compare-then-construct-or-throw shape as every case above.
                case  LAYOUT_MONLIXV8OFFERDETAILSACTIVITY: {
                    if ("layout/monlix_v8_offer_details_activity_0".equals(tag)) {
                        return new MonlixV8OfferDetailsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v8_offer_details_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV8OFFERFILTERS: {
                    if ("layout/monlix_v8_offer_filters_0".equals(tag)) {
                        return new MonlixV8OfferFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v8_offer_filters is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV8OFFERITEMINPOPWINDOW: {
                    if ("layout/monlix_v8_offer_item_in_pop_window_0".equals(tag)) {
                        return new MonlixV8OfferItemInPopWindowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v8_offer_item_in_pop_window is invalid. Received: " + tag);
                }
                case  LAYOUT_MONLIXV8OFFERSEARCHFILTERS: {
                    if ("layout/monlix_v8_offer_search_filters_0".equals(tag)) {
                        return new MonlixV8OfferSearchFiltersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for monlix_v8_offer_search_filters is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id was unknown, that is, its local number was 0, since
        // every case above returns or throws. The caller receives null rather than an exception.
        return null;
    }

    /**
     * Returns a new one-element list on each call, holding a freshly constructed mapper from the
     * library's baseAdapters package. Each call gets its own list, so changing one result does not
     * affect later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The name is fully qualified because its simple name, DataBinderMapperImpl, is the same
        // as this class's, and importing it would clash.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a binding variable id into its name via InnerBrLookup. 0 gives "_all", 1 gives
     * "viewModel", and any other id, negative ones included, gives null because SparseArray.get
     * returns null for a missing key.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Overload for a layout given as several root views. It returns null for a null or empty
     * array, for an unknown layout id and also for a known one. For a known id it only checks that
     * views[0] has a tag, then returns null without constructing any binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first, so that reading views[0] below can neither dereference a null array nor
        // index past the end of an empty one.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload, with 0 marking a layout this mapper does not
        // own.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other elements of views are never read. A
            // null first element would throw here when getTag is called.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same failure as in the single-view overload: a known layout without a tag is an
                // error rather than a null result.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this overload that does not throw ends here with null.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder. It takes a tag string, such as the one on an
     * inflated root view, and returns that layout's resource id. It returns 0 when the tag is null
     * or is not one of the 40 known tags.
     */
    @Override
    public final int getLayoutId(String tag) {
        // Short-circuits null to the same 0 result the map lookup would give. No null key is ever
        // put into sKeys, so HashMap.get(null) would also return null.
        if (tag == null) {
            return 0;
        }
        // A tag must match a key exactly, including the layout/ prefix and the _0 suffix, because
        // HashMap lookup uses String.equals and is case-sensitive.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer straight into the int return would throw a NullPointerException,
        // so a missing tag is turned into 0 before the unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the tag-to-resource-id table used by getLayoutId. As a nested static class it is
     * initialised when sKeys is first accessed, not when the outer class loads, so its table is
     * built only if getLayoutId is called.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Holds 40 entries, one per layout, matching INTERNAL_LAYOUT_ID_LOOKUP. With HashMap's
         * default load factor of 0.75, a requested capacity of 40 rounds up to 64 buckets with
         * room for 48 entries, so the puts below cause no resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

        static {
            // Each key is the same literal that getDataBinder compares against for that layout, so
            // both tables and the switch must agree on spelling. If a key drifted, getLayoutId
            // would return 0 for a tag that getDataBinder accepts.
            sKeys.put("layout/monlix_ads_fragment_0", com.sysalin.R.layout.monlix_ads_fragment);
            sKeys.put("layout/monlix_home_fragment_0", com.sysalin.R.layout.monlix_home_fragment);
            sKeys.put("layout/monlix_loading_screen_0", com.sysalin.R.layout.monlix_loading_screen);
            sKeys.put("layout/monlix_main_activity_0", com.sysalin.R.layout.monlix_main_activity);
            sKeys.put("layout/monlix_offer_search_activity_0", com.sysalin.R.layout.monlix_offer_search_activity);
            sKeys.put("layout/monlix_offers_fragment_v2_0", com.sysalin.R.layout.monlix_offers_fragment_v2);
            sKeys.put("layout/monlix_surveys_fragment_0", com.sysalin.R.layout.monlix_surveys_fragment);
            sKeys.put("layout/monlix_transaction_fragment_0", com.sysalin.R.layout.monlix_transaction_fragment);
            // The versioned layouts follow in the same v1-to-v8 order and four-per-variant
            // grouping as the local number constants, which makes a missing entry easy to spot by
            // comparing blocks.
            sKeys.put("layout/monlix_v1_offer_details_activity_0", com.sysalin.R.layout.monlix_v1_offer_details_activity);
            sKeys.put("layout/monlix_v1_offer_filters_0", com.sysalin.R.layout.monlix_v1_offer_filters);
            sKeys.put("layout/monlix_v1_offer_item_in_pop_window_0", com.sysalin.R.layout.monlix_v1_offer_item_in_pop_window);
            sKeys.put("layout/monlix_v1_offer_search_filters_0", com.sysalin.R.layout.monlix_v1_offer_search_filters);
            sKeys.put("layout/monlix_v2_offer_details_activity_0", com.sysalin.R.layout.monlix_v2_offer_details_activity);
            sKeys.put("layout/monlix_v2_offer_filters_0", com.sysalin.R.layout.monlix_v2_offer_filters);
            sKeys.put("layout/monlix_v2_offer_item_in_pop_window_0", com.sysalin.R.layout.monlix_v2_offer_item_in_pop_window);
            sKeys.put("layout/monlix_v2_offer_search_filters_0", com.sysalin.R.layout.monlix_v2_offer_search_filters);
            sKeys.put("layout/monlix_v3_offer_details_activity_0", com.sysalin.R.layout.monlix_v3_offer_details_activity);
            sKeys.put("layout/monlix_v3_offer_filters_0", com.sysalin.R.layout.monlix_v3_offer_filters);
            sKeys.put("layout/monlix_v3_offer_item_in_pop_window_0", com.sysalin.R.layout.monlix_v3_offer_item_in_pop_window);
            sKeys.put("layout/monlix_v3_offer_search_filters_0", com.sysalin.R.layout.monlix_v3_offer_search_filters);
            sKeys.put("layout/monlix_v4_offer_details_activity_0", com.sysalin.R.layout.monlix_v4_offer_details_activity);
            sKeys.put("layout/monlix_v4_offer_filters_0", com.sysalin.R.layout.monlix_v4_offer_filters);
            sKeys.put("layout/monlix_v4_offer_item_in_pop_window_0", com.sysalin.R.layout.monlix_v4_offer_item_in_pop_window);
            sKeys.put("layout/monlix_v4_offer_search_filters_0", com.sysalin.R.layout.monlix_v4_offer_search_filters);
            sKeys.put("layout/monlix_v5_offer_details_activity_0", com.sysalin.R.layout.monlix_v5_offer_details_activity);
            sKeys.put("layout/monlix_v5_offer_filters_0", com.sysalin.R.layout.monlix_v5_offer_filters);
            sKeys.put("layout/monlix_v5_offer_item_in_pop_window_0", com.sysalin.R.layout.monlix_v5_offer_item_in_pop_window);
            sKeys.put("layout/monlix_v5_offer_search_filters_0", com.sysalin.R.layout.monlix_v5_offer_search_filters);
            sKeys.put("layout/monlix_v6_offer_details_activity_0", com.sysalin.R.layout.monlix_v6_offer_details_activity);
            sKeys.put("layout/monlix_v6_offer_filters_0", com.sysalin.R.layout.monlix_v6_offer_filters);
            sKeys.put("layout/monlix_v6_offer_item_in_pop_window_0", com.sysalin.R.layout.monlix_v6_offer_item_in_pop_window);
            sKeys.put("layout/monlix_v6_offer_search_filters_0", com.sysalin.R.layout.monlix_v6_offer_search_filters);
            sKeys.put("layout/monlix_v7_offer_details_activity_0", com.sysalin.R.layout.monlix_v7_offer_details_activity);
            sKeys.put("layout/monlix_v7_offer_filters_0", com.sysalin.R.layout.monlix_v7_offer_filters);
            sKeys.put("layout/monlix_v7_offer_item_in_pop_window_0", com.sysalin.R.layout.monlix_v7_offer_item_in_pop_window);
            sKeys.put("layout/monlix_v7_offer_search_filters_0", com.sysalin.R.layout.monlix_v7_offer_search_filters);
            sKeys.put("layout/monlix_v8_offer_details_activity_0", com.sysalin.R.layout.monlix_v8_offer_details_activity);
            sKeys.put("layout/monlix_v8_offer_filters_0", com.sysalin.R.layout.monlix_v8_offer_filters);
            sKeys.put("layout/monlix_v8_offer_item_in_pop_window_0", com.sysalin.R.layout.monlix_v8_offer_item_in_pop_window);
            // Last of the 40 tag entries, so the table matches the 40 local numbers one for one.
            sKeys.put("layout/monlix_v8_offer_search_filters_0", com.sysalin.R.layout.monlix_v8_offer_search_filters);
        }
    }

    /**
     * Maps binding variable ids to names for convertBrIdToString and holds exactly two entries.
     * Like InnerLayoutIdLookup, it is initialised only when sKeys is first accessed.
     */
    public static final class InnerBrLookup {
        /**
         * A capacity of 2 matches the two puts below, and the ids are dense, starting at 0.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // The keys are put in ascending order, so each SparseArray put lands at the end of its
            // sorted key array without shifting existing entries.
            sKeys.put(0, "_all");
            // Any id other than 0 or 1 has no entry here, so convertBrIdToString returns null for
            // it.
            sKeys.put(1, "viewModel");
        }
    }
}
