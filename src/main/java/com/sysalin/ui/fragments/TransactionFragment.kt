/*
 * Builds the transactions screen. It inflates a data-bound layout and attaches a
 * TransactionsViewModel built from the repository. It then restyles the header, subtitle, filter
 * spinner and footer from a theme chosen by a JSON app config stored in SharedPreferences.
 * onCreateView must run first, because it sets prefs, viewModel, config and theme, which
 * onViewCreated reads to wire paging, the filter spinner and three LiveData observers. A private
 * SharedPreferences.get extension picks the typed getter from the type of the default value.
 */
package com.sysalin.ui.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sysalin.R
import com.sysalin.databinding.MonlixTransactionFragmentBinding
import com.sysalin.ui.activities.MainActivity
import com.sysalin.util.Constants
import com.sysalin.util.RecyclerScrollListener
import com.sysalin.util.UIHelpers
import com.sysalin.viewmodels.TransactionsViewModel
import unnamed.AppConfig
import unnamed.AppModule
import unnamed.LayoutIds
import unnamed.SpinnerListener
import unnamed.StateObserver

class TransactionFragment : Fragment() {

    /**
     * Set in onCreateView and used there both to build the repository and to read the stored
     * config.
     */
    private lateinit var prefs : SharedPreferences
    internal lateinit var viewModel: TransactionsViewModel
    /**
     * Nullable because it only exists between onCreateView and onDestroyView, so the fragment does
     * not hold the view tree after its view is gone.
     */
    internal var binding: MonlixTransactionFragmentBinding? = null
    var config: AppConfig? = null
    /**
     * Stays null when no config is stored, yet onViewCreated dereferences it for the spinner item
     * layout, so a stored config is a precondition for this screen.
     */
    var theme : LayoutIds? = null
    /**
     * Nothing in this class assigns it; the scroll listener only reads it through its isRefreshing
     * hook.
     */
    internal var isLastPage: Boolean = false
    /**
     * Read by the scroll listener's isLoading hook; nothing in this class assigns it.
     */
    internal var isLoading: Boolean = false
    companion object {
        /**
         * Passed to the StateObserver watching transactions; the other two observers get 1 and 2.
         */
        const val defaultIndex = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast requires the fragment to be attached to a MainActivity.
        prefs = AppModule.providePrefs(context as MainActivity)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.monlix_transaction_fragment,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        binding!!.lifecycleOwner = viewLifecycleOwner
        val repo = AppModule.provideRepository(prefs)
        // The factory ignores the requested class and always builds a TransactionsViewModel from
        // this repository and the application.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return TransactionsViewModel(repo, requireActivity().application) as T
            }
        }
        // Scoped to this fragment, so the same view model instance is returned on configuration
        // changes, and the factory runs only when none exists yet.
        viewModel = ViewModelProvider(this, factory)[TransactionsViewModel::class.java]
        binding!!.viewModel = viewModel
        // The stored value is compared by reference with the empty default
        if (prefs.get("MONLIX_APP_GLOBAL_CONFIG", "") !== "") {
            val gson = Gson()
            // The same key is read a second time to get the JSON that Gson maps onto AppConfig.
            config = gson.fromJson(prefs.get("MONLIX_APP_GLOBAL_CONFIG", ""), AppConfig::class.java)
            // The stored config's theme key must exist in Constants.themes, or the !! below
            // throws.
            config?.let { cfg ->
                theme = Constants.themes[cfg.theme]!!
                binding?.let { b ->
                    Glide.with(this).load(context?.let { ctx -> ContextCompat.getDrawable(
                        ctx, theme!!.iconRes
                    ) }).into(b.logoImage)
                }
                binding?.let { b ->
                    Glide.with(this).load(ContextCompat.getDrawable(
                        requireContext(), theme!!.header.avatarRes
                    )).into(b.headerImage)
                }
                binding!!.headerLayout.background =
                    ContextCompat.getDrawable(requireContext(), theme!!.header.backgroundRes)
                binding!!.headerLayout.gravity = theme!!.header.gravity
                binding!!.headerTitle.typeface = ResourcesCompat.getFont(requireContext(), theme!!.header.fontRes)
                // The dimension resource is read raw and its complex value turned into a number,
                // which the textSize setter takes as sp. For example, a resource of 18sp gives 18f
                // and is shown as 18sp.
                binding!!.headerTitle.textSize =
                    TypedValue().run { resources.getValue(theme!!.header.sizeRes, this, true); TypedValue.complexToFloat(data) }
                binding!!.headerTitle.setTextColor(
                    ContextCompat.getColor(requireContext(), theme!!.header.colorRes)
                )
                // Uppercases only the text present at inflation; text set later is not
                // transformed.
                if (theme!!.header.allCaps) {
                    binding!!.headerTitle.text = binding!!.headerTitle.text.toString().uppercase()
                }
                binding!!.balanceText.setTextColor(
                    ContextCompat.getColor(requireContext(), theme!!.header.balanceColorRes)
                )
                binding!!.balanceText.typeface = ResourcesCompat.getFont(requireContext(), theme!!.header.balanceFontRes)
                binding!!.subtitleText.typeface = ResourcesCompat.getFont(requireContext(), theme!!.subtitle.fontRes)
                binding!!.subtitleText.textSize =
                    TypedValue().run { resources.getValue(theme!!.subtitle.sizeRes, this, true); TypedValue.complexToFloat(data) }

                binding!!.subtitleText.setTextColor(
                    ContextCompat.getColor(requireContext(), theme!!.subtitle.colorRes)
                )
                binding!!.valueText.typeface = ResourcesCompat.getFont(requireContext(), theme!!.subtitle.valueFontRes)

                binding!!.valueText.textSize =
                    TypedValue().run { resources.getValue(theme!!.subtitle.valueSizeRes, this, true); TypedValue.complexToFloat(data) }
                binding!!.valueText.setTextColor(
                    ContextCompat.getColor(requireContext(), theme!!.subtitle.valueColorRes)
                )

                binding!!.filterSpinner.setPopupBackgroundDrawable(
                    ContextCompat.getDrawable(
                    binding!!.filterSpinner.context, theme!!.spinner.popupBackgroundRes))
                Glide.with(binding!!.spinnerIcon.context)
                    .load(ContextCompat.getDrawable(
                        binding!!.spinnerIcon.context, theme!!.spinner.iconRes))
                    .into(binding!!.spinnerIcon)
                binding!!.footerPrimaryText.typeface = ResourcesCompat.getFont(requireContext(), theme!!.footer.primaryFontRes)
                binding!!.footerPrimaryText.setTextColor(
                    ContextCompat.getColor(requireContext(), theme!!.footer.primaryTextColorRes)
                )
                binding!!.footerSecondaryText.typeface = ResourcesCompat.getFont(requireContext(), theme!!.footer.secondaryFontRes)
                binding!!.footerSecondaryText.setTextColor(
                    ContextCompat.getColor(requireContext(), theme!!.footer.secondaryTextColorRes)
                )
                // Divider colour, divider height and subtitle padding are optional in a theme;
                // when null the layout's own values stay.
                theme!!.footer.dividerColorRes?.let {
                    binding!!.footerDivider.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), it)
                    )
                }
                theme!!.footer.dividerHeightRes?.let {
                    // The cast holds only while footerDivider sits inside a LinearLayout.
                    val params = binding!!.footerDivider.layoutParams as LinearLayout.LayoutParams
                    params.height = resources.getDimensionPixelSize(it)
                    binding!!.footerDivider.layoutParams = params
                }
                theme!!.subtitle.paddingRes?.let {
                    val padding = resources.getDimensionPixelSize(it)
                    // Only top padding is applied; the other three sides are set to zero.
                    binding!!.subtitleText.setPadding(0, padding, 0, 0)
                }
            }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.resources?.let {
            // The same spacing is used for every row through the margin decoration.
            val spacing = it.getDimensionPixelSize(R.dimen.monlix_offer_row_margin)
            val marginDecoration = UIHelpers.MarginItemDecoration(spacing)
            binding?.transactionsList?.addItemDecoration(marginDecoration)
        }
        binding?.transactionsList?.let {
            // The list must already have a LinearLayoutManager, set by the layout, or the cast
            // below throws.
            val layoutManager = it.layoutManager!!
            it.addOnScrollListener(
                object : RecyclerScrollListener(layoutManager as LinearLayoutManager) {
                    override fun isRefreshing(): Boolean {
                        return isLastPage
                    }

                    override fun isLoading(): Boolean {
                        return isLoading
                    }

                    override fun loadMore() {
                        with(viewModel) {
                            // The id of the last loaded transaction becomes the query for the next
                            // page. For example, if the last item has id 42, searchQuery becomes
                            // "42" before getTransactions(true) is called. The list must be
                            // non-empty here.
                            searchQuery.value = transactions.value!!.last().id.toString()
                            getTransactions(true)
                        }

                    }
                }
            )
        }
        binding?.filterSpinner?.let {
            // Item rows use the theme's layout, so theme must have been set in onCreateView.
            it.adapter = ArrayAdapter(
                requireContext(), theme!!.spinner.itemLayoutRes,
                Constants.filterOptions
            )
        }
        binding?.filterSpinner?.setOnItemSelectedListener(SpinnerListener(this))
        // Each of the three streams gets its own StateObserver bound to this fragment, with
        // indices 0, 1 and 2, and all stop with the view lifecycle.
        viewModel.transactions.observe(viewLifecycleOwner, StateObserver(this, defaultIndex))
        viewModel.endReached.observe(viewLifecycleOwner, StateObserver(this, 1))
        viewModel.isLoading.observe(viewLifecycleOwner, StateObserver(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the super call; any later binding access in this class uses ?. or !!, and
        // the !! forms would throw.
        binding = null
    }
}

// Reads a value of the requested type, falling back to a per-type default when the given default does not fit.
@Suppress("UNCHECKED_CAST")
private inline fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T): T? {
    // The branch is chosen from the reified type of defaultValue. For example, get(key, "")
    // resolves to String and calls getString(key, "").
    return when (T::class) {
        String::class -> getString(key, defaultValue as? String ?: "") as T?
        Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
        Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
        Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
        Long::class -> getLong(key, defaultValue as? Long ?: -1L) as T?
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
}
