/*
 * Clears Glide's disk cache and the stored campaigns, ads and surveys, then shows the loading
 * layout. It scans the network interfaces for tunnel-style names and passes the result, with the
 * saved config, into LoadingViewModel. LoadingObserver instances tagged 0 to 3 then watch the
 * three item counts and the loading state. onFragmentLoaded records tab ids, and launchWhenLoaded
 * opens MainActivity with those ids once their number equals expectedCount. While resumed, a
 * broadcast receiver closes the screen on demand.
 */
package com.sysalin.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.sysalin.MonlixOffers
import com.sysalin.R
import com.sysalin.databinding.MonlixLoadingScreenBinding
import com.sysalin.util.Constants
import com.sysalin.viewmodels.AdsViewModel
import com.sysalin.viewmodels.CampaignsViewModel
import com.sysalin.viewmodels.LoadingViewModel
import com.sysalin.viewmodels.SurveysViewModel
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import kotlin.concurrent.thread
import unnamed.LoadingObserver
import unnamed.config
import unnamed.ensureDefault
import unnamed.prefs

internal class LoadingScreenActivity : AppCompatActivity() {

    var vpnDetected = false

    /**
     * Each lazy delegate builds its view model from the matching MonlixOffers repository the first
     * time it is read.
     */
    val campaignsViewModel by viewModels<CampaignsViewModel> {
        Constants.viewModelFactory { CampaignsViewModel(MonlixOffers.campaignsRepository) }
    }
    val adsViewModel by viewModels<AdsViewModel> {
        Constants.viewModelFactory { AdsViewModel(MonlixOffers.adsRepository) }
    }
    val surveysViewModel by viewModels<SurveysViewModel> {
        Constants.viewModelFactory { SurveysViewModel(MonlixOffers.surveyRepository) }
    }

    lateinit var binding: MonlixLoadingScreenBinding
    lateinit var viewModel: LoadingViewModel
    lateinit var prefs: SharedPreferences

    /**
     * Every call to onFragmentLoaded appends here, so a repeated id is counted twice toward
     * expectedCount.
     */
    val availableFragments = arrayListOf<Int>()
    /**
     * At -1 no list size can match, so nothing launches until this is set; with 3, the third
     * onFragmentLoaded call launches.
     */
    var expectedCount = -1

    fun onFragmentLoaded(fragmentId: Int) {
        availableFragments.add(fragmentId)
        launchWhenLoaded()
    }

    /** Opens the main screen once the loaded tabs equal expectedCount, 0 of 0 included. */
    fun launchWhenLoaded() {
        if (availableFragments.size == expectedCount) {
            viewModel.active.postValue(false)
            launchMainActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clear cached images
        thread { Glide.get(applicationContext).clearDiskCache() }

        campaignsViewModel.deleteAll()
        adsViewModel.deleteAll()
        surveysViewModel.deleteAll()

        binding = DataBindingUtil.setContentView(this, R.layout.monlix_loading_screen)
        binding.lifecycleOwner = this

        prefs = prefs()
        prefs.ensureDefault("MONLIX_APP_GLOBAL_CONFIG", "")
        val config = prefs.config()

        var isVpnDetected = false

        // Only names starting with tun, ppp or pptp set the flag, and the loop stops at the first
        // match.
        try {
            var interfaceName = ""
            for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp)
                    interfaceName = networkInterface.name
                Log.d("DEBUG", "IFACE NAME: $interfaceName")
                if (interfaceName.startsWith("tun") || interfaceName.startsWith("ppp") || interfaceName.startsWith("pptp")) {
                    isVpnDetected = true // The VPN is up, bro
                    break
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }

        // The factory passes in the config and the VPN flag, which a plain ViewModelProvider could
        // not supply.
        viewModel = ViewModelProvider(this, Constants.viewModelFactory {
            LoadingViewModel(config, application, isVpnDetected)
        })[LoadingViewModel::class.java]

        binding.viewModel = viewModel

        campaignsViewModel.offerCount.observe(this, LoadingObserver(this, 0))
        adsViewModel.adCount.observe(this, LoadingObserver(this, 1))
        surveysViewModel.surveyCount.observe(this, LoadingObserver(this, 2))
        viewModel.state.observe(this, LoadingObserver(this, 3))
    }

    fun launchMainActivity() {

        // Stops a second MainActivity from starting if this runs again after finish().
        if (isFinishing) return

        val intent = Intent(this, MainActivity::class.java)
        // MainActivity gets the ids in the order they were loaded.
        intent.putExtra("AVAILABLE_FRAGMENTS", availableFragments.toIntArray())
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    private val endActivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == "MONLIX_END_ACTIVITY_EVENT") {
                finish()
            }
        }
    }

    override fun onPause() {
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws.
        unregisterReceiver(endActivityReceiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter("MONLIX_END_ACTIVITY_EVENT")
        // From Android 13 a flag is required, and RECEIVER_NOT_EXPORTED lets only this app's
        // broadcasts reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(endActivityReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(endActivityReceiver, filter)
    }
}
