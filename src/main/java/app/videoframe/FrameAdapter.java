/*
 * Shows a list of bitmaps as fixed-width cells in a RecyclerView. The constructor works out one
 * cell width from the screen width, and setData replaces the bitmaps. Each bind gives its cell
 * that width and the full height of the list.
 */
package app.videoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.R;

import app.device.DensityUtil;
import app.device.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Bitmap> frames = new ArrayList<>();
    public LayoutInflater inflater;
    public int frameWidth = 0;

    public FrameAdapter(Context context) {
        int screenWidth = DeviceInfo.getScreenWidth();
        // Sixteen cells fill the screen width minus 18 dp on each side. At 1080 px wide with 54 px
        // for 18 dp, this is (1080 - 108) / 16 = 60 px, with integer division dropping any
        // remainder.
        frameWidth = (screenWidth - DensityUtil.Companion.dpToPx(context, 18.0F) * 2) / 16;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    /**
     * Copies the given frames into the adapter's own list; nothing here notifies the RecyclerView,
     * so the caller has to do that for new frames to show.
     */
    public void setData(List<Bitmap> frames) {
        this.frames.clear();
        this.frames.addAll(frames);
    }

    public class FrameViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public FrameViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_frame);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout's own root params are not applied; bindFrame sets
        // them instead.
        View itemView = inflater.inflate(R.layout.item_video_frame, null);
        return new FrameViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrameViewHolder frameViewHolder = (FrameViewHolder) holder;
        bindFrame(frameViewHolder, position);
    }

    public final void bindFrame(FrameViewHolder holder, int position) {
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(frameWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        holder.imageView.setImageBitmap(frames.get(position));

    }
}
