/*
 * Creates threads through another ThreadFactory, wrapping each runnable first and giving each
 * thread a numbered name.
 */
package app.concurrent;

import androidx.appcompat.widget.j_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.engine.ExecutorSource;

public final class NamedThreadFactory implements ThreadFactory {
  public final String name;
  public final ExecutorDefaults policy;
  public final boolean daemon;
  public final ThreadFactory delegate;
  /**
   * Starts at 0 and is shared by all threads this factory makes; getAndIncrement keeps the numbers
   * unique when threads are created concurrently.
   */
  public final AtomicInteger threadCount;

  public NamedThreadFactory(ExecutorSource delegate, String name, boolean daemon) {
    this.threadCount = new AtomicInteger();
    this.delegate = delegate;
    this.name = name;
    this.policy = ExecutorDefaults.DEFAULT_POLICY;
    this.daemon = daemon;
  }

  @Override public final Thread newThread(Runnable runnable) {
    Runnable wrapped = new j_2(8, this, runnable);
    Thread result = delegate.newThread(wrapped);
    // With name "disk", the first thread is named glide-disk-thread-0 and the next
    // glide-disk-thread-1.
    result.setName("glide-" + name + "-thread-" + threadCount.getAndIncrement());
    return result;
  }
}
