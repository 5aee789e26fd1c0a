package de.evbebex.usb4java;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EventListener;
import java.util.List;

/**
 * Base class of the listener lists.
 *
 * @param <T> The listener type.
 */
abstract class EventListenerList<T extends EventListener>
{
    /** The listeners. */
    private final List<T> listeners = Collections.synchronizedList(new ArrayList<T>());

    /**
     * @return The listeners.
     */
    protected final List<T> getListeners()
    {
        return listeners;
    }

    /**
     * @return The listeners as array.
     */
    public abstract T[] toArray();
}
