package manager;

/**
 * The records of the items this phone sent.
 */
public class TransferRecordList extends TransferRecordStore {
    public TransferRecordList() {
        super("sent");
    }
}
