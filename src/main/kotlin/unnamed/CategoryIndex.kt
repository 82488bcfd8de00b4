/*
 * Maps each offer category label to its platform filter id and to its spinner position.
 */
package unnamed

/**
 * The offer categories of the spinner (Constants.offerTypes): the campaign platform id each
 * filters on (-1 all, 0 Android, 1 other; see CampaignDao) and its spinner position.
 */
object CategoryIndex {
    val categoryIds: Map<String, Int> = mapOf("All offers" to -1, "Android offers" to 0, "Other offers" to 1)
    /**
     * mapOf keeps insertion order, so the positions run 0, 1 and 2 in the order the labels are
     * listed above.
     */
    val categoryPositions: Map<String, Int> = categoryIds.keys.withIndex().associate { it.value to it.index }
}
