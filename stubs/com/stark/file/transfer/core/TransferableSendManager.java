// Stand-in for the file-transfer library's send side: holds the items to send, listens on a server
// socket, and sends the items to the first receiver that connects, reporting progress on the main
// thread.
package com.stark.file.transfer.core;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class TransferableSendManager {
    private static TransferableSendManager sInstance;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private List<Transferable> mTransferables = new ArrayList<>();
    private ISendListener mSendListener;
    private ISendListener1 mSendListener1;
    private ServerSocket mServerSocket;
    private Socket mClient;
    private int mCompleteCount;

    public static synchronized TransferableSendManager getInstance() {
        if (sInstance == null) sInstance = new TransferableSendManager();
        return sInstance;
    }

    public void setTransferables(List<Transferable> transferables) {
        mTransferables = new ArrayList<>(transferables);
        mCompleteCount = 0;
    }

    public int getTotalCount() {
        return mTransferables.size();
    }

    /** A listener set after sending began hears the count so far. */
    public void setSendListener(ISendListener listener) {
        mSendListener = listener;
        if (listener != null && mCompleteCount > 0) {
            mMain.post(() -> {
                if (mSendListener != null) mSendListener.onCompleteCount(getTotalCount(), mCompleteCount);
            });
        }
    }

    public void setSendListener1(ISendListener1 listener) {
        mSendListener1 = listener;
    }

    /** Listens for the receiver; the first one that connects gets the items. */
    public void createServerSocket(IServerCallback callback) {
        closeSockets();
        try {
            ServerSocket server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(TransferProtocol.PORT));
            mServerSocket = server;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        final ServerSocket server = mServerSocket;
        new Thread(() -> {
            try {
                Socket client = server.accept();
                mClient = client;
                server.close();
                mMain.post(callback::onFirstClientCome);
                send(client, new ArrayList<>(mTransferables));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }, "transfer-send").start();
    }

    private void send(Socket client, List<Transferable> items) throws IOException {
        try (Socket socket = client) {
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            out.writeInt(items.size());
            out.flush();
            for (int i = 0; i < items.size(); i++) {
                Transferable item = items.get(i);
                boolean sent = TransferProtocol.write(out, item);
                out.flush();
                boolean ok = in.readBoolean() && sent;
                int complete = i + 1;
                mMain.post(() -> {
                    mCompleteCount = complete;
                    if (mSendListener1 != null) mSendListener1.onCompleteItem(item, ok);
                    if (mSendListener != null) mSendListener.onCompleteCount(items.size(), complete);
                });
            }
        }
    }

    /** Forgets the items and listeners and stops listening. */
    public void clear() {
        mTransferables = new ArrayList<>();
        mSendListener = null;
        mSendListener1 = null;
        mCompleteCount = 0;
        closeSockets();
    }

    private void closeSockets() {
        try {
            if (mServerSocket != null) mServerSocket.close();
            if (mClient != null) mClient.close();
        } catch (IOException ignored) {
        }
        mServerSocket = null;
        mClient = null;
    }

    public interface ISendListener {
        void onCompleteCount(int totalCount, int completeCount);
    }

    public interface ISendListener1 {
        void onCompleteItem(Transferable transferable, boolean isSuccess);
    }

    public interface IServerCallback {
        void onFirstClientCome();
    }
}
