/*
 * Shows image tiles for a list of image strings loaded with Glide, plus a trailing add tile while
 * fewer than maxNum images are present. Both tile kinds are sized width by width. Every add,
 * picture or delete click goes with its position to the single OnItemClickListener, and picture
 * clicks also pass the ImageView. The adapter holds the caller's list itself, so the caller
 * changes that list and then notifies the adapter.
 */
package com.evnozo.sdfnash.tarot.mvvm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evnozo.sdfnash.tarot.R
import com.evnozo.sdfnash.tarot.util.RoundTransform

class ImageAdapter(data: MutableList<String>,maxNum:Int,width: Int,hasDel:Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the same list object that was passed in, read on every count and bind.
     */
    private val data :List<String>
    private val maxNum :Int
    private val width :Int
    private val hasDel :Boolean

    val ADD_ITEM = 1
    val PIC_ITEM = 2
    var transform = RoundTransform(10)

    init {
        this.data = data;
        this.width = width
        this.maxNum = maxNum
        this.hasDel = hasDel
    }

    private var onItemClickListener: ImageAdapter.OnItemClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if(viewType == ADD_ITEM){
            return AddViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.add_item, parent, false)
            )
        }else{
            return PicViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.feedback_image_item, parent, false)
            )
        }

    }

    /**
     * One extra slot holds the add tile while under the limit: with maxNum 3, two images give 3
     * items, and three images also give 3.
     */
    override fun getItemCount(): Int {
        return if(data.size < maxNum){
            data.size + 1
        }else data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is AddViewHolder){
            val lp: ViewGroup.LayoutParams = holder.itemView.layoutParams
            lp.width = width
            lp.height = width
            holder.itemView.layoutParams = lp
            holder.itemView.setOnClickListener(View.OnClickListener {
                onItemClickListener?.onItemAddClick(position)
            }
            )
        }else{
            holder as PicViewHolder
            val lp: ViewGroup.LayoutParams = holder.pic.layoutParams
            lp.width = width
            lp.height = width
            holder.pic.layoutParams = lp
            Glide.with(holder.itemView.context)
                .load(data[position])
                .transform(transform)
                .into(holder.pic)
            holder.pic.setOnClickListener(View.OnClickListener {
                onItemClickListener?.onItemPicClick(position,holder.pic)
            })
            // hasDel is fixed for the adapter's life, so a delete icon hidden here never has to be
            // made visible again on a recycled holder.
            if(!hasDel){
                holder.del.visibility = View.GONE
            }
            // Positions are captured at bind time, so after removing an entry the caller must
            // notify the adapter for later clicks to report current positions.
            holder.del.setOnClickListener(View.OnClickListener {
                onItemClickListener?.onItemDelClick(position)
            })
        }


    }

    /**
     * At the limit every slot is a picture. Otherwise only the last slot is the add tile, for
     * example position 2 when there are 3 items.
     */
    override fun getItemViewType(position: Int): Int {

        if(data.size == maxNum){
            return PIC_ITEM
        }
        if(position + 1 == itemCount){
            return ADD_ITEM
        }else{
            return PIC_ITEM
        }

    }

    fun setOnMyClickListener(onClickListener: ImageAdapter.OnItemClickListener?) {
        this.onItemClickListener = onClickListener
    }

    inner class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    inner class PicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pic : ImageView = itemView.findViewById(R.id.ivImage)
        val del : ImageView = itemView.findViewById(R.id.del_img)
    }
    interface OnItemClickListener {
        fun onItemAddClick(position: Int)

        fun onItemDelClick(position: Int)

        fun onItemPicClick(position: Int, imageView: ImageView)
    }
}
