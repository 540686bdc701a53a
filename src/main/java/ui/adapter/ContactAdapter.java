/*
 * Lists contacts as rows with a name, a phone number and a selector mark. The inner provider draws
 * rows of view type 1. It marks a row selected when the contact's name appears in the adapter's
 * shared selectedNames list.
 */
package ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cvhj.edtu.etu.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.bean.ContactInfo;

public class ContactAdapter extends StkProviderMultiAdapter<ContactInfo> {

    /**
     * This must be assigned before any row binds, because convert iterates it directly and a null
     * list throws. Matching is by exact name, so two contacts with the same name are selected
     * together.
     */
    public List<String> selectedNames;

    public ContactAdapter() {
        super();
        addItemProvider(new StkEmptyProvider(84));
        addItemProvider(new ContactProvider());
    }

    public class ContactProvider extends s3.a_2 {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contacts_list;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            ContactInfo item = (ContactInfo) data;
            boolean select = false;
            // The scan stops at the first equal name. With names ["Ann", "Bo"], a row named "Bo"
            // ends with select true after two comparisons.
            for (String name : selectedNames) {
                if (item.getName().equals(name)) {
                    select = true;
                    break;
                }
            }
            helper.getView(R.id.ivMailListSelector).setSelected(select);
            helper.setText(R.id.tvMailListName, item.getName());
            helper.setText(R.id.tvMailListPhone, item.getPhone());
        }
    }
}
