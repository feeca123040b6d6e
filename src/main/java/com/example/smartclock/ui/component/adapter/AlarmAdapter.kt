/*
 * Shows the alarm list in a RecyclerView with a native ad row after every three alarms.
 * getItemCount, getItemViewType and getRealPosition map each adapter position either to an ad row
 * or to an index in alarmList. Ad rows load their ad once per adapter position and cache it in
 * nativeMap. Checkbox selection lives in selectedAlarms, keyed by alarm id and read back through
 * getSelectedAlarms. Toggles, option clicks, row clicks and long clicks go straight to the
 * listener.
 */
package com.example.smartclock.ui.component.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.example.smartclock.data.database.entity.Alarm
import com.example.smartclock.data.database.entity.AlarmWithMissions
import com.example.smartclock.databinding.ItemAlarmBinding
import com.example.smartclock.databinding.ItemNativeAdsBinding
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemAlarmEventListener
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.proxglobal.ads.AdsUtils

/**
 * activity is the context for loading ads and for inflating ad rows; alarm rows inflate from the
 * parent's context instead.
 */
class AlarmAdapter(
    private val onItemAlarmEventListener: OnItemAlarmEventListener,
    val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * getItemViewType returns these values and both onCreateViewHolder and onBindViewHolder
         * check them; any value other than VIEW_TYPE_AD gets an alarm row.
         */
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_AD = 1
    }

    /**
     * getRealPosition gives indices into this list, so they run behind adapter positions by the
     * number of ad rows before them.
     */
    private var alarmList: List<AlarmWithMissions> = listOf()
    /**
     * Holds one entry per alarm id. updateData does not clear it, so selections and the stored
     * objects carry over when the list is replaced.
     */
    private val selectedAlarms = HashMap<Long, AlarmWithMissions>()
    private fun displayNoneRepeat(
        itemBinding: ItemAlarmBinding,
        alarm: Alarm
    ) {
        // This runs after bind has set repeatDaysString, so it replaces that text only for
        // singular alarms.
        if (alarm.isSingularAlarm()) {
            itemBinding.txtRepeatDays.text = "One-time alarm"
        }
    }

    private fun displayMissionsUI(
        itemBinding: ItemAlarmBinding,
        alarmWithMissions: AlarmWithMissions,
    ) {
        // All four icons are hidden first so a recycled row does not keep icons from its earlier
        // alarm. A mission type that is not one of the four names shows no icon, and a repeated
        // type just sets the same icon again.
        itemBinding.imgMath.isVisible = false
        itemBinding.imgTyping.isVisible = false
        itemBinding.imgMemory.isVisible = false
        itemBinding.imgShake.isVisible = false
        if (alarmWithMissions.missions.isNotEmpty()) {
            for (mission in alarmWithMissions.missions) {
                when (mission.missionInfo.type) {
                    "Math" -> itemBinding.imgMath.isVisible = true
                    "Memory" -> itemBinding.imgMemory.isVisible = true
                    "Shake" -> itemBinding.imgShake.isVisible = true
                    "Rewrite" -> itemBinding.imgTyping.isVisible = true
                }
            }
        }
    }

    private fun displayNoneLabel(
        itemBinding: ItemAlarmBinding,
        alarm: Alarm
    ) {
        // This runs after bind has set the label, so an empty label is shown as the placeholder
        // instead.
        if (alarm.label.isEmpty()) {
            itemBinding.txtLabel.text = "No label"
        }
    }

    inner class AlarmViewHolder(private val itemBinding: ItemAlarmBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(alarmWithMissions: AlarmWithMissions) {
            itemBinding.txtLabel.text = alarmWithMissions.alarm.label
            // Both fields are zero-padded to two digits, so hour 7 and minute 5 show as "07:05".
            itemBinding.txtTime.text = "${
                String.format(
                    "%02d",
                    alarmWithMissions.alarm.hour
                )
            }:${String.format("%02d", alarmWithMissions.alarm.minute)}"
            itemBinding.txtRepeatDays.text = alarmWithMissions.alarm.repeatDaysString
            itemBinding.cbSelect.isVisible = alarmWithMissions.alarm.showCheckBox
            // Checked state comes from selectedAlarms rather than the view, so a recycled row
            // shows the right state for its alarm. The listener of the row's earlier alarm is
            // dropped first, so setting the state does not change that alarm's selection.
            itemBinding.cbSelect.setOnCheckedChangeListener(null)
            itemBinding.cbSelect.isChecked =
                selectedAlarms.containsKey(alarmWithMissions.alarm.id)
            itemBinding.cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    selectedAlarms[alarmWithMissions.alarm.id] = alarmWithMissions
                } else {
                    selectedAlarms.remove(alarmWithMissions.alarm.id)
                }
            }
            // The switch only reports the new state to the listener and does not change the alarm
            // itself.
            itemBinding.swAlarm.isOn = alarmWithMissions.alarm.isEnabled
            itemBinding.swAlarm.setOnToggledListener { toggleableView, isOn ->
                onItemAlarmEventListener.onToggleAlarmClick(isOn, alarmWithMissions)
            }
            itemBinding.btnOptions.setOnClickListener { view ->
                onItemAlarmEventListener.onOptionClick(view, alarmWithMissions)
            }
            itemBinding.layoutItemAlarm.setOnClickListener {
                onItemAlarmEventListener.onItemAlarmClick(
                    alarmWithMissions
                )
            }
            itemBinding.layoutItemAlarm.setOnLongClickListener {
                onItemAlarmEventListener.onItemAlarmLongClick()
                // Returning true consumes the long click.
                true
            }
            // The helpers run last because two of them overwrite texts set earlier in bind.
            displayMissionsUI(itemBinding, alarmWithMissions)
            displayNoneLabel(itemBinding, alarmWithMissions.alarm)
            displayNoneRepeat(itemBinding, alarmWithMissions.alarm)
        }
    }


    inner class AdsViewHolder(val itemBinding: ItemNativeAdsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind() {
            // Only the first bind at a position starts a load. Later binds at that position reuse
            // the cached ad object.
            if (!nativeMap.containsKey(absoluteAdapterPosition)) {
                isLoadingMap[absoluteAdapterPosition] = true
                val nativeAds =
                    AdsUtils.loadNativeAds(
                        activity, null, "ID_Native_Alarm",
                        object : LoadAdsCallback() {
                            override fun onLoadSuccess() {
                                super.onLoadSuccess()
                                isLoadingMap[absoluteAdapterPosition] = false
                            }

                            override fun onLoadFailed(message: String) {
                                super.onLoadFailed(message)
                                isLoadingMap[absoluteAdapterPosition] = false
                            }
                        }
                    )
                // The ad object is cached as soon as the load call returns, before the load has
                // finished.
                nativeMap[absoluteAdapterPosition] = nativeAds
            }
            // Clearing the container first keeps a recycled ad row from showing the previous ad's
            // views.
            itemBinding.container.removeAllViews()
            nativeMap[absoluteAdapterPosition]?.showAds(itemBinding.container)
            isLoadingMap[absoluteAdapterPosition] == true
        }
    }

    /**
     * Keyed by adapter position, not by alarm. updateData does not clear it, so ads stay with
     * their positions.
     */
    private var nativeMap = hashMapOf<Int, NativeAds<*>>()

    internal var isLoadingMap = hashMapOf<Int, Boolean>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Ad rows inflate from activity, while alarm rows below inflate from parent.context.
        if (viewType == VIEW_TYPE_AD) {
            val view = ItemNativeAdsBinding.inflate(
                LayoutInflater.from(activity), parent, false
            )
            return AdsViewHolder(
                view
            )
        }
        val view = ItemAlarmBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AlarmViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Lists with fewer than three alarms get no ad rows.
        if (alarmList.size < 3) return alarmList.size
        // One ad row is added for every three alarms. For example, 6 alarms give 6 + 6/3 =
        // 8 rows, with ads at positions 3 and 7.
        return alarmList.size + (alarmList.size / 3)
    }

    fun updateData(alarms: List<AlarmWithMissions>) {
        alarmList = alarms
        // Every row rebinds, but the ad caches and the selection are kept.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_ITEM) {
            // Any exception from binding an alarm row is printed and swallowed, so the row keeps
            // what it showed before.
            try {
                (holder as AlarmViewHolder).bind(
                    alarmList[getRealPosition(position)]
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            (holder as AdsViewHolder).bind()
        }
    }

    fun getSelectedAlarms(): List<AlarmWithMissions> {
        // Returns a new list in HashMap order, not in alarm list order.
        return selectedAlarms.values.toList()
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAds(position)) {
            VIEW_TYPE_AD
        } else {
            VIEW_TYPE_ITEM
        }
    }

    // Every fourth row is an ad; the real position skips the ad rows before it
    private fun isShowAds(position: Int) = position > 0 && (position + 1) % 4 == 0
    /**
     * This is only called for alarm rows. For example, position 5 gives 5 - 6/4 = 4, and position
     * 2 gives 2 - 3/4 = 2.
     */
    private fun getRealPosition(position: Int) = position - (position + 1) / 4
}
