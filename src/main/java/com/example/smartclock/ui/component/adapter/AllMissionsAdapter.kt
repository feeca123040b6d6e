/*
 * Lists missions as cards whose colors, background and icon depend on whether the mission is
 * active. Icons are looked up by mission type in ResourceUtils' active or inactive map. Clicks
 * pass the bound mission to the listener. updateData replaces the list and rebinds every row.
 */
package com.example.smartclock.ui.component.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.ItemMissionBinding
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemMissionEventListener
import com.example.smartclock.ui.utils.ResourceUtils

class AllMissionsAdapter(private val onItemMissionEventListener: OnItemMissionEventListener) :
    RecyclerView.Adapter<AllMissionsAdapter.AllMissionsViewHolder>() {
    private var allMissions: List<Mission> = listOf()
    inner class AllMissionsViewHolder(private val itemBinding: ItemMissionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        // Resolved once per view holder from the row's own resources and reused for every mission
        // it binds.
        private val activeColor =
            ResourcesCompat.getColor(itemBinding.root.context.resources, R.color.primary, null)
        // The layout's own colors, which inactive missions keep.
        private val inactiveTypeColors = itemBinding.txtMissionType.textColors
        private val inactiveDescriptionColors = itemBinding.txtMissionDescription.textColors
        fun bind(mission: Mission) {
            itemBinding.txtMissionType.text = mission.missionInfo.type
            itemBinding.txtMissionDescription.text = mission.missionInfo.description
            if (mission.missionInfo.isActive) {
                itemBinding.txtMissionType.setTextColor(activeColor)
                itemBinding.txtMissionDescription.setTextColor(activeColor)
                itemBinding.root.setBackgroundResource(R.drawable.bg_mission_active)
                // The mission type must have an entry in activeMissions, or this throws.
                itemBinding.imgMissionAvatar.setImageResource(ResourceUtils.activeMissions[mission.missionInfo.type]!!)
            } else {
                // Same rule as above: the type must also have an entry in inactiveMissions, or
                // this throws. The texts go back to the layout's colors a reused row may have lost.
                itemBinding.txtMissionType.setTextColor(inactiveTypeColors)
                itemBinding.txtMissionDescription.setTextColor(inactiveDescriptionColors)
                itemBinding.imgMissionAvatar.setImageResource(ResourceUtils.inactiveMissions[mission.missionInfo.type]!!)
                itemBinding.root.setBackgroundResource(R.drawable.bg_mission_inactive)
            }
            // The listener captures this mission, and each rebind replaces it, so a recycled row
            // reports its current mission.
            itemBinding.root.setOnClickListener {
                onItemMissionEventListener.onItemMissionClick(mission)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AllMissionsViewHolder {
        val view = ItemMissionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AllMissionsViewHolder(view)
    }

    override fun getItemCount() = allMissions.size

    override fun onBindViewHolder(holder: AllMissionsViewHolder, position: Int) {
        holder.bind(allMissions[position])
    }

    fun updateData(missions: List<Mission>) {
        allMissions = missions
        // Every row rebinds, which also reapplies each mission's active state.
        notifyDataSetChanged()
    }
}
