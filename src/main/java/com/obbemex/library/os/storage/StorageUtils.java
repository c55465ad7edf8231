package com.obbemex.library.os.storage;

import android.os.Environment;

import java.io.File;

public class StorageUtils {
    
       /**
     * Determine if a file is on the primary external storage
     * @param inFile filename to check
     * @return the result true primary storage otherwise secondary or remote
     * storage
     */
    public static boolean isPrimaryStorage(String inFile) {
        // Plain string prefix test with no path normalisation: a sibling directory whose name
        // starts with the same text also matches, and null throws.
        if (inFile.startsWith(Environment.getExternalStorageDirectory().toString())) {
            return true;
        }
        return false;
    }
    
      public static boolean isSecondaryStorage(File inFile) { 
          // A relative path is resolved against the working directory before the prefix test.
          String filePath = inFile.getAbsolutePath();
          if (filePath.startsWith(Environment.getExternalStorageDirectory().toString())) {
              return false;
              }
          return true;
    }
    
}
