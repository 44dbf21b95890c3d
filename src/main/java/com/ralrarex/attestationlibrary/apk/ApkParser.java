package com.ralrarex.attestationlibrary.apk;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the ZIP structures that locate an APK's Signing Block: the End of Central Directory
 * record (EOCD) and the Central Directory bounds it holds.
 */
public final class ApkParser {
  private static final int EOCD_SIGNATURE = 0x06054b50;
  private static final int EOCD_MIN_SIZE = 22;
  private static final int MAX_COMMENT_SIZE = 0xffff;

  private ApkParser() {
  }

  /**
   * Finds the EOCD record, which ends the archive after a comment of up to 65535 bytes.
   *
   * @return the record (to the end of the file) and its offset, or null if the source holds none
   */
  public static ApkBufferPair findEocdBuffer(ApkDataSource source) throws IOException {
    long fileSize = source.size();
    if (fileSize < EOCD_MIN_SIZE) {
      return null;
    }
    int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + MAX_COMMENT_SIZE);
    long tailOffset = fileSize - tailSize;
    ByteBuffer tail = source.read(tailOffset, tailSize);
    tail.order(ByteOrder.LITTLE_ENDIAN);
    // Scan backwards: the record whose comment length reaches exactly to the end of the file
    for (int pos = tailSize - EOCD_MIN_SIZE; pos >= 0; pos--) {
      if (tail.getInt(pos) == EOCD_SIGNATURE
          && (tail.getShort(pos + 20) & 0xffff) == tailSize - EOCD_MIN_SIZE - pos) {
        ByteBuffer record = ByteBuffer.wrap(tail.array(), pos, tailSize - pos).slice();
        return new ApkBufferPair(record, tailOffset + pos);
      }
    }
    return null;
  }

  /** @return the Central Directory's offset in the file, read from the EOCD record */
  public static long readCdOffset(ByteBuffer eocd) {
    return eocd.order(ByteOrder.LITTLE_ENDIAN).getInt(16) & 0xffffffffL;
  }

  /** @return the Central Directory's size in bytes, read from the EOCD record */
  public static long readCdSize(ByteBuffer eocd) {
    return eocd.order(ByteOrder.LITTLE_ENDIAN).getInt(12) & 0xffffffffL;
  }

  /** @return the total number of Central Directory records, read from the EOCD record */
  public static int readCdRecordCount(ByteBuffer eocd) {
    return eocd.order(ByteOrder.LITTLE_ENDIAN).getShort(10) & 0xffff;
  }

  /**
   * The Central Directory bounds and the EOCD record they were read from.
   */
  public static final class ZipEndRecord {
    private final long cdOffset;
    private final long cdSize;
    private final int recordCount;
    private final long eocdOffset;
    private final ByteBuffer eocd;

    public ZipEndRecord(long cdOffset, long cdSize, int recordCount, long eocdOffset, ByteBuffer eocd) {
      this.cdOffset = cdOffset;
      this.cdSize = cdSize;
      this.recordCount = recordCount;
      this.eocdOffset = eocdOffset;
      this.eocd = eocd;
    }

    public long getCdOffset() {
      return cdOffset;
    }

    public long getCdSize() {
      return cdSize;
    }

    public long getEocdOffset() {
      return eocdOffset;
    }
  }

  /** The file is not a well-formed ZIP archive. */
  public static final class ZipFormatException extends Exception {
    public ZipFormatException(String message) {
      super(message);
    }
  }

  /** The archive holds no valid APK Signing Block. */
  public static final class SigningBlockException extends Exception {
    public SigningBlockException(String message) {
      super(message);
    }
  }
}
