/*
 * Reports taps on a RecyclerView's rows together with each row's position. The constructor tags
 * the view with this object and gives every child one shared click listener as the child is
 * attached. On a tap, that listener looks up the child's holder and reads its binding-adapter
 * position. It passes the view and position to whichever onItemClickListener is set at that
 * moment, and does nothing while none is set.
 */
package app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.prophetssalat.R;

/**
 * Attaches itself to a RecyclerView, under the tag R.id.item_click_support, and reports a tap on a
 * row with the row's position.
 */
public class ItemClickSupport {
    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View view);
    }

    public final RecyclerView recyclerView;
    public OnItemClickListener onItemClickListener;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                int position = recyclerView.getChildViewHolder(view).getBindingAdapterPosition();
                onItemClickListener.onItemClick(recyclerView, position, view);
            }
        }
    };

    public ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Setting the listener on attach also covers rows created later as the list
                // scrolls.
                view.setOnClickListener(clickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }
}
