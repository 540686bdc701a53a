// Stand-in for AndroidX's Fragment (an AAR that no registry serves in a usable form): the
// platform's fragment does the work.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
