// Stand-in for the app-template library's ContactUtil: the phone's contacts (name and number) from
// the contacts provider; needs READ_CONTACTS.
package stark.common.basic.utils;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

import com.blankj.utilcode.util.a_2;

public class ContactUtil {
    public static List<ContactInfo> getAllContact() {
        List<ContactInfo> list = new ArrayList<>();
        try (Cursor cursor = a_2.getApp().getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                ContactInfo contact = new ContactInfo();
                contact.setName(cursor.getString(0));
                contact.setPhone(cursor.getString(1));
                list.add(contact);
            }
        }
        return list;
    }
}
