/*
 * Turns a layout resource id into a new binding object for an already inflated view. A static
 * table maps each layout's resource entry name to the full name of a binding class. getDataBinder
 * reads the entry name from the view's resources and looks it up in that table. It then builds the
 * binding by reflection through the class's public (DataBindingComponent, View) constructor. One
 * binding class may serve several layouts, as activity_file_send and activity_file_receive_page
 * share one here.
 */
package androidx.databinding;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's map from each layout to the binding class that binds it, by name, as the data binding
 * generator makes it. DataBindingUtil finds this class by its name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are bare entry names such as "fragment_pic", with no package or resource type, and
     * values are class names handed to Class.forName. The map is written only in the static block
     * and only read after class initialisation.
     */
    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        // Each class named here must be on the classpath, extend ViewDataBinding and declare a
        // public constructor taking a DataBindingComponent and a View. A wrong name is only found
        // out when that layout is first bound.
        BINDINGS.put("activity_home", "app.binding.MainTabBinding2");
        BINDINGS.put("fragment_home", "app.binding.TransferBinding");
        BINDINGS.put("fragment_mine", "app.binding.SettingsBinding");
        BINDINGS.put("activity_settings", "app.binding.TitleSwitchBinding");
        BINDINGS.put("item_top_part_style", "app.binding.TitleBarBinding");
        // Photo editing
        BINDINGS.put("fragment_pic", "app.binding.EditToolbarBinding");
        BINDINGS.put("activity_select_photo", "app.binding.FileSelectBinding");
        BINDINGS.put("item_rv_choose_album_style", "app.binding.ImageSelectBinding");
        BINDINGS.put("activity_photo_clips", "app.binding.CropPageBinding");
        BINDINGS.put("activity_photo_graffiti", "app.binding.PenPaintBindingImpl");
        BINDINGS.put("activity_photo_color", "app.binding.EnhanceBinding");
        BINDINGS.put("activity_photo_filter", "app.binding.ListPageBinding");
        BINDINGS.put("activity_photo_font", "app.binding.TextEditBinding");
        BINDINGS.put("activity_photo_sticker", "app.binding.ActivityPhotoStickerBindingImpl");
        BINDINGS.put("activity_photo_mosaic", "app.binding.MosaicPaintBindingImpl");
        BINDINGS.put("activity_photo_rotate", "app.binding.ImageEditBindingImpl");
        BINDINGS.put("dialog_exit_style", "app.binding.ButtonPairBindingImpl");
        BINDINGS.put("item_color_style", "app.binding.ColorItemBinding");
        BINDINGS.put("item_filter", "app.binding.FilterItemBinding");
        BINDINGS.put("item_sticker", "app.binding.ImageItemBinding");
        BINDINGS.put("item_ie_mosaic_img", "app.binding.ImageSelectorBindingImpl");
        // Format conversion
        BINDINGS.put("fragment_format", "app.binding.PdfConvertBinding");
        BINDINGS.put("item_rv_change_record_style", "app.binding.EditableFileItemBinding");
        BINDINGS.put("activity_pdf2_img", "app.binding.ConfirmDialogBinding");
        BINDINGS.put("item_rv_pdf_2_img_style", "app.binding.FileItemBinding");
        BINDINGS.put("activity_image2_pdf", "app.binding.ChooseDialogBinding");
        BINDINGS.put("item_rv_img_2_pdf_style", "app.binding.SelectableFileItemBinding");
        BINDINGS.put("dialog_create_pdf_name_style", "app.binding.EditDialogBinding");
        BINDINGS.put("dialog_change_success_style", "app.binding.ConfirmDialogBinding2");
        BINDINGS.put("dialog_change_edit_style", "app.binding.PopupMenuBinding");
        BINDINGS.put("dialog_delete_style", "app.binding.ConfirmDialogBinding3");
        BINDINGS.put("dialog_rename_style", "app.binding.EditTextConfirmBindingImpl");
        // File transfer
        BINDINGS.put("activity_send_file", "app.binding.MainTabBinding");
        BINDINGS.put("fragment_picture", "app.binding.PictureListBinding");
        BINDINGS.put("fragment_video", "app.binding.VideoListBinding");
        BINDINGS.put("fragment_contacts", "app.binding.RecycleListBindingImpl");
        BINDINGS.put("item_phone_picture", "app.binding.ImageItemBindingImpl");
        BINDINGS.put("item_select_video", "app.binding.VideoItemBinding");
        BINDINGS.put("item_contacts_list", "app.binding.MailListItemBinding");
        BINDINGS.put("activity_file_send_show_qr", "app.binding.ScanHintBinding");
        // A repeated value is allowed: each of the two layouts gets its own new instance of the
        // same class, bound to its own view.
        BINDINGS.put("activity_file_send", "app.binding.TransferProgressBinding");
        BINDINGS.put("activity_file_receive_page", "app.binding.TransferProgressBinding");
        BINDINGS.put("activity_file_scan_qr", "app.binding.CameraScanBinding");
        BINDINGS.put("activity_transfer_record", "app.binding.TabViewPagerBinding");
        BINDINGS.put("fragment_tab", "app.binding.DeletableListBinding");
        BINDINGS.put("item_receive_list", "app.binding.ItemTextBindingImpl");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an id the resources do not know, getResourceEntryName throws
        // Resources.NotFoundException before the map is read. For R.layout.fragment_pic it returns
        // "fragment_pic", which maps to app.binding.EditToolbarBinding.
        String name = view.getResources().getResourceEntryName(layoutId);
        String bindingClass = BINDINGS.get(name);
        // An unmapped layout throws instead of returning null, so a caller gets either a binding
        // or an exception.
        if (bindingClass == null) {
            throw new IllegalArgumentException("no binding for layout " + name);
        }
        try {
            // Reflective failures are wrapped with the layout name, for example a missing class, a
            // missing constructor, or an exception thrown inside the constructor, which arrives as
            // InvocationTargetException. A class that is not a ViewDataBinding fails the cast with
            // an unwrapped ClassCastException instead.
            return (ViewDataBinding) Class.forName(bindingClass)
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(bindingComponent, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind layout " + name, e);
        }
    }
}
