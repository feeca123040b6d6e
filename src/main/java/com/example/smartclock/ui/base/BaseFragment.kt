/*
 * Gives fragments a shared view-binding setup and a set of ad helpers. onCreateView stores the
 * binding from the subclass's getDataBinding, then onViewCreated runs the subclass hooks in a
 * fixed order. The ad helpers hand loading and showing to AdsUtils. Banner and native ads are kept
 * in fields, and their load callbacks read those fields back to show the ad in the given
 * container. A companion extension attaches an argument bundle to any fragment.
 */
package com.example.smartclock.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.proxglobal.ads.AdsUtils

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    private var frameAd: FrameLayout? = null
    private var _binding: T? = null
    /**
     * Throws NullPointerException if read before onCreateView has set the backing field.
     */
    val binding: T get() = _binding!!
    var banner: BannerAds<*>? = null
    var native: NativeAds<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = getDataBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are added before initData runs, so data loaded in initData reaches observers
        // that are already registered.
        initViewModel()
        initView()
        addEvent()
        addObservers()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun getDataBinding(): T

    open fun initView() {}
    open fun initViewModel() {}
    open fun initData() {}
    open fun addEvent() {}
    open fun addObservers() {}

    fun loadInter(idName: String) {
        activity?.let { AdsUtils.loadInterstitialAds(it, idName, null) }
    }


    /**
     * onNextScreen runs only from the callback, when the ad closes or fails to show. If the
     * fragment has no activity, or the call throws right away, onNextScreen is never called.
     */
    fun showInter(idName: String, onNextScreen: () -> Unit) {
        try {
            activity?.let {
                AdsUtils.showInterstitialAds(it, idName, object : ShowAdsCallback() {
                    override fun onShowFailed(message: String?) {
                        super.onShowFailed(message)
                        Log.d("ADS_LOG", "$idName onShowFailed: $message")
                        nextToScreen()
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Log.d("ADS_LOG", "$idName onAdClosed: ")

                        nextToScreen()
                    }

                    private fun nextToScreen() {
                        onNextScreen()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun loadBanner(idName: String, frAd: FrameLayout) {
        frAd.removeAllViews()
        frameAd = frAd

        // The callbacks read the banner field instead of a local, so they act on whatever banner
        // this fragment holds when they fire.
        banner = AdsUtils.loadBannerAds(
            requireActivity(),
            frAd, idName,
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    Log.d("ADS_LOG", "$idName onLoadSuccess: ")
                    try {
                        // Clears any views already in the container before the loaded ad is added.
                        frAd.removeAllViews()
                        banner?.showAds(frAd)
                    } catch (_: Exception) {
                    }
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    // On failure the banner is destroyed, the field is cleared and the container
                    // is emptied, so nothing stale stays on screen.
                    banner?.destroyAds()
                    banner = null
                    try {
                        frAd.removeAllViews()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Log.d("ADS_LOG", "$idName onLoadFailed: $message")
                }
            },
            AdsUtils.shimmerBanner,
            AdsUtils.shimmerHighlightColor,
            AdsUtils.shimmerBaseColor
        )
    }

    fun loadReward(activity: BaseActivityNew, idName: String) {
        AdsUtils.loadRewardAds(activity, idName)
    }

    fun loadNative(idName: String, frAd: FrameLayout) {
        frameAd = frAd
        // native stays null and nothing loads when the fragment has no activity. Unlike
        // loadBanner, the container is not cleared first, and a failed load leaves both the field
        // and the container as they were.
        native = activity?.let {
            AdsUtils.loadNativeAds(it, frAd, idName, object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    Log.d("ADS_LOG", "$idName onLoadSuccess: ")
                    try {
                        frAd.removeAllViews()
                        native?.showAds(frAd)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    Log.d("ADS_LOG", "$idName onLoadFailed: + $message")
                }
            })
        }
    }

    /**
     * onRewarded runs only when the reward is granted. A show failure just displays a toast and
     * never calls onRewarded.
     */
    fun showReward(activity: BaseActivityNew, idName: String, onRewarded: () -> Unit) {
        AdsUtils.showRewardAds(activity,idName, object : ShowAdsCallback() {

            override fun onGetReward(amount: Int, type: String) {
                onRewarded()
            }

            override fun onShowFailed(message: String?) {
                Log.d("RecordActivity.TAG", "onShowFailed: ")
                Toast.makeText(activity, "Reward ad show fail!, please check your internet and try later.", Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        /**
         * For example, SomeFragment().withArgs { putInt("id", 3) } returns that same instance with
         * a new Bundle holding id 3 as its arguments. Any arguments set earlier are replaced.
         */
        inline fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T {
            val arguments = Bundle()
            argsBuilder(arguments) // call extension function on bundle
            this.arguments = arguments
            return this
        }
    }
}
