package com.ralrarex.attestationlibrary.apk;

import java.nio.ByteBuffer;

/**
 * A ZIP End of Central Directory record together with the length of the archive that precedes
 * it, which is also the record's offset in the file.
 */
public final class ApkBufferPair {
  private final ByteBuffer buffer;
  private final long length;

  ApkBufferPair(ByteBuffer buffer, long length) {
    this.buffer = buffer;
    this.length = length;
  }

  public ByteBuffer getBuffer() {
    return buffer;
  }

  public Long getLength() {
    return length;
  }
}
