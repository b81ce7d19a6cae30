/*
 * Shows photo entries mixed with an add-photo cell, picking the layout from each entity's item
 * type: 0 for a photo, 1 for the add cell. Photo cells load the image at their path and wire a
 * delete tap and a preview tap. The add cell wires its tap to addPhotoListener. Both listeners are
 * plain public fields and must be set before the matching cell is tapped.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evritec.component.core.model.entity.Media;
import com.evritec.component.core.model.entity.PhotoEntity;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.ui.media.BigImageActivity;

import app.common.image.GlideImageLoader;
import app.room.callback.IndexCallback;
import app.room.callback.VoidCallback;

import java.util.ArrayList;

public class PhotoAdapter extends BaseMultiItemQuickAdapter<PhotoEntity, BaseViewHolder> {


    public VoidCallback addPhotoListener;
    public IndexCallback deletePhotoListener;

    public PhotoAdapter() {
        addItemType(0, R.layout.item_photo);
        addItemType(1, R.layout.item_add_photo);
    }


    public void setAddPhotoListener(VoidCallback addPhotoListener) {
        this.addPhotoListener = addPhotoListener;
    }

    public void setDeletePhotoListener(IndexCallback deletePhotoListener) {
        this.deletePhotoListener = deletePhotoListener;
    }


    @Override
    public void convert(BaseViewHolder helper, PhotoEntity item) {

        // Click listeners are reassigned on every bind, so a recycled cell reports its current
        // position.
        switch (helper.getItemViewType()) {

            case 0:


                GlideImageLoader.Companion.getInstance().loadDefaultSized(getContext(), helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.show_img), item.getPath());


                helper.getView(R.id.delete_tag_img).setOnClickListener(v -> onDeleteClick(helper, v));
                helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.show_img).setOnClickListener(v -> onImageClick(helper, v));
                break;
            case 1:
                helper.getView(R.id.add_photo_tv).setOnClickListener(v -> onAddClick(v));
                break;

        }
    }


    private void onDeleteClick(BaseViewHolder helper, View v) {
        // Deletion itself is left to the callback, which receives the row's layout position.
        deletePhotoListener.accept(helper.getLayoutPosition());
    }


    private void onImageClick(BaseViewHolder helper, View v) {
        // Only type-0 entries become Media items, in list order, so the add cell never appears in
        // the preview. The tapped cell's adapter position is passed as the starting index.
        ArrayList<Media> list = new ArrayList<>();
        for (PhotoEntity photoEntity : getData()) {
            if (photoEntity.getItemType() == 0) {
                Media media = new Media();
                media.setFileUrl(photoEntity.getPath());
                list.add(media);
            }
        }


        BigImageActivity.Companion.start(getContext(), list, helper.getAdapterPosition(),false);
    }

    private void onAddClick(View v) {
        addPhotoListener.run();
    }
}
