/*
 * Shows a mission list in a RecyclerView where a mission of type "NONE" acts as an empty slot.
 * That slot is styled as inactive and hides its delete button, and tapping it asks to add a
 * mission instead of opening one. updateData swaps the whole list and redraws every row. Each
 * row's taps go to the OnItemMissionEventListener passed to the constructor.
 */
package com.example.smartclock.ui.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.smartclock.R
import com.example.smartclock.data.database.entity.Mission
import com.example.smartclock.databinding.ItemMissionActiveBinding
import com.example.smartclock.ui.component.adapter.itemlistener.OnItemMissionEventListener
import com.example.smartclock.ui.utils.ResourceUtils

class ActiveMissionAdapter(val onItemMissionEventListener: OnItemMissionEventListener) :
    RecyclerView.Adapter<ActiveMissionAdapter.ActiveMissionViewHolder>() {
    /**
     * Starts empty, so getItemCount is zero until updateData is called.
     */
    private var missions: List<Mission> = emptyList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveMissionViewHolder {
        return ActiveMissionViewHolder(
            itemBinding = ItemMissionActiveBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return missions.size
    }

    /**
     * The given list is kept by reference and every row is rebound; there is no per-item diff.
     */
    fun updateData(missions: List<Mission>) {
        this.missions = missions
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ActiveMissionViewHolder, position: Int) {
        // Positions come from getItemCount, so the index is always within missions.
        holder.bind(missions[position])
    }

    inner class ActiveMissionViewHolder(private val itemBinding: ItemMissionActiveBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        // The layout's own description colors, which real missions keep.
        private val activeDescriptionColors = itemBinding.txtMissionDescription.textColors
        fun bind(mission: Mission) {
            // The "NONE" slot gets the inactive styling; a real mission gets the layout's styling
            // back, as the holder may have shown the slot before.
            if (mission.missionInfo.type == "NONE") {
                itemBinding.root.setBackgroundResource(R.drawable.bg_mission_inactive)
                itemBinding.txtMissionType.visibility = View.GONE
                itemBinding.txtMissionDescription.setTextColor(Color.WHITE)
                itemBinding.btnDelete.visibility = View.GONE
            } else {
                itemBinding.root.setBackgroundResource(R.drawable.bg_mission_active)
                itemBinding.txtMissionType.visibility = View.VISIBLE
                itemBinding.txtMissionDescription.setTextColor(activeDescriptionColors)
                itemBinding.btnDelete.visibility = View.VISIBLE
            }
            itemBinding.txtMissionType.text = mission.missionInfo.type
            itemBinding.txtMissionDescription.text = mission.missionInfo.description
            // Every mission type shown, "NONE" included, must have a key in
            // ResourceUtils.activeMissions, or the !! throws a NullPointerException.
            itemBinding.imgMissionAvatar.setImageResource(ResourceUtils.activeMissions[mission.missionInfo.type]!!)
            // Listeners are set again on each bind, so a recycled holder reports the mission it
            // now shows and not an earlier one.
            itemBinding.btnDelete.setOnClickListener {
                onItemMissionEventListener.onMissionDelete(mission)
            }
            itemBinding.root.setOnClickListener {
                if (mission.missionInfo.type == "NONE")
                    onItemMissionEventListener.onAddMissionClick()
                else
                    onItemMissionEventListener.onItemMissionClick(mission)
            }
        }

    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
