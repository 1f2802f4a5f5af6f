package app.list.click;

/** A child-view click target of an adapter row, registered by view id in the adapter's clickTargets. */
public interface ClickTarget {
}
