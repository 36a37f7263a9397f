/*
 * Accepts a file name only when it begins with the stored prefix; the directory argument is
 * ignored, and matching is case-sensitive.
 */
package app.io.filters;

import java.io.File;
import java.io.FilenameFilter;

 public final class PrefixFilter implements FilenameFilter {
   public final String prefix;

    public PrefixFilter(String prefix) {
        this.prefix = prefix;
    }

   @Override
   public final boolean accept(File file, String name) {
        return name.startsWith(this.prefix);
    }
}
