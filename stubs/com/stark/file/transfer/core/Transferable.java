// Stand-in for the file-transfer library's Transferable: an item that can be sent (a file or a
// list of contacts).
package com.stark.file.transfer.core;

public interface Transferable {
    TransferableType getTransferType();
}
