package manager;

import java.util.ArrayList;
import java.util.List;

import bean.SelectFileBean;

/**
 * The send screen's selection, shared by its three tabs and the screen.
 */
public class SelectFileManager {
    private static SelectFileManager sInstance;

    public final List<SelectFileBean> selectFileBeans = new ArrayList<>();
    /** The same list: the tabs write selectFileBeans, the send screen reads selectFiles. */
    public final List<SelectFileBean> selectFiles = selectFileBeans;

    public static synchronized SelectFileManager getInstance() {
        if (sInstance == null) sInstance = new SelectFileManager();
        return sInstance;
    }
}
