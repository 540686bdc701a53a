// Stand-in for the image-edit library's crop ratio list: one chip (icon and label) per ratio; a
// tap marks it and tells the listener its ratio (-1 = free).
package crop;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.model.RatioItem;

import java.util.List;

public class CropRatioAdapter extends RecyclerView.Adapter<CropRatioAdapter.Holder> {
    private final List<RatioItem> mItems;
    private int mSelected = 0;
    public OnCropRatioListener listener;

    public CropRatioAdapter(List<RatioItem> items) {
        mItems = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout chip = new LinearLayout(parent.getContext());
        chip.setOrientation(LinearLayout.VERTICAL);
        chip.setGravity(Gravity.CENTER);
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        chip.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(parent.getContext());
        TextView label = new TextView(parent.getContext());
        chip.addView(icon);
        chip.addView(label);
        return new Holder(chip, icon, label);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RatioItem item = mItems.get(position);
        holder.icon.setImageResource(item.getImage());
        holder.label.setText(item.getText());
        holder.itemView.setSelected(position == mSelected);
        holder.itemView.setOnClickListener(v -> {
            mSelected = holder.getAdapterPosition();
            notifyDataSetChanged();
            if (listener != null) listener.onRatioChanged(item.getRatio());
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnCropRatioListener {
        void onRatioChanged(float aspectRatio);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;

        Holder(LinearLayout view, ImageView icon, TextView label) {
            super(view);
            this.icon = icon;
            this.label = label;
        }
    }
}
