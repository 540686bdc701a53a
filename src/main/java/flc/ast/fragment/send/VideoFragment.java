/*
 * Shows device videos in a three-column grid and keeps the shared list from SelectFileManager in
 * step with the checked ones, tagging them with type code 2. initData loads media of kind 2
 * through MediaLoader2 in the background and toggles between the grid and the empty text. Clicks
 * and selectVideoSelectAll change each entity's checked flag and add or remove shared entries
 * found by uri. Added entries are also copied to a private list so clearVideo can strip them from
 * the shared list. After every change SendFileActivity refreshes its bottom bar.
 */
package flc.ast.fragment.send;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.stark.picselect.entity.SelectMediaEntity;

import cvhj.edtu.etu.R;

import ui.adapter.VideoSelectAdapter;

import bean.SelectFileBean;

import app.binding.RecycleTextBaseBinding;

import flc.ast.activity.SendFileActivity;

import manager.SelectFileManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import m3.h_2;

import media.MediaLoader2;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

/**
 * 视频
 */
public class VideoFragment extends BaseNoModelFragment<RecycleTextBaseBinding> {
    private VideoSelectAdapter mVideoSelectAdapter;
    /**
     * The adapter is given this very list in initData, so flags changed here show up after a
     * notify.
     */
    private List<SelectMediaEntity> mSelectMediaEntityList;
    private SelectFileManager mInstance;
    private List<SelectFileBean> mSelectFileBeans;
    /**
     * This fragment's copies of entries it added, the set clearVideo removes from the shared list.
     */
    private List<SelectFileBean> mSelectFileList;

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView() {
        mSelectMediaEntityList = new ArrayList<>();
        mSelectFileList = new ArrayList<>();

        mInstance = SelectFileManager.getInstance();
        mSelectFileBeans = mInstance.selectFileBeans;
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mVideoSelectAdapter = new VideoSelectAdapter();
        mDataBinding.recycleView.setAdapter(mVideoSelectAdapter);
        mVideoSelectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(h_2<?, ?> adapter, View view, int position) {
        // Toggling comes first so isSelectAll reports the state after this click.
        mVideoSelectAdapter.getItem(position).setChecked(!mVideoSelectAdapter.getItem(position).isChecked());
        mVideoSelectAdapter.notifyDataSetChanged();
        isSelectAll();
        int i = -1;
        boolean isContains = false;
        // Lookup by uri; i begins at -1, giving the zero-based position of a match when the loop
        // breaks.
        for (SelectFileBean selectFileBean : mSelectFileBeans) {
            i++;
            if (mVideoSelectAdapter.getItem(position).getUri().equals(selectFileBean.uri)) {
                isContains = true;
                break;
            }
        }

        if (isContains) {
            mInstance.selectFileBeans.remove(i);
        } else {
            // Video entries hold uri, path, media name, an empty phone, type code 2 and the size.
            SelectFileBean selectFileBean =
                    new SelectFileBean(mVideoSelectAdapter.getItem(position).getUri(), mVideoSelectAdapter.getItem(position).getPath(), mVideoSelectAdapter.getItem(position).getMediaName(), "", 2, mVideoSelectAdapter.getItem(position).getSize(), false);

            mInstance.selectFileBeans.add(selectFileBean);
            mSelectFileList.add(new SelectFileBean(mVideoSelectAdapter.getItem(position).getUri(), mVideoSelectAdapter.getItem(position).getPath(), mVideoSelectAdapter.getItem(position).getMediaName(), "", 2, mVideoSelectAdapter.getItem(position).getSize(), true));
        }
        ((SendFileActivity) mContext).refreshBottomData(mInstance);
    }

    /**
     * 删除文件数组选择的视频文件
     */
    private void clearVideo() {
        // Deletes shared entries whose uri appears in the private list; stepping i back after a
        // removal avoids skipping the element that slid into slot i.
        for (int i = 0; i < mSelectFileBeans.size(); i++) {
            for (int j = 0; j < mSelectFileList.size(); j++) {
                if (mSelectFileBeans.get(i).uri.equals(mSelectFileList.get(j).uri)) {
                    mInstance.selectFileBeans.remove(i);
                    i--;
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
        super.onClick(view);
    }

    /**
     * Entities not yet checked are added to both lists before their flag is set to select. Passing
     * false calls clearVideo on each pass, removing every private match, the entries added in this
     * call among them. For three videos with two checked, true adds one entry and checks all
     * three.
     */
    public void selectVideoSelectAll(boolean select) {
        for (SelectMediaEntity mSelectMediaEntity : mSelectMediaEntityList) {

            if (!mSelectMediaEntity.isChecked()) {
                SelectFileBean selectFileBean =
                        new SelectFileBean(mSelectMediaEntity.getUri(), mSelectMediaEntity.getRealPath(), mSelectMediaEntity.getMediaName(), "", 2, mSelectMediaEntity.getSize(), false);

                mInstance.selectFileBeans.add(selectFileBean);
                mSelectFileList.add(new SelectFileBean(mSelectMediaEntity.getUri(), mSelectMediaEntity.getRealPath(), mSelectMediaEntity.getMediaName(), "", 2, mSelectMediaEntity.getSize(), false));
            }

            mSelectMediaEntity.setChecked(select);

            if (!select) {
                clearVideo();
            }

        }
        mVideoSelectAdapter.notifyDataSetChanged();
        ((SendFileActivity) mContext).refreshBottomData(mInstance);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader2.loadMedia(mContext, 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> mSelectMediaEntities) {
                // Emptied on every load, so refreshData replaces rather than appends.
                mSelectMediaEntityList.clear();
                if (mSelectMediaEntities != null && mSelectMediaEntities.size() != 0) {
                    mSelectMediaEntityList.addAll(mSelectMediaEntities);

                    mDataBinding.emptyText.setVisibility(View.GONE);
                    mDataBinding.recycleView.setVisibility(View.VISIBLE);

                    // The fragment's own list is handed over, so the adapter and this fragment
                    // share one list.
                    mVideoSelectAdapter.setNewInstance(mSelectMediaEntityList);
                    mVideoSelectAdapter.notifyDataSetChanged();
                } else {
                    mDataBinding.emptyText.setVisibility(View.VISIBLE);
                    mDataBinding.recycleView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void refreshData() {
        initData();
    }

    /**
     * On only when every video is checked; an empty list reports true, and code 2 tells the
     * activity which tab this is.
     */
    public void isSelectAll() {
        boolean isCheck = false;
        for (SelectMediaEntity entity : mSelectMediaEntityList) {
            if (!entity.isChecked()) {
                isCheck = true;
            }
        }

        if (isCheck) {
            ((SendFileActivity) mContext).refreshSelectAll(false, 2);
        } else {
            ((SendFileActivity) mContext).refreshSelectAll(true, 2);
        }
    }
}
