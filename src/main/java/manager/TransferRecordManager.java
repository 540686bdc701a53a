package manager;

/**
 * The records of the items this phone received.
 */
public class TransferRecordManager extends TransferRecordStore {
    public TransferRecordManager() {
        super("received");
    }
}
