package app.concurrent;

import app.util.ExecutorPolicy;

public interface ExecutorDefaults {
  /**
   * This is one shared instance that every NamedThreadFactory holds.
   */
  ExecutorPolicy DEFAULT_POLICY = new ExecutorPolicy(16);
}
