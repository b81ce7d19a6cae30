// Stand-in for MultiType 3 (me.drakeet.multitype): its ItemViewBinder is the served MultiType 4 one.
package me.drakeet.multitype;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> extends com.drakeet.multitype.ItemViewBinder<T, VH> {
}
