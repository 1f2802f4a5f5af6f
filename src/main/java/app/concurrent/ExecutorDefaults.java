/*
 * Holds one constant, Glide's default UncaughtThrowableStrategy, which NamedThreadFactory assigns
 * to its policy field.
 */
package app.concurrent;

import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;

public interface ExecutorDefaults {
  UncaughtThrowableStrategy DEFAULT_POLICY = UncaughtThrowableStrategy.DEFAULT;
}
