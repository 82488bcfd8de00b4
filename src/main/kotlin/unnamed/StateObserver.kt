/*
 * Routes the transaction view model's live values into the transaction fragment, choosing the
 * target by index.
 */
package unnamed

import androidx.lifecycle.Observer
import com.sysalin.adapters.TransactionAdapter
import com.sysalin.ui.fragments.TransactionFragment

/**
 * The transaction screen's observers: 0 shows the transactions, 1 marks the last page,
 * 2 marks a page load in progress.
 */
class StateObserver(private val fragment: TransactionFragment, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val transactions = value as ArrayList<Transaction>? ?: return
                // A null list, or a fragment that has no view binding at the moment, is skipped.
                val list = fragment.binding?.transactionsList ?: return
                val adapter = list.adapter as TransactionAdapter?
                if (adapter == null) {
                    list.adapter = TransactionAdapter(transactions, fragment.theme!!, fragment.config!!)
                } else {
                    adapter.transactions = transactions
                    adapter.notifyDataSetChanged()
                }
            }
            // Only true counts; false and null both clear the flag.
            1 -> fragment.isLastPage = value == true
            2 -> fragment.isLoading = value == true
        }
    }
}
