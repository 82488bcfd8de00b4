/*
 * Builds the offer wall screen in nav_host_fragment. On a fresh start it reads the loaded tab ids
 * from the launch intent and orders them by the product list of the JSON config stored in prefs.
 * It then hands that order to HomeFragment as SORTED_FRAGMENTS. The profile button stacks
 * TransactionFragment on top, so Back returns to the shown screen.
 */
package com.sysalin.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.sysalin.R
import com.sysalin.databinding.MonlixMainActivityBinding
import com.sysalin.ui.fragments.HomeFragment
import com.sysalin.ui.fragments.TransactionFragment
import unnamed.AppConfig
import unnamed.prefs

/**
 * The offer wall: HomeFragment with the loaded tabs ("AVAILABLE_FRAGMENTS", put in the order of
 * the config's products), the account history through the profile button, and the close button,
 * which also tells the loading screen to close ("MONLIX_END_ACTIVITY_EVENT").
 */
class MainActivity : AppCompatActivity() {
    var adOpened = false
    var surveyOpened = false
    lateinit var binding: MonlixMainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.monlix_main_activity)
        binding.monlixCloseBtn.setOnClickListener {
            // setPackage limits the end event to receivers in this app's own package.
            sendBroadcast(Intent("MONLIX_END_ACTIVITY_EVENT").setPackage(packageName))
            finish()
        }
        binding.profileActionBtn.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, TransactionFragment())
                .addToBackStack(null)
                .commit()
        }
        // After recreation the fragment manager restores the shown fragment itself, and a new
        // HomeFragment would replace it.
        if (savedInstanceState == null) {
            val home = HomeFragment()
            home.arguments = Bundle().apply { putIntArray("SORTED_FRAGMENTS", sortedFragments()) }
            show(home)
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment).commit()
    }

    /** The loaded tab ids (0 surveys, 1 offers, 2 ads) in the order the config lists products. */
    private fun sortedFragments(): IntArray? {
        val available = intent.getIntArrayExtra("AVAILABLE_FRAGMENTS") ?: return null
        // When no config is stored or it parses to null, products is empty, every tab sorts as
        // unlisted, and the intent's order stays.
        val config = Gson().fromJson(prefs().getString("MONLIX_APP_GLOBAL_CONFIG", ""), AppConfig::class.java)
        val products = config?.products ?: listOf()
        val names = listOf("surveys", "offers", "ads")
        // Unlisted tabs get key names.size (3), so they sort last, and sortedBy is stable. E.g.
        // available [0,1,2] with products ["ads","surveys"] gives keys 1,3,0 and the result
        // [2,0,1]. Ids must lie in 0..2 because names[id] indexes the list.
        return available.sortedBy { id -> products.indexOf(names[id]).let { if (it < 0) names.size else it } }.toIntArray()
    }
}
