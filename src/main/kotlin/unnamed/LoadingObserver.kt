/*
 * Observers that move the loading screen from fetched data to the opened wall. The state observer
 * stores the config and the lists once every part is present. The count observers then each report
 * one tab as soon as their table holds rows.
 */
package unnamed

import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.sysalin.ui.activities.LoadingScreenActivity

/**
 * The loading screen's observers. 0, 1, 2: the stored campaign, ad and survey counts; the first
 * count above 0 after the loaded data is stored reports the tab (1 offers, 2 ads, 0 surveys).
 * 3: the loading state; once every part is in, it stores the config and the lists and sets how
 * many tabs are to load (none: the wall opens at once).
 */
internal class LoadingObserver(
    private val activity: LoadingScreenActivity,
    private val index: Int,
) : Observer<Any?> {
    private var reported = false

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> countLoaded(value, 1)
            1 -> countLoaded(value, 2)
            2 -> countLoaded(value, 0)
            3 -> stateLoaded(value as LoadingState?)
        }
    }

    private fun countLoaded(count: Any?, tabId: Int) {
        // expectedCount stays below 0 until the state is stored, so counts seen before that are
        // ignored; reported makes each observer report only once.
        if (reported || activity.expectedCount < 0 || ((count as Int?) ?: 0) <= 0) return
        reported = true
        activity.onFragmentLoaded(tabId)
    }

    private fun stateLoaded(state: LoadingState?) {
        val campaigns = state?.campaigns ?: return
        val ads = state.offers?.ads ?: return
        val surveys = state.allSurveys ?: return
        val config = state.config ?: return
        if (activity.expectedCount >= 0) return
        PreferenceHelper.putValue(activity.prefs, "MONLIX_APP_GLOBAL_CONFIG", Gson().toJson(config))
        // Counts the non-empty lists: for example, 3 campaigns, no ads and 5 surveys give 2.
        activity.expectedCount = listOf(campaigns, ads, surveys).count { it.isNotEmpty() }
        activity.campaignsViewModel.insertAll(campaigns)
        activity.adsViewModel.insertAll(ads)
        activity.surveysViewModel.insertAll(surveys)
        activity.launchWhenLoaded()
    }
}
