// Stand-in for the UltimateRecyclerView library's view holder base (decompiler name `v`).
package com.marshalchen.ultimaterecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class v extends RecyclerView.ViewHolder {
    public v(View itemView) {
        super(itemView);
    }
}
