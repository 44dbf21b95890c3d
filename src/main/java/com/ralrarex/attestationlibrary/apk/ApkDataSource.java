package com.ralrarex.attestationlibrary.apk;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * A window of a file (offset, size) read in chunks; offsets passed to read are relative to the
 * window.
 */
public final class ApkDataSource {
  private final RandomAccessFile file;
  private final long offset;
  private final long size;

  public ApkDataSource(RandomAccessFile file, long offset, long size) {
    this.file = file;
    this.offset = offset;
    this.size = size;
  }

  public long size() {
    return size;
  }

  /**
   * Reads size bytes at the given position.
   *
   * @throws IOException if the range lies outside the window or the file can't be read
   */
  public ByteBuffer read(long position, int size) throws IOException {
    if (position < 0 || size < 0 || position + size > this.size) {
      throw new IOException("Range out of bounds: " + position + "+" + size + " > " + this.size);
    }
    byte[] data = new byte[size];
    synchronized (file) {
      file.seek(offset + position);
      file.readFully(data);
    }
    return ByteBuffer.wrap(data);
  }
}
