/*
 * Shows pickable videos. After a StkEmptyProvider, the VideoProvider draws rows of view type 1.
 * Each row has a thumbnail Glide loads from the video path, a selector set from the checked flag,
 * and a duration label.
 */
package ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import cvhj.edtu.etu.R;

import util.DateFormatUtil;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.view.RoundImageView;

public class VideoSelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public VideoSelectAdapter() {
        super();
        addItemProvider(new StkEmptyProvider(120));
        addItemProvider(new VideoProvider());
    }

    public class VideoProvider extends s3.a_2 {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_video;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            // The cast assumes only SelectMediaEntity items reach this provider.
            SelectMediaEntity item = (SelectMediaEntity) data;

            com.bumptech.glide.Glide.with(getContext())
                    .load(item.getPath())
                    .into((RoundImageView) helper.getView(R.id.ivVideoImage));
            helper.getView(R.id.ivSelector).setSelected(item.isChecked());
            // The duration is looked up from the file at the entry's path on every bind, then
            // formatted with the minutes:seconds pattern.
            helper.setText(R.id.tvDuration, DateFormatUtil.format(MediaUtil.getDuration(item.getPath()),
                    "mm:ss"));
        }
    }
}
