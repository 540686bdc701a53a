// Stand-in for the file-transfer library's info formatter (util.TransferableInfoFormatter): a sent
// or received item as text for the log.
package util;

import com.stark.file.transfer.core.TfContactInfo;

import stark.common.basic.bean.ContactInfo;

public final class TransferableInfoFormatter {
    private TransferableInfoFormatter() {
    }

    /** The contacts as "name: phone" pairs. */
    public static String format(TfContactInfo info) {
        StringBuilder text = new StringBuilder("[");
        for (ContactInfo contact : info.getContactInfoList()) {
            if (text.length() > 1) text.append(", ");
            text.append(contact.getName()).append(": ").append(contact.getPhone());
        }
        return text.append("]").toString();
    }
}
