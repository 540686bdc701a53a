// Stand-in for AndroidX's FragmentManager: hands on to the platform's fragment manager.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class FragmentManager {
    private final android.app.FragmentManager mManager;

    public FragmentManager(android.app.FragmentManager manager) {
        mManager = manager;
    }

    /**
     * Returns the platform transaction, not AndroidX's FragmentTransaction.
     */
    public FragmentTransaction beginTransaction() {
        return mManager.beginTransaction();
    }

    public boolean executePendingTransactions() {
        return mManager.executePendingTransactions();
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) mManager.findFragmentByTag(tag);
    }
}
