/* Stand-in for Toro 2.x (im.ene.toro): an adapter whose holders are bound with their item and told when they
 * enter and leave the window. */
package im.ene.toro;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToroAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected abstract Object getItem(int position);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(this, getItem(position));
        }
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).onAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(VH holder) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).onDetachedFromWindow();
        }
        super.onViewDetachedFromWindow(holder);
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onAttachedToWindow();

        public abstract void onDetachedFromWindow();

        public abstract void bind(RecyclerView.Adapter adapter, Object item);
    }
}
