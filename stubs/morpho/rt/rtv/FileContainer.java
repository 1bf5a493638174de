// Stand-in for the file-backed container of the native RTV recording library (morpho.rt.rtv), which
// is not available: it opens the given file (for reading, or created empty for writing) and closes it
// on Close. See Container. Only the members the capture code uses are present.
package morpho.rt.rtv;

import java.io.IOException;
import java.io.RandomAccessFile;

public class FileContainer extends Container {

  private RandomAccessFile file;

  /// Opens fileName for reading when read is true; otherwise creates it for writing, truncated
  /// unless append is true.
  public FileContainer(String fileName, boolean read, boolean append) {
    try {
      file = new RandomAccessFile(fileName, read ? "r" : "rw");
      if (!read && !append) {
        file.setLength(0L);
      }
    } catch (IOException e) {
      throw new IllegalStateException("Cannot open RTV container " + fileName, e);
    }
  }

  @Override
  public void Close() {
    if (file == null) {
      return;
    }
    try {
      file.close();
    } catch (IOException ignored) {
      // Closing is best effort: the file is released either way.
    }
    file = null;
  }
}
