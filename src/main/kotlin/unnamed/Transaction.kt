/*
 * Data classes for the transaction history: entries with optional steps, and the page response.
 */
package unnamed

/** One entry of the user's account history. */
data class Transaction(
    val id: String = "",
    val title: String = "",
    val amount: String = "0",
    val currency: String? = null,
    val status: String = "",
    val imageUrl: String? = null,
    val steps: List<TransactionStep> = listOf(),
)

data class TransactionStep(val status: String? = null, val title: String? = null, val payout: String? = null)

/** A page of transactions and the total count. */
class TransactionResponse(
    private val items: ArrayList<Transaction> = arrayListOf(),
    private val total: Int = 0,
) {
    /**
     * Getters over the private fields; when nothing is set they default to an empty list and 0.
     */
    fun items(): ArrayList<Transaction> = items
    fun total(): Int = total
}
