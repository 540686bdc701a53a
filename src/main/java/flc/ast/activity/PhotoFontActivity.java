/*
 * Places one text sticker over the picture at sPicPath and saves the composed view. Text typed
 * into editText is cached on every change, and tvFontConfirm copies it into stickerView, hides the
 * keyboard and reveals the sticker. A seven-column grid of fourteen colors sets the sticker's text
 * color, and a tracked index keeps exactly one item marked. Saving hides the sticker's help box,
 * waits briefly, renders the frame view to a bitmap off the main thread and writes it as PNG. Back
 * asks for confirmation first.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import cvhj.edtu.etu.R;

import ui.adapter.HexColorAdapter;

import app.binding.StickerEditBindingBase;

import flc.ast.BaseAc;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import util.ImageFileUtil;

import m3.h_2;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import bean.ColorBean;

public class PhotoFontActivity extends BaseAc<StickerEditBindingBase> {
    public static String sPicPath;
    /**
     * Index of the highlighted color; 0 matches the white entry, which is created selected.
     */
    private int mCurrent = 0;
    private List<ColorBean> mColorBeanList;
    private HexColorAdapter mColorAdapter;
    /**
     * Trimmed current input; it stays null until the user types anything.
     */
    private String text;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_font;
    }

    @Override
    public void initView() {
        mColorAdapter = new HexColorAdapter();
        mColorBeanList = new ArrayList<>();
        mDataBinding.topPart.ivBack.setOnClickListener(this);
        mDataBinding.topPart.tvTitle.setText(R.string.font_text_title);
        mDataBinding.topPart.tvSave.setOnClickListener(this);
        mDataBinding.recycler.setLayoutManager(new GridLayoutManager(this, 7));
        mDataBinding.recycler.setAdapter(mColorAdapter);
        // The sticker stays hidden until text is confirmed, so nothing is drawn over the picture
        // before then.
        mDataBinding.stickerView.setVisibility(View.GONE);
        mDataBinding.titleView.setOnClickListener(this);
        mDataBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Input is stored trimmed, so input made only of spaces counts as empty at confirm
                // time.
                text = editable.toString().trim();
            }
        });
    }

    @Override
    public void initData() {
        getTextColorData();
        Glide.g(this).g(sPicPath).x(mDataBinding.imageView);
    }

    private void getTextColorData() {
        mColorBeanList.clear();
        // The list fixes both the grid order and the color each position applies; the first entry
        // starts selected to match mCurrent.
        mColorBeanList.add(new ColorBean("#FFFFFF", true));
        mColorBeanList.add(new ColorBean("#222222", false));
        mColorBeanList.add(new ColorBean("#FDAAAA", false));
        mColorBeanList.add(new ColorBean("#5E8C4F", false));
        mColorBeanList.add(new ColorBean("#46D5AF", false));
        mColorBeanList.add(new ColorBean("#8A72E1", false));
        mColorBeanList.add(new ColorBean("#3C2C82", false));
        mColorBeanList.add(new ColorBean("#4053F0", false));
        mColorBeanList.add(new ColorBean("#F7B854", false));
        mColorBeanList.add(new ColorBean("#51FFB0", false));
        mColorBeanList.add(new ColorBean("#6DF9FF", false));
        mColorBeanList.add(new ColorBean("#446AFF", false));
        mColorBeanList.add(new ColorBean("#A362FF", false));
        mColorBeanList.add(new ColorBean("#E661FF", false));
        mColorAdapter.setList(mColorBeanList);
        mColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(h_2<?, ?> adapter, View view, int position) {
        // The color is applied before the selection swap; parseColor accepts these #RRGGBB
        // strings.
        mDataBinding.stickerView.setTextColor(Color.parseColor(mColorAdapter.getItem(position).color));
        mColorAdapter.getItem(mCurrent).selected = false;
        mColorAdapter.getItem(position).selected = true;
        mCurrent = position;
        mColorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvFontConfirm) {
            // Empty or whitespace input becomes four spaces, so the sticker still receives
            // non-empty text.
            if (text == null || text.trim().equals("")) {
                mDataBinding.stickerView.setText("    ");
            } else {
                mDataBinding.stickerView.setText(text);
            }
            // The keyboard is closed using the clicked view's window token.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            mDataBinding.stickerView.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvSave) {
            showDialog(getString(R.string.saving));
            // The help box is turned off first so it does not appear in the captured image.
            mDataBinding.stickerView.setShowHelpBox(false);
            //隐藏输入法
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // The 50 ms delay lets the sticker redraw without its help box, and the keyboard
            // close, before the frame is captured.
            mDataBinding.stickerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RxUtil.create(new RxUtil.Callback<Bitmap>() {
                        @Override
                        public void doBackground(ObservableEmitter<Bitmap> emitter) {
                            // Capturing the whole frame puts the picture and the sticker into one
                            // bitmap.
                            emitter.onNext(ImageFileUtil.viewToBitmap(mDataBinding.frame));
                        }

                        @Override
                        public void accept(Bitmap bitmap) {
                            // Both branches dismiss the saving dialog, so it closes whichever
                            // outcome arrives.
                            if (bitmap != null) {
                                dismissDialog();
                                ImageFileUtil.saveBitmap(bitmap, Bitmap.CompressFormat.PNG);
                                ToastUtils.b(R.string.save_success);
                                com.blankj.utilcode.util.a_2.a(SelectPhotoActivity.class);
                                finish();
                            } else {
                                dismissDialog();
                                ToastUtils.b(R.string.save_failure);
                            }
                        }
                    });
                }
            }, 50);
        } else {
            super.onClick(view);
        }
    }

    /**
     * The activity finishes only when the user confirms; dismissing the dialog keeps the edit.
     */
    private void showHintDialog() {
        ExitDialog exitDialog = new ExitDialog(mContext);
        exitDialog.setListener(new ExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
        exitDialog.show();
    }

    @Override
    public void onBackPressed() {
        showHintDialog();
    }
}
