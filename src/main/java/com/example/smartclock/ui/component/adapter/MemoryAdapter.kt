/*
 * Shows memory-mission tiles whose tint reflects each MemoryModel's selected and wrong flags. Taps
 * are forwarded to ICallBack only while clickable is true. The list is fixed at construction, and
 * the adapter never calls notify itself, so after a flag changes the owner must notify before the
 * tint updates.
 */
package com.example.smartclock.ui.component.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.smartclock.databinding.ItemMissionMemoryBinding
import com.example.smartclock.ui.component.mission.MemoryModel

class MemoryAdapter(private val mList: List<MemoryModel>, private var callBack: ICallBack): RecyclerView.Adapter<MemoryAdapter.ViewHolder>() {

    /**
     * Checked on each tap and false by default, so taps are ignored until the owner turns this on.
     */
    var clickable: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMissionMemoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    inner class ViewHolder(private val binding: ItemMissionMemoryBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once per holder and finds its model through itemView.tag, which
         * bind sets on every bind, so a tap reports the model last bound to that view.
         */
        init {
            itemView.setOnClickListener {
                if (!clickable) return@setOnClickListener
                val memoryModel = itemView.tag as MemoryModel
                callBack.onClickItem(memoryModel)
            }
        }

        fun bind(memoryModel: MemoryModel) {
            // selected wins over wrong. A model with neither flag gets the default tint.
            if (memoryModel.selected) {
                binding.bgView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#0CEDDE"))
            } else if (memoryModel.wrong) {
                binding.bgView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF8888"))

            } else {
                binding.bgView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
            }
            itemView.tag = memoryModel
        }
    }

    interface ICallBack {
        fun onClickItem(memoryModel: MemoryModel)
    }

}
