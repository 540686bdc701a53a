// Stand-in for the file-transfer library's TransferableType: what an item being sent is.
package com.stark.file.transfer.core;

public enum TransferableType {
    FILE, CONTACT
}
