// Part of the stand-in for the file-transfer library: the wire format both managers speak over
// their socket. The sender writes the item count, then each item (a file in chunks, or a contact
// list); the receiver answers each item with true when it kept it.
package com.stark.file.transfer.core;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

import com.blankj.utilcode.util.a_2;

final class TransferProtocol {
    /** The port the sender listens on. */
    static final int PORT = 8899;
    private static final int CHUNK = 64 * 1024;

    private TransferProtocol() {
    }

    static Context app() {
        return a_2.getApp();
    }

    /** Writes one item; false when a file could not be read (the receiver is told so). */
    static boolean write(DataOutputStream out, Transferable item) throws IOException {
        out.writeUTF(item.getTransferType().name());
        if (item instanceof TfContactInfo) {
            List<ContactInfo> contacts = ((TfContactInfo) item).getContactInfoList();
            out.writeInt(contacts.size());
            for (ContactInfo contact : contacts) {
                out.writeUTF(String.valueOf(contact.getName()));
                out.writeUTF(String.valueOf(contact.getPhone()));
            }
            return true;
        }
        FileInfo file = (FileInfo) item;
        out.writeUTF(file.getName());
        out.writeUTF(file.getFileType().name());
        InputStream in;
        try {
            Uri uri = Uri.parse(file.getUriStr());
            in = uri.getScheme() == null ? new FileInputStream(file.getUriStr())
                    : app().getContentResolver().openInputStream(uri);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            out.writeInt(-1);
            return false;
        }
        try (InputStream source = in) {
            byte[] buffer = new byte[CHUNK];
            for (int n; (n = source.read(buffer)) > 0; ) {
                out.writeInt(n);
                out.write(buffer, 0, n);
            }
        }
        out.writeInt(0);
        return true;
    }

    /** Reads one item, keeping a file under the receive folder; null when the sender could not send it. */
    static Transferable read(DataInputStream in) throws IOException {
        if (TransferableType.valueOf(in.readUTF()) == TransferableType.CONTACT) {
            List<ContactInfo> contacts = new ArrayList<>();
            for (int i = in.readInt(); i > 0; i--) {
                ContactInfo contact = new ContactInfo();
                contact.setName(in.readUTF());
                contact.setPhone(in.readUTF());
                contacts.add(contact);
            }
            return new TfContactInfo(contacts);
        }
        String name = new File(in.readUTF()).getName();
        FileType type = FileType.valueOf(in.readUTF());
        int n = in.readInt();
        if (n < 0) return null;
        File file = freeFile(name);
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[CHUNK];
            for (; n > 0; n = in.readInt()) {
                if (n > buffer.length) buffer = new byte[n];
                in.readFully(buffer, 0, n);
                out.write(buffer, 0, n);
            }
        }
        return new FileInfo(file.getName(), Uri.fromFile(file).toString(), type, file.length());
    }

    /** A file of that name in the receive folder, numbered when the name is taken. */
    private static File freeFile(String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "FileTransfer");
        dir.mkdirs();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name, ext = dot > 0 ? name.substring(dot) : "";
        File file = new File(dir, name);
        for (int i = 1; file.exists(); i++) file = new File(dir, base + "(" + i + ")" + ext);
        return file;
    }
}
