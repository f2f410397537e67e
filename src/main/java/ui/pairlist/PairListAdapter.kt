/*
 * RecyclerView adapter that shows a list of string pairs, one row per pair, with the first string
 * in topScore and the second in botScore of a ScoreItemBinding layout. The adapter owns the list,
 * which changes only through setItems.
 */
package ui.pairlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ScoreItemBinding

public class PairListAdapter : RecyclerView.Adapter<PairListAdapter.PairViewHolder>() {

    private val items: MutableList<Pair<String, String>> = mutableListOf()

    public class PairViewHolder(private val binding: ScoreItemBinding) : RecyclerView.ViewHolder(binding.root) {
        public fun bindPair(pair: Pair<String, String>){
            binding.topScore.text = pair.first
            binding.botScore.text = pair.second
        }
    }

    override fun onBindViewHolder(holder: PairViewHolder, position: Int) {
        holder.bindPair(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairViewHolder {
        val binding = ScoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PairViewHolder(binding)
    }

    /**
     * Copies the pairs into the owned list, so later edits to the caller's list don't reach the
     * adapter, then redraws every row; an empty list clears the view.
     */
    public fun setItems(items: List<Pair<String, String>>) {
        this.items.clear()
        this.items += items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
