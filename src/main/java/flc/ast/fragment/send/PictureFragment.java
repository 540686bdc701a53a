/*
 * Shows device images in a three-column grid and mirrors each checked image into the shared list
 * from SelectFileManager as an entry with type code 1. initData loads media of kind 1 through
 * MediaLoader2 in the background and shows either the grid or the empty text. Item clicks and
 * selectPictureSelectAll flip each entity's checked flag and add or remove shared entries matched
 * by uri. A private copy of added entries lets clearPic remove them, and each change ends with a
 * bottom-bar refresh in SendFileActivity.
 */
package flc.ast.fragment.send;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.stark.picselect.entity.SelectMediaEntity;

import cvhj.edtu.etu.R;

import ui.adapter.PhotoSelectAdapter;

import bean.SelectFileBean;

import app.binding.RecycleEmptyBinding;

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
 * 图片
 */
public class PictureFragment extends BaseNoModelFragment<RecycleEmptyBinding> {
    private PhotoSelectAdapter mPicAdapter;
    /**
     * Filled in initData with the same entity objects the adapter shows, so checked flags set here
     * appear in the grid.
     */
    private List<SelectMediaEntity> mSelectMediaEntityList;
    private SelectFileManager mInstance;
    private List<SelectFileBean> mSelectFileBeans;
    /**
     * Copies of entries this fragment added to the shared list, used by clearPic to find them by
     * uri.
     */
    private List<SelectFileBean> mSelectFileList;

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }

    @Override
    public void initView() {
        mSelectMediaEntityList = new ArrayList<>();
        mSelectFileList = new ArrayList<>();

        mInstance = SelectFileManager.getInstance();
        mSelectFileBeans = mInstance.selectFileBeans;
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPicAdapter = new PhotoSelectAdapter();
        mDataBinding.recycleView.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(h_2<?, ?> adapter, View view, int position) {
        // The flag is flipped before isSelectAll runs, so the select-all state reflects this
        // click.
        mPicAdapter.getItem(position).setChecked(!mPicAdapter.getItem(position).isChecked());
        mPicAdapter.notifyDataSetChanged();
        isSelectAll();
        int i = -1;
        boolean isContains = false;
        // i starts at -1, so on a uri match it is the zero-based index to remove from the shared
        // list.
        for (SelectFileBean selectFileBean : mSelectFileBeans) {
            i++;
            if (mPicAdapter.getItem(position).getUri().equals(selectFileBean.uri)) {
                isContains = true;
                break;
            }
        }

        if (isContains) {
            mInstance.selectFileBeans.remove(i);
        } else {
            // Picture entries carry uri, path, media name, no phone, type code 1 and the file
            // size.
            SelectFileBean selectFileBean =
                    new SelectFileBean(mPicAdapter.getItem(position).getUri(), mPicAdapter.getItem(position).getPath(), mPicAdapter.getItem(position).getMediaName(), "", 1, mPicAdapter.getItem(position).getSize(), false);

            mInstance.selectFileBeans.add(selectFileBean);
            mSelectFileList.add(new SelectFileBean(mPicAdapter.getItem(position).getUri(), mPicAdapter.getItem(position).getPath(), mPicAdapter.getItem(position).getMediaName(), "", 1, mPicAdapter.getItem(position).getSize(), false));
        }
        ((SendFileActivity) mContext).refreshBottomData(mInstance);
    }

    /**
     * 删除文件数组选择的图片文件
     */
    private void clearPic() {
        // Removes every shared entry whose uri matches any private entry; i-- after a removal
        // rechecks the element that moved into slot i.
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

    /**
     * Each entity not yet checked is added to the shared and private lists, then set to select.
     * With false, clearPic runs for every entity and removes all private matches, the just-added
     * ones included. For two images with one checked, true adds one entry and checks both.
     */
    public void selectPictureSelectAll(boolean select) {
        for (SelectMediaEntity mSelectMediaEntity : mSelectMediaEntityList) {

            if (!mSelectMediaEntity.isChecked()) {
                SelectFileBean selectFileBean =
                        new SelectFileBean(mSelectMediaEntity.getUri(), mSelectMediaEntity.getRealPath(), mSelectMediaEntity.getMediaName(), "", 1, mSelectMediaEntity.getSize(), false);

                mInstance.selectFileBeans.add(selectFileBean);
                mSelectFileList.add(new SelectFileBean(mSelectMediaEntity.getUri(), mSelectMediaEntity.getRealPath(), mSelectMediaEntity.getMediaName(), "", 1, mSelectMediaEntity.getSize(), true));
            }

            mSelectMediaEntity.setChecked(select);

            if (!select) {
                clearPic();
            }

        }
        mPicAdapter.notifyDataSetChanged();
        ((SendFileActivity) mContext).refreshBottomData(mInstance);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader2.loadMedia(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> mSelectMediaEntities) {
                mSelectMediaEntityList.clear();
                if (mSelectMediaEntities != null && mSelectMediaEntities.size() != 0) {
                    mSelectMediaEntityList.addAll(mSelectMediaEntities);
                    // The adapter gets the emitted list while the fragment keeps its own list of
                    // the same objects.
                    mPicAdapter.setNewInstance(mSelectMediaEntities);
                    mDataBinding.emptyText.setVisibility(View.GONE);
                    mDataBinding.recycleView.setVisibility(View.VISIBLE);
                    mPicAdapter.notifyDataSetChanged();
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
     * Select-all is reported on only when no image is unchecked, so an empty grid reports true;
     * code 1 identifies this tab to the activity.
     */
    public void isSelectAll() {
        boolean isCheck = false;
        for (SelectMediaEntity entity : mSelectMediaEntityList) {
            if (!entity.isChecked()) {
                isCheck = true;
            }
        }
        if (isCheck) {
            ((SendFileActivity) mContext).refreshSelectAll(false, 1);
        } else {
            ((SendFileActivity) mContext).refreshSelectAll(true, 1);
        }
    }

}
