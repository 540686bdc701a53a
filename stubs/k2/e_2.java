// Stand-in for the utility library's accept-all file filter (an obfuscated name, as the app calls it).
package k2;

import java.io.File;
import java.io.FileFilter;

public final class e_2 implements FileFilter {
    @Override
    public boolean accept(File pathname) {
        return true;
    }
}
