/*
 * Shows a list of Instagram models through an UltimateViewAdapter, inflating
 * R.layout.item_instagram for each row and leaving the content work to a TabItemListener. The
 * listener is called once when a holder is created and again each time a model is bound to a
 * holder. Without a listener set through setTabPresenter, rows are still created and bound but
 * nothing is filled in. addItems and clearItems change the same list object the adapter reads
 * from.
 */
package me.pelrarex.www.yingxiongmao.module.home.homeTab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.List;

import me.pelrarex.www.yingxiongmao.R;
import me.pelrarex.www.yingxiongmao.model.instagram.IInstagramModel;

public class InstagramAdapter extends UltimateViewAdapter<UltimateViewHolder> {

    private List<IInstagramModel> items;
    private LayoutInflater inflater;
    private TabItemListener listener = null;

    /**
     * The list is kept by reference, not copied, so the caller and this adapter share it.
     */
    public InstagramAdapter(Context context,List<IInstagramModel> items){
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Maps an adapter position to an item. For example, with customHeaderView non-null, position 0
     * gives null and position 1 gives the first item.
     */
    private IInstagramModel getItem(int position){
        // a non-null customHeaderView adds one leading row before the items
        if(customHeaderView!=null){
            position -=1;
        }
        if(position>=0&&position<items.size()){
            return items.get(position);
        }else{
            return null;
        }
    }
    /**
     * No change notification is sent here or in clearItems.
     */
    public void addItems(List<IInstagramModel> items){
        this.items.addAll(items);
    }
    public void clearItems(){
        this.items.clear();
    }
    @Override
    public long generateHeaderId(int position) {
        // Returns -1 for every position, so no row gets a header id.
        return -1;
    }

    @Override
    public int getAdapterItemCount() {
        // Counts only the models, not a custom header row.
        return items.size();
    }

    @Override
    public UltimateViewHolder getViewHolder(View view) {
        return new UltimateViewHolder(view,false);
    }

    /**
     * This method is empty and onCreateHeaderViewHolder returns null, so the adapter builds no
     * header holders of its own.
     */
    public void onBindHeaderViewHolder(android.support.v7.widget.RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onBindViewHolder(UltimateViewHolder viewHolder, int position) {
        // Binding is skipped when no listener is set or when getItem finds no model, such as
        // position 0 while a custom header is present.
        if(listener!=null){
            IInstagramModel model = getItem(position);
            if(model!=null){
                listener.onViewHolderBind(viewHolder,model);
            }
        }
    }

    public android.support.v7.widget.RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    public UltimateViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false so that the RecyclerView, not the inflater, attaches the row to
        // the parent.
        View view = inflater.inflate(R.layout.item_instagram,viewGroup,false);
        // Holders made here pass true, while holders from getViewHolder pass false.
        UltimateViewHolder viewHolder = new UltimateViewHolder(view,true);
        if(listener!=null){
            listener.onViewHolderCreated(viewHolder);
        }
        return viewHolder;
    }

    /**
     * Set this before rows are created, because holders made earlier never reach
     * onViewHolderCreated.
     */
    public void setTabPresenter(TabItemListener listener) {
        this.listener = listener;
    }
}
