/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each value the LiveData
 * delivers is handed to the stored function. The kind tag is fixed at construction and picks a
 * branch in onChanged, but every branch, default included, makes the same call.
 */
package app.callback;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
  public final int kind;
  /**
   * Called with each changed value; whatever it returns is ignored.
   */
  public final Function1 callback;

  public CallbackObserver(Function1 callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void onChanged(Object obj) {
    // Kind only chooses which case runs. All 29 numbered cases and default pass obj to callback
    // unchanged, so a kind outside 0 to 28 still forwards the value and nothing here throws on an
    // unknown kind.
    switch (kind) {
      case 0:
        callback.invoke(obj);
        return;
      case 1:
        callback.invoke(obj);
        return;
      case 2:
        callback.invoke(obj);
        return;
      case 3:
        callback.invoke(obj);
        return;
      case 4:
        callback.invoke(obj);
        return;
      case 5:
        callback.invoke(obj);
        return;
      case 6:
        callback.invoke(obj);
        return;
      case 7:
        callback.invoke(obj);
        return;
      case 8:
        callback.invoke(obj);
        return;
      case 9:
        callback.invoke(obj);
        return;
      case 10:
        callback.invoke(obj);
        return;
      case 11:
        callback.invoke(obj);
        return;
      case 12:
        callback.invoke(obj);
        return;
      case 13:
        callback.invoke(obj);
        return;
      case 14:
        callback.invoke(obj);
        return;
      case 15:
        callback.invoke(obj);
        return;
      case 16:
        callback.invoke(obj);
        return;
      case 17:
        callback.invoke(obj);
        return;
      case 18:
        callback.invoke(obj);
        return;
      case 19:
        callback.invoke(obj);
        return;
      case 20:
        callback.invoke(obj);
        return;
      case 21:
        callback.invoke(obj);
        return;
      case 22:
        callback.invoke(obj);
        return;
      case 23:
        callback.invoke(obj);
        return;
      case 24:
        callback.invoke(obj);
        return;
      case 25:
        callback.invoke(obj);
        return;
      case 26:
        callback.invoke(obj);
        return;
      case 27:
        callback.invoke(obj);
        return;
      case 28:
        callback.invoke(obj);
        return;
      default:
        callback.invoke(obj);
        return;
    }
  }
}
