// Stand-in for the file-transfer library's receive side: connects to the sender at the address
// read from its QR code, receives its items (files are kept under Download/FileTransfer) and
// reports each item and the progress on the main thread.
package com.stark.file.transfer.core;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class TransferableReceiveManager {
    private static TransferableReceiveManager sInstance;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private IReceiveListener mListener;

    public static synchronized TransferableReceiveManager getInstance() {
        if (sInstance == null) sInstance = new TransferableReceiveManager();
        return sInstance;
    }

    public void setListener(IReceiveListener listener) {
        mListener = listener;
    }

    /** Connects to the sender at host and receives everything it sends. */
    public void connectSender(String host) {
        new Thread(() -> {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, TransferProtocol.PORT), 10000);
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                int total = in.readInt();
                post(l -> l.onGetTotalReceiveCount(total));
                if (total == 0) post(l -> l.onCompleteCount(0, 0));
                for (int i = 1; i <= total; i++) {
                    Transferable item = TransferProtocol.read(in);
                    out.writeBoolean(item != null);
                    out.flush();
                    int complete = i;
                    if (item != null) post(l -> l.onReceivedTransferable(item));
                    post(l -> l.onCompleteCount(total, complete));
                }
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }, "transfer-receive").start();
    }

    private void post(java.util.function.Consumer<IReceiveListener> call) {
        mMain.post(() -> {
            if (mListener != null) call.accept(mListener);
        });
    }

    public interface IReceiveListener {
        void onReceivedTransferable(Transferable transferable);

        void onCompleteCount(int totalCount, int completeCount);

        void onGetTotalReceiveCount(int totalCount);
    }
}
