/*
 * Wraps another InputStream in a pooled object whose read and skip calls never throw. On an
 * IOException, the exception is stored, read reports -1 and skip reports 0, so the caller must
 * check getException afterwards. obtain takes an instance from a shared queue or makes a new one,
 * and release clears it and puts it back. mark, reset, available and close pass straight through
 * and can still throw.
 */
package com.bumptech.glide.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * A pooled {@link InputStream} wrapper that records IOExceptions thrown during reads and skips
 * instead of throwing them.
 *
 */
public class RecyclableBufferedInputStream extends InputStream {

  /**
   * The queue is shared by all threads, so each poll and offer is done under a lock on the queue
   * itself.
   */
  private static final Queue<RecyclableBufferedInputStream> POOL = Util.createQueue(0);

  private InputStream inputStream;
  private IOException exception;

  RecyclableBufferedInputStream() {
    // Do nothing.
  }

  public static RecyclableBufferedInputStream obtain(InputStream toWrap) {
    RecyclableBufferedInputStream result;
    synchronized (POOL) {
      result = POOL.poll();
    }
    if (result == null) {
      result = new RecyclableBufferedInputStream();
    }
    result.setInputStream(toWrap);
    return result;
  }

  void setInputStream(InputStream toWrap) {
    this.inputStream = toWrap;
  }

  @Override
  public int available() throws IOException {
    return inputStream.available();
  }

  @Override
  public void close() throws IOException {
    inputStream.close();
  }

  /**
   * Clears the wrapped stream and any recorded exception and returns this instance to the pool.
   */
  public void release() {
    // Both references are cleared before the instance is offered back, so a pooled instance holds
    // neither the old stream nor a stale exception; any read after release meets a null stream.
    exception = null;
    inputStream = null;
    synchronized (POOL) {
      POOL.offer(this);
    }
  }

  /** Returns any recorded exception during an attempted read or skip. */
  public IOException getException() {
    return exception;
  }

  @Override
  public void mark(int readlimit) {
    inputStream.mark(readlimit);
  }

  @Override
  public boolean markSupported() {
    return inputStream.markSupported();
  }

  @Override
  public int read() {
    int result;
    try {
      result = inputStream.read();
    } catch (IOException e) {
      // The new exception replaces any earlier one, so only the latest failure is kept.
      exception = e;
      result = -1;
    }
    return result;
  }

  @Override
  public int read(byte[] buffer) {
    int result;
    try {
      result = inputStream.read(buffer);
    } catch (IOException e) {
      exception = e;
      result = -1;
    }
    return result;
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) {
    int result;
    try {
      result = inputStream.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      exception = e;
      result = -1;
    }
    return result;
  }

  @Override
  public synchronized void reset() throws IOException {
    inputStream.reset();
  }

  @Override
  public long skip(long byteCount) {
    long result;
    try {
      result = inputStream.skip(byteCount);
    } catch (IOException e) {
      exception = e;
      result = 0;
    }
    return result;
  }
}
